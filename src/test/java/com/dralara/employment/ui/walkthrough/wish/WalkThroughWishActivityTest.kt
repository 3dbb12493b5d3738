package com.dralara.employment.ui.walkthrough.wish

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalkThroughBinding14
import app.databinding.WalkThroughBinding16
import app.databinding.WalkThroughBinding6
import app.databinding.WalkThroughFooterBinding
import app.databinding.WalkThroughItemBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.walkthrough.common.dialog.checklist.CmnCheckListDialog
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeDialog
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.walkthrough.wish.fragment.employment.WalkThroughEmploymentStatusFragment
import com.dralara.employment.ui.walkthrough.wish.fragment.position.WalkThroughPositionFragment
import com.dralara.employment.ui.walkthrough.wish.fragment.salary.WalkThroughSalaryFragment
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

    /** Lays a list out and taps the view [id] of its row [row]. */
    private fun tapRow(list: RecyclerView, row: Int, id: Int) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
    }

    private inline fun <reified T : Fragment> WalkThroughWishActivity.step(): T {
        assertTrue(run.idleUntil { supportFragmentManager.findFragmentByTag("wish") is T })
        return supportFragmentManager.findFragmentByTag("wish") as T
    }

    /** From the start to the area step, with all areas picked and next tapped. */
    private fun pastTheAreaStep(): WalkThroughWishActivity {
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
        return wish
    }

    @Test
    fun aNewUserGoesFromTheTopThroughTheAreaStepToThePositionStep() {
        pastTheAreaStep().step<WalkThroughPositionFragment>()
    }

    @Test
    fun theWishStepsMakeATemporaryUser() {
        val wish = pastTheAreaStep()
        val position = wish.step<WalkThroughPositionFragment>()
        val positionBinding = DataBindingUtil.getBinding<WalkThroughItemBinding>(position.requireView())!!
        assertTrue(!positionBinding.errorLayout.btnNext.isEnabled)
        tapRow(positionBinding.itemList, 0, R.id.layout)
        shadowOf(Looper.getMainLooper()).idle()
        val tree = position.childFragmentManager.findFragmentByTag("CmnTreeDialog") as CmnTreeDialog
        val dialog = tree.requireDialog()
        tapRow(dialog.findViewById(R.id.recycler_view), 1, R.id.headerLayout)
        dialog.findViewById<View>(R.id.list_screen_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(positionBinding.errorLayout.btnNext.isEnabled)
        positionBinding.errorLayout.btnNext.performClick()
        pass(2)

        val salary = wish.step<WalkThroughSalaryFragment>()
        val salaryBinding = DataBindingUtil.getBinding<WalkThroughBinding14>(salary.requireView())!!
        salaryBinding.linearLayout.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val choice = (salary.childFragmentManager.findFragmentByTag("CmnCheckListDialog") as CmnCheckListDialog).requireDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(choice.listView).performItemClick(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("400万円以上", salaryBinding.descriptionView.text.toString())
        salaryBinding.includedHeaderBinding.btnNext.performClick()
        pass(2)

        val status = wish.step<WalkThroughEmploymentStatusFragment>()
        val statusBinding = DataBindingUtil.getBinding<WalkThroughBinding6>(status.requireView())!!
        tapRow(statusBinding.pagesRecyclerView, 0, R.id.image_section_content)
        statusBinding.introHeader.btnNext.performClick()
        // A new user's wishes wait on the device for the profile steps, which open next.
        assertTrue(run.idleUntil { shadowOf(wish).nextStartedActivityForResult?.intent?.component?.className == WalkThroughProfileBreakingActivity::class.java.name })
    }
}
