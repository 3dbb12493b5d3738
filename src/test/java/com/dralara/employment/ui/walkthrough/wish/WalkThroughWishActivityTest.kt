package com.dralara.employment.ui.walkthrough.wish

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.databinding.WalkThroughBinding14
import app.databinding.WalkThroughBinding16
import app.databinding.WalkThroughBinding6
import app.databinding.WalkThroughFooterBinding
import app.databinding.WalkThroughItemBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeDialog
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.walkthrough.wish.fragment.employment.WalkThroughEmploymentStatusFragment
import com.dralara.employment.ui.walkthrough.wish.fragment.position.WalkThroughPositionFragment
import com.dralara.employment.ui.walkthrough.wish.fragment.salary.WalkThroughSalaryFragment
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Lets the clock pass the buttons' throttle and the screens' short waits. */
internal fun pass(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

/** Lays a list out and taps the view [id] of its row [row]. */
internal fun tapRow(list: RecyclerView, row: Int, id: Int) {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 1080, 4000)
    list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById<View>(id).performClick()
}

/** Picks row [row] of the check list that [owner] shows. */
internal fun pickFromCheckList(owner: Fragment, row: Int) {
    shadowOf(Looper.getMainLooper()).idle()
    val dialog = (owner.childFragmentManager.findFragmentByTag("CmnCheckListDialog") as androidx.fragment.app.DialogFragment).requireDialog() as AlertDialog
    shadowOf(dialog.listView).performItemClick(row)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The intent that [activity] started for a result, once it names [target]. */
internal fun AppRun.startedForResult(activity: FragmentActivity, target: Class<*>): Intent {
    var intent: Intent? = null
    assertTrue(idleUntil {
        intent = shadowOf(activity).nextStartedActivityForResult?.intent?.takeIf { it.component?.className == target.name }
        intent != null
    })
    return intent!!
}

/** The fragment that [find] answers, once it is a [T]; the clock runs on, as the screens wait out their dialogs in steps. */
internal inline fun <reified T : Fragment> AppRun.shown(crossinline find: () -> Fragment?): T {
    assertTrue(idleUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); find() is T })
    return find() as T
}

private fun wishStep(wish: WalkThroughWishActivity): Fragment? = wish.supportFragmentManager.findFragmentByTag("wish")

/** From the start to the top screen's next button: the wish screen's intent, with the master data that the top fetched. */
internal fun AppRun.wishIntentFromTop(): Intent {
    val top = launch()
    assertEquals(WalkThroughTopActivity::class.java, top.javaClass)
    pass(1)
    DataBindingUtil.findBinding<WalkThroughFooterBinding>(top.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.nextButton.performClick()
    return startedForResult(top as FragmentActivity, WalkThroughWishActivity::class.java)
}

/** From the start to the area step, with all areas picked and next tapped. */
internal fun AppRun.pastTheAreaStep(): WalkThroughWishActivity {
    val wish = Robolectric.buildActivity(WalkThroughWishActivity::class.java, wishIntentFromTop()).setup().get()
    val binding = DataBindingUtil.findBinding<WalkThroughBinding16>(wish.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!
    wish.onAreaSelected(0, "")
    binding.firstPageBinding.btnNext.performClick()
    assertTrue(idleUntil { "/app/api/v2/walkthrough/validate/area" in server.requested })
    pass(2)
    return wish
}

/** From the start through the four wish steps; answers the intent of the profile intro that follows. */
internal fun AppRun.throughTheWishSteps(): Intent {
    val wish = pastTheAreaStep()
    val position = shown<WalkThroughPositionFragment> { wishStep(wish) }
    val positionBinding = DataBindingUtil.getBinding<WalkThroughItemBinding>(position.requireView())!!
    assertFalse(positionBinding.errorLayout.btnNext.isEnabled)
    tapRow(positionBinding.itemList, 0, R.id.layout)
    shadowOf(Looper.getMainLooper()).idle()
    val tree = (position.childFragmentManager.findFragmentByTag("CmnTreeDialog") as CmnTreeDialog).requireDialog()
    tapRow(tree.findViewById(R.id.recycler_view), 1, R.id.headerLayout)
    tree.findViewById<View>(R.id.list_screen_button).performClick()
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue(positionBinding.errorLayout.btnNext.isEnabled)
    positionBinding.errorLayout.btnNext.performClick()
    pass(2)

    val salary = shown<WalkThroughSalaryFragment> { wishStep(wish) }
    val salaryBinding = DataBindingUtil.getBinding<WalkThroughBinding14>(salary.requireView())!!
    salaryBinding.linearLayout.performClick()
    pickFromCheckList(salary, 1)
    assertEquals("400万円以上", salaryBinding.descriptionView.text.toString())
    salaryBinding.includedHeaderBinding.btnNext.performClick()
    pass(2)

    val status = shown<WalkThroughEmploymentStatusFragment> { wishStep(wish) }
    val statusBinding = DataBindingUtil.getBinding<WalkThroughBinding6>(status.requireView())!!
    tapRow(statusBinding.pagesRecyclerView, 0, R.id.image_section_content)
    statusBinding.introHeader.btnNext.performClick()
    // A new user's wishes wait on the device for the profile steps, which open next.
    return startedForResult(wish, WalkThroughProfileBreakingActivity::class.java)
}

/** The walkthrough from the start: a new user taps first use and picks the wish areas, which the server validates. */
@RunWith(RobolectricTestRunner::class)
class WalkThroughWishActivityTest {
    @get:Rule val run = AppRun()

    @Test
    fun aNewUserGoesFromTheTopThroughTheAreaStepToThePositionStep() {
        val wish = run.pastTheAreaStep()
        run.shown<WalkThroughPositionFragment> { wish.supportFragmentManager.findFragmentByTag("wish") }
    }

    @Test
    fun theWishStepsLeadANewUserToTheProfileSteps() {
        run.throughTheWishSteps()
    }
}
