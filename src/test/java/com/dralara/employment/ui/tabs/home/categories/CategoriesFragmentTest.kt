/*
 * Drives the home tab's looping category pager one page forward at a time. It checks that each of
 * the six category pages requests its own endpoint and shows a known item from the test server's
 * answer. It then sends the app to the desired-condition tab twice, the second time with a search
 * url that matches no job, and checks that the empty row replaces the list.
 */
package com.dralara.employment.ui.tabs.home.categories

import android.view.View
import com.dralara.employment.R
import com.dralara.employment.AppRun
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.special.SpecialCategoryFragment
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab's pager, swiped a page at a time as its indicator does, shows what the server answers for each category. */
@RunWith(RobolectricTestRunner::class)
class CategoriesFragmentTest {
    @get:Rule val run = AppRun()

    @Test
    fun swipingThroughTheSixCategoriesShowsEachOnesItemsAndAnEmptyAnswerShowsTheEmptyRow() {
        val (activity, pager) = run.homePager()
        // The adapter also gives the page currently in front, which every assertion below reads.
        val adapter = pager.adapter as CategoriesInfinitePagerAdapter
        for ((page, path, text) in listOf<Triple<Class<*>, String, String>>(
                Triple(SpotlightCategoryFragment::class.java, "/app/api/v2/spotlight/tab", "エンジニアの一日"),
                Triple(DesiredCategoryFragment::class.java, "/app/api/v2/wish/search_list", "バックエンドエンジニア"),
                Triple(NewArrivalCategoryFragment::class.java, "/app/api/v2/new_list/tab", "4 new jobs from 3 companies"),
                Triple(SpecialCategoryFragment::class.java, "/app/api/v2/special/tab", "リモートで働ける仕事特集"),
                Triple(ContributionCategoryFragment::class.java, "/app/api/v2/contribution/tab", "関西で働く"),
                Triple(HomeCategoryFragment::class.java, "/app/api/v2/home/worklist_ai", "バックエンドエンジニア"))) {
            // Each swipe moves one page forward, so the list must follow the pager's own page
            // order; the sixth swipe ends on the home category.
            adapter.smoothSwipe(1)
            run.settle(pager)
            assertEquals(page, adapter.getPrimaryFragment()!!.javaClass)
            // The page's class name serves as the failure message, and the text is searched among
            // all texts under the fragment's view.
            assertTrue(page.simpleName, run.idleUntil { text in run.texts(adapter.getPrimaryFragment()!!.requireView()) })
            assertTrue(path in run.server.requested)
        }

        // No job pays 10 million: the desired-condition page, once shown and loaded (on Mondays and Thursdays it
        // reloads itself as it comes up, and the later answer wins), takes the url and shows its empty row and no jobs.
        activity.moveToScreen(MoveScreenType.DESIRED_CONDITION_ALL_TAB, "")
        run.settle(pager)
        assertTrue(run.idleUntil { "バックエンドエンジニア" in run.texts(adapter.getPrimaryFragment()!!.requireView()) })
        // The condition never holds, so this lets a full second of looper time pass, giving any
        // reload time to answer before the search url is sent.
        run.idleUntil(1_000) { false }
        activity.moveToScreen(MoveScreenType.DESIRED_CONDITION_ALL_TAB, "https://jobs.example/search/search_list/?annualsalary=1000")
        // The empty row's text view being shown marks that the answer for the url has been
        // applied.
        assertTrue(run.idleUntil { adapter.getPrimaryFragment()?.view?.findViewById<View>(R.id.text_item_text)?.isShown == true })
        assertFalse("バックエンドエンジニア" in run.texts(adapter.getPrimaryFragment()!!.requireView()))
    }
}
