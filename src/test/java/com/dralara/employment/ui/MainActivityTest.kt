package com.dralara.employment.ui

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.HomeCategoriesBinding
import com.dralara.employment.AppRun
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val run = AppRun()

    @Test fun theHomeFeedShowsTheServersJobsAndEachTabShowsItsScreen() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        assertTrue(run.idleUntil { "バックエンドエンジニア" in run.texts(activity.window.decorView) })
        assertTrue("/app/api/v2/home/worklist_ai" in run.server.requested)

        val tabs = DataBindingUtil.getBinding<HomeCategoriesBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        for ((button, tab) in listOf(tabs.fifthTabButton to BottomNaviTabType.SEARCH, tabs.thirdTabButton to BottomNaviTabType.INTERESTED,
                tabs.fourthTabButton to BottomNaviTabType.SCOUT, tabs.firstTabButton to BottomNaviTabType.AGENT, tabs.secondTabButton to BottomNaviTabType.HOME)) {
            button.performClick()
            assertTrue(tab.name, run.idleUntil(3_000) { activity.supportFragmentManager.findFragmentByTag(tab.tagName)?.isVisible == true })
        }
        assertTrue("/app/api/v2/folder/folder_list" in run.server.requested)
    }
}
