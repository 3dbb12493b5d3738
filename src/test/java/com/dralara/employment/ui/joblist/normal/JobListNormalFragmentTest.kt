/*
 * Exercises the normal search result list that MainActivity opens through moveToScreen: paging,
 * the empty state, the grid and list toggle, row marks, error with retry, and the interested
 * button. Every test goes through open, which signs in, launches and waits for the fragment to be
 * visible. Most then go through search, which also waits until rows are bound. The rows helper
 * reads the bindings of whatever rows the RecyclerView holds right now, so its result changes as
 * the list scrolls or switches layout.
 */
package com.dralara.employment.ui.joblist.normal

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompanyDetailBinding3
import app.databinding.JobListItemBinding
import app.databinding.JobListNormalFragmentBinding
import com.dralara.employment.AppRun
import com.dralara.employment.JobListNormalEmptyModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.MoveScreenType
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobListNormalFragmentTest {
    @get:Rule val run = AppRun()

    /** Signs taro in, starts the app and opens the search [url] as the search tab's result does. */
    private fun open(url: String): JobListNormalFragmentBinding {
        // Signing in before launch makes the launch end on MainActivity, which the cast below
        // needs.
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        activity.moveToScreen(MoveScreenType.JOBLIST_NORMAL, url)
        assertTrue(run.idleUntil { activity.supportFragmentManager.fragments.any { it is JobListNormalFragment && it.isVisible } })
        val fragment = activity.supportFragmentManager.fragments.first { it is JobListNormalFragment }
        return DataBindingUtil.getBinding<JobListNormalFragmentBinding>(fragment.requireView())!!
    }

    /** [open]s the search [url] and waits for its list. */
    private fun search(url: String) = open(url).also { binding -> assertTrue(run.idleUntil { binding.recyclerView.childCount > 0 }) }

    /**
     * Keeps only rows whose binding is of type T and drops rows with no binding or another type,
     * so an empty result means no row of that layout is on screen.
     */
    private inline fun <reified T : ViewDataBinding> rows(list: RecyclerView) =
        (0 until list.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(list.getChildAt(it)) as? T }

    @Test fun aSearchShowsItsFirstPageAndTheNextOneWhenScrolledToTheEnd() {
        val binding = search("https://jobs.example/search/search_list/")
        assertTrue("7 jobs" in run.texts(binding.root))
        assertTrue("バックエンドエンジニア" in run.texts(binding.recyclerView))
        val adapter = binding.recyclerView.adapter!!
        // Scrolling to the last item loads the next page. The wait ends when the adapter holds all
        // seven jobs, and by then the server must have seen exactly two search_list requests, one
        // per page.
        binding.recyclerView.scrollToPosition(adapter.itemCount - 1)
        assertTrue(run.idleUntil { adapter.itemCount == 7 })
        assertEquals(2, run.server.requested.count { it == "/app/api/v2/search/search_list" })
        // Position 6 is the seventh and last job, which came with the second page.
        binding.recyclerView.scrollToPosition(6)
        assertTrue(run.idleUntil { "ルート営業" in run.texts(binding.recyclerView) })
    }

    @Test fun aSearchWithoutMatchesShowsTheEmptyState() {
        val binding = search("https://jobs.example/search/search_list/?keywordtext=%E5%AE%87%E5%AE%99")
        assertTrue("0 jobs" in run.texts(binding.root))
        // With zero matches, the adapter holds a single model, the empty-state one, at position 0.
        assertEquals(1, binding.recyclerView.adapter!!.itemCount)
        assertTrue((binding.recyclerView.adapter as com.airbnb.epoxy.EpoxyControllerAdapter).getModelAtPosition(0) is JobListNormalEmptyModel)
        assertTrue("No jobs match this search" in run.texts(binding.recyclerView))
    }

    @Test fun theGridAndListButtonsSwitchHowTheJobsShow() {
        val binding = search("https://jobs.example/search/search_list/")
        // In this test the filter icon switches rows to the JobListItemBinding layout and the sort
        // icon switches them back to CompanyDetailBinding3. Each step also checks that the other
        // layout is gone.
        binding.filterIcon.performClick()
        assertTrue(run.idleUntil { rows<JobListItemBinding>(binding.recyclerView).isNotEmpty() })
        assertTrue(rows<CompanyDetailBinding3>(binding.recyclerView).isEmpty())
        binding.sortIcon.performClick()
        assertTrue(run.idleUntil { rows<CompanyDetailBinding3>(binding.recyclerView).isNotEmpty() })
        assertTrue(rows<JobListItemBinding>(binding.recyclerView).isEmpty())
    }

    @Test fun aCertifiedJobsRowShowsItsMarkAndAnEngageJobsRowItsExpandButton() {
        val binding = search("https://jobs.example/search/search_list/?occupation=1")
        // Each row's certified footer and expand button, read down the list as a person scrolls it.
        val seen = mutableMapOf<String, Pair<Boolean, Boolean>>()
        val list = binding.recyclerView
        assertTrue(run.idleUntil {
            rows<CompanyDetailBinding3>(list).forEach { seen[it.innerBinding.titleView.text.toString()] = it.innerBinding.footerLayout.isShown to it.innerBinding.engageBtn.engageBtnView.isShown }
            list.scrollBy(0, list.height / 2)
            // The wait ends only once one title was seen with the footer and no button, and the
            // other with the button and no footer.
            seen["法人営業（新規開拓）"] == (true to false) && seen["ルート営業"] == (false to true)
        })
    }

    @Test fun aFailedSearchShowsTheErrorAndItsRetryLoadsTheJobs() {
        // Listing the path as failing makes the first load fail, which the header shows as error
        // code 500 with a retry button.
        run.server.failing += "/app/api/v2/search/search_list"
        val binding = open("https://jobs.example/search/search_list/")
        assertTrue(run.idleUntil { binding.headerBinding.retryButton.isShown })
        assertTrue("Error code: 500" in run.texts(binding.root))
        // The failing set is cleared before the retry so that the second request succeeds, after
        // which the error text must be gone.
        run.server.failing.clear()
        binding.headerBinding.retryButton.performClick()
        assertTrue(run.idleUntil { "バックエンドエンジニア" in run.texts(binding.recyclerView) })
        assertTrue("7 jobs" in run.texts(binding.root))
        assertTrue("Error code: 500" !in run.texts(binding.root))
    }

    @Test fun aListItemsInterestedButtonAddsTheJob() {
        val binding = search("https://jobs.example/search/search_list/")
        fun button() = rows<CompanyDetailBinding3>(binding.recyclerView)[0].innerBinding.interestedBtn.interestedBtnView
        // The first row's button starts activated and must turn deactivated once the add request
        // has gone out.
        assertTrue(button().isActivated)
        // The throttled button takes a tap only once the clock has run past its interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        button().performClick()
        assertTrue(run.idleUntil { "/app/api/v2/folder/add" in run.server.requested })
        assertTrue(run.idleUntil { !button().isActivated })
    }
}
