/*
 * Checks the saved-jobs (interested) tab against the test server. Jobs are saved beforehand
 * through the app's own repository while the test user is signed in. openTab then starts the main
 * activity, taps the third tab and waits for the folder list to load. The tests read the job
 * cards' bound views for titles, deadline labels, colours and marks, and delete a job through the
 * confirm dialog. They also cover an expired session and a user who has only registered
 * temporarily.
 */
package com.dralara.employment.ui.tabs.interested

import android.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.databinding.InterestedListBinding
import app.databinding.JobCardBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import salaryrepository.SalaryRepositoryImpl

@RunWith(RobolectricTestRunner::class)
class InterestedFragmentTest {
    @get:Rule val run = AppRun()

    /** Starts the app, taps the interested tab and waits for the saved list's answer. */
    private fun openTab(): InterestedListBinding {
        val activity = run.launch() as MainActivity
        run.tabs(activity).thirdTabButton.performClick()
        assertTrue(run.idleUntil { activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.INTERESTED.tagName)?.isVisible == true })
        val binding = DataBindingUtil.getBinding<InterestedListBinding>(
            activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.INTERESTED.tagName)!!.requireView())!!
        // The title holds a dash until the folder list has been applied, so once the dash is gone
        // the count in the title can be read.
        assertTrue(run.idleUntil { "/app/api/v2/folder/folder_list" in run.server.requested && !binding.titleText.text.contains("-") })
        return binding
    }

    /** Taro, signed in, has saved [workIds] through the app's own API client, as a job's interested button does. */
    private fun saved(vararg workIds: String) {
        run.signIn("taro@example.com", "password123")
        // Each request runs to completion before the tab opens, so the tab's first load already
        // sees the saved jobs.
        workIds.forEach { SalaryRepositoryImpl().addToFolder(it, "").execute() }
    }

    /**
     * Only rows the recycler has laid out are its children, so off-screen cards are missing; views
     * without a job-card binding are dropped.
     */
    private fun rows(binding: InterestedListBinding): List<JobCardBinding> =
        (0 until binding.recyclerView.childCount).mapNotNull { DataBindingUtil.getBinding<ViewDataBinding>(binding.recyclerView.getChildAt(it)) as? JobCardBinding }

    @Test fun aSavedJobIsListed() {
        saved("1001")
        val binding = openTab()
        assertTrue(run.idleUntil { rows(binding).isNotEmpty() })
        assertEquals("Saved jobs (1)", binding.titleText.text.toString())
        assertEquals(listOf("株式会社サンプルテック"), rows(binding).map { it.summaryText.text.toString() })
        // On these cards salaryText carries the job title and summaryText the company, as the
        // assertions read them.
        assertEquals("バックエンドエンジニア", rows(binding).single().salaryText.text.toString())
    }

    @Test fun aJobFourDaysBeforeItsDeadlineShowsTheDaysLeftInTheSoonColour() {
        saved("1003")
        val row = openTab().let { binding -> run.idleUntil { rows(binding).isNotEmpty() }; rows(binding).single() }
        assertEquals("5 days left", row.labelDeadlineText.text.toString())
        // Compares against the resolved colour resource rather than a literal value.
        assertEquals(run.app.getColor(R.color.interested_deadline_soon), row.labelDeadlineText.currentTextColor)
    }

    @Test fun savedCardsShowTheirJobsWelcomeAppliedAgentAndLastDayMarks() {
        saved("1001", "1006", "1005", "1002")
        val binding = openTab()
        // Waits for at least four adapter items, since the cards are then read position by
        // position.
        assertTrue(run.idleUntil { binding.recyclerView.adapter?.itemCount?.let { it >= 4 } == true })
        // Each card, scrolled into view: its job, welcome mark, deadline or applied label and entry label.
        val cards = (0 until binding.recyclerView.adapter!!.itemCount).mapNotNull { position ->
            binding.recyclerView.scrollToPosition(position)
            // Scrolls each position into view and waits up to a second for its holder. Positions
            // that never bind or are not job cards are dropped, and toMap keeps the last card for
            // a repeated title.
            run.idleUntil(1_000) { binding.recyclerView.findViewHolderForAdapterPosition(position) != null }
            binding.recyclerView.findViewHolderForAdapterPosition(position)?.let { DataBindingUtil.getBinding<ViewDataBinding>(it.itemView) as? JobCardBinding }
                ?.let { it.salaryText.text.toString() to listOf(it.welcomeLayout.isShown, it.labelDeadlineText.text.toString(), it.locationText.text.toString()) }
        }.toMap()
        assertEquals(listOf(true, "", "Apply"), cards["バックエンドエンジニア"])
        assertEquals(listOf(false, "Applied", "Apply"), cards["店舗スタッフ兼個人営業"])
        assertEquals(listOf(false, "", "Apply through the agent"), cards["クラウドインフラエンジニア"])
        assertEquals(listOf(false, "Last day today", "Apply"), cards["フロントエンドエンジニア"])
    }

    @Test fun deletingASavedJobRemovesItOnTheServerAndFromTheList() {
        saved("1003")
        val binding = openTab()
        assertTrue(run.idleUntil { rows(binding).isNotEmpty() })
        rows(binding).single().deleteBtn.performClick()
        // The result of this wait is not checked; the cast below fails if no alert dialog
        // appeared.
        run.idleUntil(1_000) { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The swipe-refresh list hiding after the delete request marks that the empty state has
        // replaced the list.
        assertTrue(run.idleUntil { "/app/api/v2/folder/delete" in run.server.requested && !binding.swipeRefresh.isShown })
        assertEquals("Saved jobs (0)", binding.titleText.text.toString())
        assertTrue(binding.errorInclude.root.isShown)
        // Reads the server's folder directly to check that the delete took effect there, not only
        // in the list.
        assertEquals(emptyList<Any>(), SalaryRepositoryImpl().fetchInterestedJobs(0, "").execute().body()!!.workListSearch)
    }

    @Test fun anExpiredSessionShowsTheSessionDialogAndSignsOut() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        // Set after launch, so only requests from the tab tap onwards meet the expired session.
        run.server.sessionExpired = true
        run.tabs(activity).thirdTabButton.performClick()
        val message = activity.getString(R.string.session_expired_message)
        fun dialog() = ShadowDialog.getLatestDialog() as? AlertDialog
        // Matches the dialog by the session message among its window's texts, not merely by it
        // being the latest dialog.
        assertTrue(run.idleUntil { dialog()?.let { message in run.texts(it.window!!.decorView) } == true })
        dialog()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(WalkThroughTopActivity::class.java.name, run.nextStarted()!!.component!!.className)
    }

    @Test fun withoutSignInTheTabShowsTheSignInInduction() {
        // A temporary registration reaches the main screen without a member's sign-in.
        run.registerTemporarily()

        val binding = openTab()
        val induction = binding.errorInclude.signInLayout
        assertTrue(run.idleUntil { induction.root.isShown })
        // A temporary user gets the sign-in prompt instead of the list.
        assertTrue(!binding.swipeRefresh.isShown)
        assertTrue(run.texts(induction.root).containsAll(listOf("Sign in", "Register")))
        induction.firstText.performClick()
        assertEquals(SignInActivity::class.java.name, run.nextStarted()!!.component!!.className)
    }
}
