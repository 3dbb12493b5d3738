/*
 * Drives the contribution category page of the home pager. It taps one of the page's tags, checks
 * that the job list fragment it opens gets that tag's search URL, and scrolls the list to see
 * which jobs appear. The list checks and the request checks run only after the tag's fragment is
 * visible, because the list binding and the requests come from that fragment.
 */
package com.dralara.employment.ui.joblist.contribution

import androidx.databinding.DataBindingUtil
import app.databinding.EpoxyListFragmentBinding
import app.databinding.ToolbarListBinding
import com.dralara.employment.AppRun
import com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobListContributionFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun aTagOfTheContributionPageOpensItsJobsWithTheirRecommendations() {
        // One page back from the home feed, as the indicator swipes it.
        val (activity, adapter) = run.homePagesBack(1)
        val tags = DataBindingUtil.getBinding<EpoxyListFragmentBinding>((adapter.getPrimaryFragment() as ContributionCategoryFragment).requireView())!!.recyclerView
        assertTrue(run.idleUntil { "関西で働く" in run.texts(tags) })

        (0 until tags.childCount).map { tags.getChildAt(it) }.first { "関西で働く" in run.texts(it) }.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.fragments.any { it is JobListContributionFragment && it.isVisible } })
        val jobs = activity.supportFragmentManager.fragments.first { it is JobListContributionFragment }
        assertEquals("https://jobs.example/search/search_list/?areaid=2", jobs.requireArguments().getString("URL_KEY"))
        // Read down the list as a person scrolls it.
        val list = DataBindingUtil.getBinding<ToolbarListBinding>(jobs.requireView())!!.recyclerView
        val seen = mutableSetOf<String>()
        // Each pass records the texts on screen and then scrolls half a screen, so jobs bound only
        // once they scroll into view are also seen. The wait ends when both titles have been seen.
        assertTrue(run.idleUntil { seen += run.texts(jobs.requireView()); list.scrollBy(0, list.height / 2)
            listOf("クラウドインフラエンジニア", "店舗スタッフ兼個人営業").all { it in seen } })
        // A job outside this tag's search must never have shown while scrolling.
        assertTrue("バックエンドエンジニア" !in seen)
        // All three paths must have been requested: the search list and both recommendation tag
        // lists.
        assertTrue(run.idleUntil { run.server.requested.containsAll(listOf("/app/api/v2/contribution/search_list",
            "/app/api/v2/contribution/recommend_upper_tag_list", "/app/api/v2/contribution/recommend_lower_tag_list")) })
    }
}
