package com.dralara.employment.ui.walkthrough.wish

import android.os.Looper
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.databinding.WalkThroughBinding16
import app.databinding.WalkThroughFooterBinding
import com.dralara.employment.AppRun
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.walkthrough.wish.fragment.position.WalkThroughPositionFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The walkthrough from the start: a new user taps first use and picks the wish areas, which the server validates. */
@RunWith(RobolectricTestRunner::class)
class WalkThroughWishActivityTest {
    @get:Rule val run = AppRun()

    /** Lets the clock pass the buttons' throttle and the screens' short waits. */
    private fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun aNewUserGoesFromTheTopThroughTheAreaStepToThePositionStep() {
        val top = run.launch()
        assertEquals(WalkThroughTopActivity::class.java, top.javaClass)
        pass(1)
        DataBindingUtil.findBinding<WalkThroughFooterBinding>(top.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.nextButton.performClick()
        var intent: android.content.Intent? = null
        assertTrue(run.idleUntil {
            intent = shadowOf(top).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == WalkThroughWishActivity::class.java.name }
            intent != null
        })
        val wish = Robolectric.buildActivity(WalkThroughWishActivity::class.java, intent).setup().get()
        val binding = DataBindingUtil.findBinding<WalkThroughBinding16>(wish.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
        wish.onAreaSelected(0, "")
        binding.firstPageBinding.btnNext.performClick()
        assertTrue(run.idleUntil { "/app/api/v2/walkthrough/validate/area" in run.server.requested })
        pass(2)
        assertTrue(run.idleUntil { wish.supportFragmentManager.findFragmentByTag("wish") is WalkThroughPositionFragment })
    }
}
