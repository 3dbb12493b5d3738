package com.dralara.employment.ui.jobdetail

import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.JobDetailButtonAreaBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.webview.WebViewActivity
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class JobDetailActivityTest {
    @get:Rule val run = AppRun()

    /** Signs in, starts the app and taps the home feed's first job, as a user opens a job. */
    private fun openJobFromHome(): JobDetailActivity {
        run.signIn("taro@example.com", "password123")
        return run.launch(run.tapHomeJob()) as JobDetailActivity
    }

    private fun binding(activity: JobDetailActivity) =
        DataBindingUtil.getBinding<JobDetailButtonAreaBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /** The texts of the whole detail, its list read from the top down a screenful at a time, as a person scrolls it. */
    private fun detailTexts(activity: JobDetailActivity): Set<String> {
        val list = binding(activity).recyclerView
        // A cell scrolled in gets its bound values on the next frame.
        fun scroll(dy: Int) = list.scrollBy(0, dy).also { shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        scroll(-1_000_000)
        val texts = run.texts(activity.window.decorView).toMutableSet()
        while (list.height > 0 && list.canScrollVertically(1)) {
            scroll(list.height / 2)
            texts += run.texts(activity.window.decorView)
        }
        return texts
    }

    @Test fun aTappedJobShowsTheServersDetail() {
        val activity = openJobFromHome()
        assertTrue(run.idleUntil { "完全週休2日制（土日祝）" in detailTexts(activity) })
        val texts = detailTexts(activity)
        for (text in listOf("株式会社サンプルテック", "自社Webサービスのサーバーサイド開発", "Web開発経験2年以上", "年収500万円〜800万円", "10:00〜19:00（フレックスタイム制）")) {
            assertTrue(text, text in texts)
        }
        assertTrue("/app/api/v2/work/worklist_recommend" in run.server.requested)
    }

    @Test fun theEntryButtonOpensTheJobsApplyPage() {
        val activity = openJobFromHome()
        assertTrue(run.idleUntil { "完全週休2日制（土日祝）" in detailTexts(activity) })
        binding(activity).bottomButtonArea.binding.entryBtn.root.performClick()

        var page: WebViewModel? = null
        assertTrue(run.idleUntil {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(run.app).nextStartedActivity?.takeIf { it.component?.className == WebViewActivity::class.java.name }
                ?.also { page = it.getSerializableExtra("MODEL_KEY") as WebViewModel } != null
        })
        assertEquals("https://jobs.example/apply/?work_id=1001", page!!.url)
    }

    /** The offer that the detail stored under its own id, read through the app's DAO. */
    private fun storedOffer(activity: JobDetailActivity) = runBlocking(Dispatchers.IO) {
        activity.viewModel.jobDetailUseCase.getJobOfferResultDao(
            JobDetailActivity::class.java.getDeclaredField("requestId").apply { isAccessible = true }.getInt(activity))
    }

    @Test fun theInterestedButtonAddsAndRemovesTheJob() {
        val activity = openJobFromHome()
        assertTrue(run.idleUntil { "完全週休2日制（土日祝）" in detailTexts(activity) })
        // The button is activated while the job is not yet interested.
        val button = binding(activity).bottomButtonArea.binding.interestedBtn.root
        assertTrue(button.isActivated)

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
        val activity = run.launch(JobDetailActivity.createIntent(main, "https://jobs.example/work/desc/?work_id=9999")) as JobDetailActivity
        assertTrue(run.idleUntil { activity.getString(R.string.api_error_message) in run.texts(activity.window.decorView) })
        assertTrue(activity.getString(R.string.api_error_title) in run.texts(activity.window.decorView))
        assertEquals(View.GONE, binding(activity).includedLayout.retryButton.visibility)
    }

    @Test fun theStoredOfferIsTheJobShown() {
        val activity = openJobFromHome()
        assertTrue(run.idleUntil { "完全週休2日制（土日祝）" in detailTexts(activity) })
        val offer = storedOffer(activity)
        assertEquals("1001", offer.workId)
        val texts = detailTexts(activity)
        for (text in listOf(offer.companyName, offer.workContent, offer.qualification, offer.salary, offer.officeHours, offer.holiday)) {
            assertTrue("$text", text in texts)
        }
    }
}
