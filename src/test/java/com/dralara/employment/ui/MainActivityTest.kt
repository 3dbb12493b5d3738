/*
 * Drives MainActivity, signed in, through its home feed and bottom tabs. The first test checks the
 * API paths each screen requests and how the tab badges follow the unread counts. The second
 * checks the marks on home cards, the saved-count badge after saving a job, and the logo images of
 * the new-arrival card. Views are found by walking the whole tree with the private all helper, and
 * every wait is a bounded AppRun.idleUntil.
 */
package com.dralara.employment.ui

import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HomeCategoryItemBinding
import com.dralara.employment.AppRun
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.customview.CoilImageView
import com.dralara.employment.ui.tabs.home.categories.home.newarrival.HomeCategoryNewArrivalView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @get:Rule val run = AppRun()

    @Test fun theHomeFeedShowsTheServersJobsAndEachTabShowsItsScreen() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        assertTrue(run.idleUntil { "バックエンドエンジニア" in run.texts(activity.window.decorView) })
        assertTrue("/app/api/v2/home/worklist_ai" in run.server.requested)

        val tabs = run.tabs(activity)
        // Each button is paired with the tab whose fragment it must make visible, and the tab's
        // name is the failure message. The list ends on HOME, so the home tab is shown again after
        // the loop.
        for ((button, tab) in listOf(tabs.fifthTabButton to BottomNaviTabType.SEARCH, tabs.thirdTabButton to BottomNaviTabType.INTERESTED,
                tabs.fourthTabButton to BottomNaviTabType.SCOUT, tabs.firstTabButton to BottomNaviTabType.AGENT, tabs.secondTabButton to BottomNaviTabType.HOME)) {
            button.performClick()
            assertTrue(tab.name, run.idleUntil { activity.supportFragmentManager.findFragmentByTag(tab.tagName)?.isVisible == true })
        }
        assertTrue("/app/api/v2/folder/folder_list" in run.server.requested)

        // A finished page of the scout tab asks for the unread counts, and the tab badges show them.
        tabs.fourthTabButton.performClick()
        // A condition that never holds makes idleUntil simply run the looper for 3 seconds, giving
        // the scout page time to load.
        run.idleUntil(3_000) { false }
        // The scout fragment must hold exactly one WebView. Robolectric's WebView does not run
        // pages, so the test calls the client's onPageFinished itself with the URL last loaded.
        val page = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SCOUT.tagName)!!.requireView().let { all(it) }.filterIsInstance<WebView>().single()
        shadowOf(page).webViewClient.onPageFinished(page, shadowOf(page).lastLoadedUrl)
        // The unread counts set the fourth label to 2 and the third to 1. The first label is shown
        // too, while the second stays hidden.
        assertTrue(run.idleUntil { tabs.fourthLabel.isShown && tabs.fourthLabel.text.toString() == "2" })
        assertEquals("1", tabs.thirdLabel.text.toString())
        assertTrue(tabs.thirdLabel.isShown && tabs.firstLabel.isShown && !tabs.secondLabel.isShown)
        assertTrue(run.idleUntil { "/app/api/tabmenu/unread_count" in run.server.requested })
    }

    @Test fun theHomeFeedShowsItsMarksAndLogosAndSavingAJobShowsTheSavedCountOnItsTab() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        assertTrue(run.idleUntil { "法人営業（新規開拓）" in run.texts(activity.window.decorView) })
        // Finds the first TextView whose text equals the title and returns the
        // HomeCategoryItemBinding that owns it, so the card's other views can be reached by name.
        fun homeCard(title: String) = DataBindingUtil.findBinding<HomeCategoryItemBinding>(
            all(activity.window.decorView).first { it is TextView && it.text.toString() == title })!!
        // A beginner's job carries the mark on its card, the others not.
        assertTrue(homeCard("法人営業（新規開拓）").statusIconView.isShown)
        assertFalse(homeCard("バックエンドエンジニア").statusIconView.isShown)
        // The feed is the nearest RecyclerView above the card, found by walking the parent links
        // up from the card's root.
        val feed = generateSequence(homeCard("バックエンドエンジニア").root.parent) { it.parent }.filterIsInstance<RecyclerView>().first()

        // Each answer's headers carry the saved count, which the tab's badge shows and keeps.
        val tabs = run.tabs(activity)
        // Before any job is saved, the second tab's badge is hidden.
        assertFalse(tabs.secondLabel.isShown)
        homeCard("バックエンドエンジニア").interestIconView.performClick()
        assertTrue(run.idleUntil { "/app/api/v2/folder/add" in run.server.requested && tabs.secondLabel.isShown })
        assertEquals("1", tabs.secondLabel.text.toString())
        // The request log is cleared so that the folder_list check below proves a fresh call made
        // by switching to the third tab.
        run.server.requested.clear()
        tabs.thirdTabButton.performClick()
        assertTrue(run.idleUntil { "/app/api/v2/folder/folder_list" in run.server.requested })
        // One more second of looper time. After it, the badge must still read 1.
        run.idleUntil(1_000) { false }
        assertTrue(tabs.secondLabel.isShown)
        assertEquals("1", tabs.secondLabel.text.toString())

        // Further down the feed, the new-arrival card shows its companies' logos as the server serves them.
        tabs.secondTabButton.performClick()
        // The new-arrival card may lie below the first screen. Each position is scrolled to, given
        // 200 ms and searched for a shown HomeCategoryNewArrivalView. firstNotNullOf fails the
        // test if no position yields one.
        val card = (0 until feed.adapter!!.itemCount).firstNotNullOf { position ->
            feed.scrollToPosition(position)
            run.idleUntil(200) { false }
            all(feed).firstOrNull { it is HomeCategoryNewArrivalView && it.isShown }
        }
        // The card must end up with three shown CoilImageViews holding bitmaps, and the server
        // must have served exactly three paths under /images/logo/.
        assertTrue(run.idleUntil { all(card).filterIsInstance<CoilImageView>().count { it.isShown && it.drawable is BitmapDrawable } == 3 })
        assertEquals(3, run.server.requested.count { it.startsWith("/images/logo/") })
    }

    /**
     * Returns view followed by all its descendants, depth first with each parent before its
     * children, whether shown or not.
     */
    private fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { all(group.getChildAt(it)) } } ?: emptyList())
}
