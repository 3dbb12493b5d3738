package com.dralara.employment.ui.tabs.home.categories

import android.os.Looper
import com.dralara.employment.AppRun
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home tab's pager moves to each category the app opens and shows what the server answers for it. */
@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest {
    @get:Rule val run = AppRun()

    @Test
    fun eachCategoryPageShowsTheServersItems() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        val home = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        val pager = home.requireView().findViewById<CategoriesViewPager>(com.dralara.employment.R.id.categoriesViewPager)
        val adapter = pager.adapter as CategoriesInfinitePagerAdapter
        for ((type, page, path, text) in listOf(
                Page(MoveScreenType.SPOTLIGHT_TAB, SpotlightCategoryFragment::class.java, "/app/api/v2/spotlight/tab", "エンジニアの一日"),
                Page(MoveScreenType.NEW_ARRIVAL_TAB, NewArrivalCategoryFragment::class.java, "/app/api/v2/new_list/tab", "4 new jobs from 3 companies"),
                Page(MoveScreenType.CONTRIBUTION_TAB, ContributionCategoryFragment::class.java, "/app/api/v2/contribution/tab", "関西で働く"))) {
            activity.moveToScreen(type, "")
            // The display's frames, which settle the pager's scroll (Robolectric draws none).
            repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll() }
            assertTrue(type.name, run.idleUntil(3_000) { text in run.texts(adapter.getPrimaryFragment()!!.requireView()) })
            assertEquals(page, adapter.getPrimaryFragment()!!.javaClass)
            assertTrue(path in run.server.requested)
        }
    }

    private data class Page(val type: MoveScreenType, val page: Class<*>, val path: String, val text: String)
}
