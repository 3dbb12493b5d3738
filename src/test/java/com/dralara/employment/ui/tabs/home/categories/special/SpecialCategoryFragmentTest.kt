package com.dralara.employment.ui.tabs.home.categories.special

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.JobListFragmentBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment
import com.dralara.employment.ui.tabs.home.categories.CategoriesFragment
import com.dralara.employment.ui.tabs.home.categories.CategoriesInfinitePagerAdapter
import com.dralara.employment.ui.tabs.home.categories.CategoriesViewPager
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation

@RunWith(RobolectricTestRunner::class)
class SpecialCategoryFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun tappingASpecialWithoutItsOwnPageOpensItsJobListAtItsSearchUrl() {
        run.signIn("taro@example.com", "password123")
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        val activity = run.launch() as MainActivity
        val home = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        val pager = home.requireView().findViewById<CategoriesViewPager>(R.id.categoriesViewPager)
        val adapter = pager.adapter as CategoriesInfinitePagerAdapter
        // Two pages back from the home feed, as the indicator swipes them.
        repeat(2) {
            adapter.smoothSwipe(-1)
            repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll() }
        }
        val special = adapter.getPrimaryFragment() as SpecialCategoryFragment
        val list = DataBindingUtil.getBinding<JobListFragmentBinding>(special.requireView())!!.recyclerView
        assertTrue(run.idleUntil { "営業職特集" in run.texts(list) })

        // The header, then the specials in the server's order: the second has no page of its own (detail_flg 0).
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.fragments.any { it is JobListSpecialFragment && it.isVisible } })
        val jobs = activity.supportFragmentManager.fragments.first { it is JobListSpecialFragment }
        assertEquals("https://jobs.example/search/search_list/?occupation=1", jobs.requireArguments().getString("URL_KEY"))
        assertTrue(run.idleUntil { "法人営業（新規開拓）" in run.texts(jobs.requireView()) })
        assertTrue("Special feature jobs: 3" in run.texts(jobs.requireView()))
        assertTrue("/app/api/v2/special/search_list" in run.server.requested)
    }
}
