package com.dralara.employment.ui.tabs.home.categories.desired

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ErrorRefreshBinding
import app.databinding.LoadingListBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.tabs.home.categories.CategoriesFragment
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.DesiredTopConditionSelectFragment
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DesiredCategoryFragmentTest {
    @get:Rule val run = AppRun()

    @Test fun aPickedConditionCountsTheMatchingJobsAndTheShownConditionIsSaved() {
        run.signIn("taro@example.com", "password123")
        val main = run.launch() as MainActivity
        val categories = main.supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        run.idleUntil { categories.isBindingReady() }
        categories.moveToScreen(MoveScreenType.DESIRED_CONDITION_ALL_TAB, null)
        // The pager settles as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        assertTrue(run.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            main.window.decorView.draw(frame)
            main.isDesiredTabSelected()
        })
        val desired = categories.childFragmentManager.fragments.filterIsInstance<DesiredCategoryFragment>().single()
        val list = DataBindingUtil.getBinding<ErrorRefreshBinding>(desired.requireView())!!
        assertTrue(run.idleUntil { "すべての求人" in run.texts(list.root) })

        list.searchCondition.performClick()
        val opened = run.nextStarted()!!
        val select = run.launch(opened) as FragmentActivity
        val screen = select.window.decorView
        assertTrue(run.texts(screen).toString(), run.idleUntil { "7 more" in run.texts(screen) })
        val top = select.supportFragmentManager.fragments.filterIsInstance<DesiredTopConditionSelectFragment>().single()
        tap(screen, "正社員")
        assertTrue(run.texts(screen).toString(), run.idleUntil { "5 more" in run.texts(screen) })
        assertTrue("/app/api/v2/wish/realtime_work_count" in run.server.requested)
        // Without an occupation or an area the search stays on this screen.
        bound(DataBindingUtil.getBinding<LoadingListBinding>(top.requireView())!!, "mboundView4").performClick()
        assertTrue(!select.isFinishing)

        val tabs = run.tabs(main)
        tabs.conditionButtonView.findViewById<Button>(R.id.progress_button).performClick()
        assertTrue(run.idleUntil { "/app/api/v2/wish/save_wish_condition" in run.server.requested })
    }

    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Clicks what the row showing [label] answers clicks with. */
    private fun tap(root: View, label: String) {
        fun labelled() = root.all().firstOrNull { it is TextView && it.isShown && it.text.startsWith(label) }
        assertTrue("$label: " + run.texts(root), run.idleUntil { labelled() != null })
        var view: View? = labelled()
        while (view != null && view.all().none { it.hasOnClickListeners() }) view = view.parent as? View
        view!!.all().first { it.hasOnClickListeners() }.performClick()
    }

    private fun bound(binding: Any, name: String) =
        binding.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(binding) as View
}
