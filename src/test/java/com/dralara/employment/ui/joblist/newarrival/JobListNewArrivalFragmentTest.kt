package com.dralara.employment.ui.joblist.newarrival

import android.os.Looper
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.NewArrivalCompanyBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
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
class JobListNewArrivalFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun theNewArrivalPagesButtonOpensAllNewJobs() {
        run.signIn("taro@example.com", "password123")
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        val activity = run.launch() as MainActivity
        val home = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        val pager = home.requireView().findViewById<CategoriesViewPager>(R.id.categoriesViewPager)
        val adapter = pager.adapter as CategoriesInfinitePagerAdapter
        // Three pages back from the home feed, as the indicator swipes them.
        repeat(3) {
            adapter.smoothSwipe(-1)
            repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll() }
        }
        val companies = adapter.getPrimaryFragment()!!.requireView().findViewById<RecyclerView>(R.id.recycler_view)
        assertTrue(run.idleUntil { companies.childCount > 0 })

        DataBindingUtil.getBinding<NewArrivalCompanyBinding>(companies.getChildAt(0))!!.actionButton.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.fragments.any { it is JobListNewArrivalFragment && it.isVisible } })
        val jobs = activity.supportFragmentManager.fragments.first { it is JobListNewArrivalFragment }
        assertEquals("https://jobs.example/search/search_list/?refine=1", jobs.requireArguments().getString("URL_KEY"))
        assertTrue(run.idleUntil { "4 jobs" in run.texts(jobs.requireView()) })
        assertTrue(listOf("バックエンドエンジニア", "店舗スタッフ兼個人営業").all { it in run.texts(jobs.requireView()) })
        assertTrue("ルート営業" !in run.texts(jobs.requireView()))
    }
}
