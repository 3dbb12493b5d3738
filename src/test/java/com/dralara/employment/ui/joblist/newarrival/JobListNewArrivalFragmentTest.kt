/*
 * Opens the new-arrival page three pages back in the home pager, taps the action button of its
 * first company row, and checks the job list that opens: its URL, its count of four, and which
 * titles show. The company list must have bound a row before the tap. The last job is read only
 * after scrolling to the adapter's final position, because it is not bound before then.
 */
package com.dralara.employment.ui.joblist.newarrival

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.JobListNewArrivalBinding
import app.databinding.NewArrivalCompanyBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class JobListNewArrivalFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun theNewArrivalPagesButtonOpensAllNewJobs() {
        // Three pages back from the home feed, as the indicator swipes them.
        val (activity, adapter) = run.homePagesBack(3)
        val companies = adapter.getPrimaryFragment()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        // The first child is only there once the companies have loaded, so the tap waits for it.
        assertTrue(run.idleUntil { companies.childCount > 0 })

        DataBindingUtil.getBinding<NewArrivalCompanyBinding>(companies.getChildAt(0))!!.actionButton.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.fragments.any { it is JobListNewArrivalFragment && it.isVisible } })
        val jobs = activity.supportFragmentManager.fragments.first { it is JobListNewArrivalFragment }
        assertEquals("https://jobs.example/search/search_list/?refine=1", jobs.requireArguments().getString("URL_KEY"))
        // The count text appears once the list's response has loaded, so the text checks after it
        // do not wait again.
        assertTrue(run.idleUntil { "4 jobs" in run.texts(jobs.requireView()) })
        assertTrue("バックエンドエンジニア" in run.texts(jobs.requireView()))
        // The last of the four shows once the list is scrolled to its end.
        val list = DataBindingUtil.getBinding<JobListNewArrivalBinding>(jobs.requireView())!!.recyclerView
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        assertTrue(run.idleUntil { "店舗スタッフ兼個人営業" in run.texts(list) })
        // A title outside this search must not show anywhere on the new-arrival list.
        assertTrue("ルート営業" !in run.texts(jobs.requireView()))
    }
}
