/*
 * Opens JobDetailActivity while signed in and checks its content and buttons against the server's
 * answers. It opens either by tapping the home feed's first job or through createIntent for a
 * given work id. Helpers read the button-area binding from the content view, wait until the list
 * has its entry cell, and read every cell by scrolling it into view, because off-screen rows have
 * no views to read. The tests cover texts and cell order, the apply area per job, the entry and
 * interested buttons, an unknown job's error, the stored offer, the spotlight tap guard and a push
 * reaching the open detail.
 */
package com.dralara.employment.ui.jobdetail

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.JobDetailButtonAreaBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.webview.WebViewActivity
import jobdetail.adapter.JobDetailAdapter
import io.repro.android.Repro
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class JobDetailActivityTest {
    @get:Rule val run = AppRun()

    /** Signs in, starts the app and taps the home feed's first job, as a user opens a job. */
    private fun openJobFromHome(): JobDetailActivity {
        run.signIn("taro@example.com", "password123")
        return run.launch(run.tapHomeJob()) as JobDetailActivity
    }

    /**
     * The activity's layout root is bound as JobDetailButtonAreaBinding. The !! fails the test if
     * that root carries no binding.
     */
    private fun binding(activity: JobDetailActivity) =
        DataBindingUtil.getBinding<JobDetailButtonAreaBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** Waits for the detail's cells, up to its entry. */
    private fun loaded(activity: JobDetailActivity) =
        run.idleUntil { (binding(activity).recyclerView.adapter as? JobDetailAdapter)?.indexOfEntryCell()?.let { it >= 0 } == true }

    /** [read] of every cell of the detail's list, in its order, each read while scrolled into view. */
    private fun <T> eachCell(activity: JobDetailActivity, read: (View) -> T): List<T> {
        val list = binding(activity).recyclerView
        // Each position is scrolled to and given up to one second to get a view holder. A position
        // that still has none is dropped by mapNotNull rather than failing the test.
        return (0 until list.adapter!!.itemCount).mapNotNull { position ->
            list.scrollToPosition(position)
            run.idleUntil(1_000) { list.findViewHolderForAdapterPosition(position) != null }
            list.findViewHolderForAdapterPosition(position)?.let { read(it.itemView) }
        }
    }

    /** The texts of every cell of the detail's list, in its order. */
    private fun cellTexts(activity: JobDetailActivity): List<String> = eachCell(activity) { run.texts(it) }.flatten()

    @Test fun aTappedJobShowsTheServersDetail() {
        val activity = openJobFromHome()
        assertTrue(loaded(activity))
        // Texts come from both the window and every cell, since cells scrolled away are not in the
        // view tree. They are trimmed so the comparisons ignore surrounding spaces.
        val texts = (run.texts(activity.window.decorView) + cellTexts(activity)).map { it.trim() }
        for (text in listOf("株式会社サンプルテック", "自社Webサービスのサーバーサイド開発", "Web開発経験2年以上", "年収500万円〜800万円", "10:00〜19:00（フレックスタイム制）")) {
            assertTrue(text, text in texts)
        }
        assertTrue("/app/api/v2/work/worklist_recommend" in run.server.requested)

        // The essentials (background, map, transportation, annual salary, treatment, optional items, photos), the
        // selection steps, the entry and the spotlights, in the list's order.
        assertTrue(run.idleUntil { "転職活動の始め方" in cellTexts(activity) })
        val cells = cellTexts(activity)
        val order = listOf("新サービスの立ち上げに伴う増員です", "東京都渋谷区神南1-2-3", "JR渋谷駅から徒歩5分", "年収650万円／入社3年目",
            "社会保険完備・リモート手当", "Kotlin・Go・AWS", "エンジニア12名", "集中できる執務スペース", "毎週の社内勉強会", "書類選考",
            "応募フォームからご応募ください", "Apply now", "転職活動の始め方")
        // Only the expected texts are kept, and distinct drops repeats. The check passes when each
        // of them appears and their first appearances follow this order.
        assertEquals(order, cells.filter { it in order }.distinct())
    }

    @Test fun theApplyAreaFollowsTheJobsDivisionDeadlineAndAgent() {
        run.signIn("taro@example.com", "password123")
        val main = run.launch()
        // The variant of the remote config that shows the interested count and the deadline on the entry button.
        Repro.getRemoteConfig().setDefaultsFromMap(mapOf("desc_2370_count" to "1"))
        // For work 1002, the entry button must show the deadline-today label and the subtitle an
        // interested count of 12. Both come from the server's answer under the remote-config
        // default set above.
        val siteEntry = run.launch(JobDetailActivity.createIntent(main, "https://jobs.example/work/desc/?work_id=1002")) as JobDetailActivity
        val bottom = binding(siteEntry).bottomButtonArea.binding
        assertTrue(run.idleUntil { bottom.entryBtn.entryBtnExpired.visibility == View.VISIBLE })
        assertEquals(siteEntry.getString(R.string.job_detail_deadline_today), bottom.entryBtn.entryBtnExpired.text.toString())
        assertEquals(siteEntry.getString(R.string.job_detail_interested_count, "12"), bottom.subtitleView.text.toString())
        bottom.entryBtn.root.performClick()
        // On this job the entry tap opens a dialog, whose texts must include the sampletech
        // recruit URL.
        assertTrue(run.idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        assertTrue(run.texts(ShadowDialog.getLatestDialog().window!!.decorView).any { "https://sampletech.example/recruit/" in it })

        val agent = run.launch(JobDetailActivity.createIntent(main, "https://jobs.example/work/desc/?work_id=1005")) as JobDetailActivity
        // The bottom bar fades out and in as the list scrolls: its agent entry stands in place of the normal one.
        val entries = binding(agent).bottomButtonArea.binding
        // For work 1005, the agent entry layout must be visible while the normal entry layout is
        // gone, and the agent entry label appears among the cells.
        assertTrue(run.idleUntil { entries.entryBtnEnLayout.visibility == View.VISIBLE && entries.entryBtnLayout.visibility == View.GONE })
        assertTrue(agent.getString(R.string.ea_entry_label) in cellTexts(agent))
    }

    @Test fun theEntryButtonOpensTheJobsApplyPage() {
        val activity = openJobFromHome()
        assertTrue(loaded(activity))
        binding(activity).bottomButtonArea.binding.entryBtn.root.performClick()

        // Each wait round first advances the main looper's clock by 100 ms so that posted delayed
        // work can run. It then takes the next started activity, and for WebViewActivity keeps its
        // MODEL_KEY extra.
        var page: WebViewModel? = null
        assertTrue(run.idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(run.app).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }
                ?.also { page = it.getSerializableExtra("MODEL_KEY") as WebViewModel } != null
        })
        // The apply page URL carries the tapped job's work id, 1001.
        assertEquals("https://jobs.example/apply/?work_id=1001", page!!.url)
    }

    /** The offer that the detail stored under its own id, read through the app's DAO. */
    private fun storedOffer(activity: JobDetailActivity) = runBlocking(Dispatchers.IO) {
        // requestId is private and is read by reflection as the id under which the detail stored
        // the offer. runBlocking waits for the DAO read on Dispatchers.IO, keeping the query off
        // the main thread.
        activity.viewModel.jobDetailUseCase.getJobOfferResultDao(
            JobDetailActivity::class.java.getDeclaredField("requestId").apply { isAccessible = true }.getInt(activity))
    }

    @Test fun theInterestedButtonAddsAndRemovesTheJob() {
        val activity = openJobFromHome()
        assertTrue(loaded(activity))
        // The button is activated while the job is not yet interested.
        val button = binding(activity).bottomButtonArea.binding.interestedBtn.root
        assertTrue(button.isActivated)

        // Each tap flips the activation. The first tap must call folder/add and leave the stored
        // flag at "1", and the second must call folder/delete and leave it at "0".
        button.performClick()
        assertTrue(run.idleUntil { !button.isActivated })
        assertTrue("/app/api/v2/folder/add" in run.server.requested)
        assertTrue(run.idleUntil { storedOffer(activity).alreadyInterestedFlg == "1" })

        button.performClick()
        assertTrue(run.idleUntil { button.isActivated })
        assertTrue("/app/api/v2/folder/delete" in run.server.requested)
        assertTrue(run.idleUntil { storedOffer(activity).alreadyInterestedFlg == "0" })
    }

    @Test fun anUnknownJobShowsTheDetailsErrorWithoutRetry() {
        run.signIn("taro@example.com", "password123")
        val main = run.launch()
        // Work id 9999 is unknown to the server. The detail must show the API error title and
        // message with its retry button gone.
        val activity = run.launch(JobDetailActivity.createIntent(main, "https://jobs.example/work/desc/?work_id=9999")) as JobDetailActivity
        assertTrue(run.idleUntil { activity.getString(R.string.api_error_message) in run.texts(activity.window.decorView) })
        assertTrue(activity.getString(R.string.api_error_title) in run.texts(activity.window.decorView))
        assertEquals(View.GONE, binding(activity).includedLayout.retryButton.visibility)
    }

    @Test fun theStoredOfferIsTheJobShown() {
        val activity = openJobFromHome()
        assertTrue(loaded(activity))
        val offer = storedOffer(activity)
        assertEquals("1001", offer.workId)
        val texts = (run.texts(activity.window.decorView) + cellTexts(activity)).map { it.trim() }
        // Each listed field of the stored offer must appear among the window and cell texts. The
        // string template gives the assertion a message even when a field is null.
        for (text in listOf(offer.companyName, offer.workContent, offer.qualification, offer.salary, offer.officeHours, offer.holiday)) {
            assertTrue("$text", text in texts)
        }
    }

    @Test fun aSecondTapOnASpotlightWithinThreeSecondsOpensNoSecondPage() {
        val activity = openJobFromHome()
        assertTrue(loaded(activity))
        var spotlight: View? = null
        assertTrue(run.idleUntil { eachCell(activity) { it.takeIf { "転職活動の始め方" in run.texts(it) } }.firstOrNull()?.also { spotlight = it } != null })
        // Drains the queue of started activities so that pagesOpened counts only starts caused by
        // the taps below.
        generateSequence { shadowOf(run.app).nextStartedActivity }.count()
        // pagesOpened drains the queue as it counts, so each call sees only WebViewActivity starts
        // since the previous drain.
        fun pagesOpened() = generateSequence { shadowOf(run.app).nextStartedActivity }.count { it.component?.className == WebViewActivity::class.java.name }

        spotlight!!.performClick()
        Thread.sleep(200)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // This second tap comes 200 ms after the first, inside the guard, so the count after both
        // taps is one page.
        spotlight!!.performClick()
        assertEquals(1, pagesOpened())

        // After 3 seconds of looper time a tap opens a page again. The earlier pagesOpened call
        // drained the queue, so this 1 counts only the third tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        spotlight!!.performClick()
        assertEquals(1, pagesOpened())
    }

    @Test fun aPushReachingTheOpenDetailOpensTheSignUpPage() {
        run.signIn("taro@example.com", "password123")
        val main = run.launch()
        // Built through a controller rather than launch, so that newIntent can deliver a second
        // intent to this same running activity.
        val controller = Robolectric.buildActivity(JobDetailActivity::class.java,
            JobDetailActivity.createIntent(main, "https://jobs.example/work/desc/?work_id=1001")).setup()
        assertTrue(loaded(controller.get()))
        generateSequence { shadowOf(run.app).nextStartedActivity }.count()

        // The push intent for a screen titled Sign up arrives through onNewIntent. The detail must
        // answer by starting WebViewActivity whose model points at the sign-up mail page.
        controller.newIntent(JobDetailActivity.createPushIntent(main, ScreenModel(title = "Sign up")))
        var page: WebViewModel? = null
        assertTrue(run.idleUntil {
            shadowOf(run.app).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }
                ?.also { page = it.getSerializableExtra("MODEL_KEY") as WebViewModel } != null
        })
        assertEquals("https://jobs.example/signup/signup_mail/", page!!.url)
    }
}
