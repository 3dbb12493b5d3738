package com.dralara.employment.ui.tabs.home.categories.special

import androidx.databinding.DataBindingUtil
import app.databinding.JobListFragmentBinding
import com.dralara.employment.AppRun
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpecialCategoryFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun tappingASpecialWithoutItsOwnPageOpensItsJobListAtItsSearchUrl() {
        // Two pages back from the home feed, as the indicator swipes them.
        val (activity, adapter) = run.homePagesBack(2)
        val special = adapter.getPrimaryFragment() as SpecialCategoryFragment
        val list = DataBindingUtil.getBinding<JobListFragmentBinding>(special.requireView())!!.recyclerView
        assertTrue(run.idleUntil { "営業職特集" in run.texts(list) })
        // Each special shows the day it started.
        assertTrue(run.texts(list).containsAll(listOf("Featured from 2026/12/1", "Featured from 2026/11/15")))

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
