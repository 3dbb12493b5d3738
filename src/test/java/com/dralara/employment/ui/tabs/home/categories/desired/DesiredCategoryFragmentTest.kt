/*
 * Drives the desired-condition selection screen that the desired category page opens, against the
 * test server's seven jobs. openConditions signs in and brings the pager to the desired tab. It
 * then taps the condition bar and launches the started screen by hand, keeping the main activity,
 * the list binding and the intent in fields. The tests tick conditions or type a keyword and read
 * the live count. One test hands the screen's result back to check the filtered list and the saved
 * condition. Views are found by text or through reflected binding fields.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.databinding.ErrorRefreshBinding
import app.databinding.LoadingListBinding
import app.databinding.LottieListBinding
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.tabs.home.categories.CategoriesFragment
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableConditionSelectView
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredKeywordView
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

    /**
     * These three are set only by openConditions, so each test calls it before touching them.
     */
    private lateinit var main: MainActivity
    private lateinit var list: ErrorRefreshBinding
    private lateinit var opened: Intent

    /** Opens the condition screen from the desired tab, as its search-condition bar does; waits for its first count. */
    private fun openConditions(): FragmentActivity {
        run.signIn("taro@example.com", "password123")
        main = run.launch() as MainActivity
        val categories = main.supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        run.idleUntil { categories.isBindingReady() }
        categories.moveToScreen(MoveScreenType.DESIRED_CONDITION_ALL_TAB, null)
        // The pager settles as frames are drawn.
        val frame = Canvas(Bitmap.createBitmap(main.window.decorView.width, main.window.decorView.height, Bitmap.Config.ARGB_8888))
        // Each round advances the main looper by 20 ms and draws the whole window into an
        // off-screen bitmap, repeating until the desired tab is selected.
        assertTrue(run.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            main.window.decorView.draw(frame)
            main.isDesiredTabSelected()
        })
        // single() fails unless there is exactly one desired page among the categories fragment's
        // children.
        val desired = categories.childFragmentManager.fragments.filterIsInstance<DesiredCategoryFragment>().single()
        list = DataBindingUtil.getBinding<ErrorRefreshBinding>(desired.requireView())!!
        assertTrue(run.idleUntil { "すべての求人" in run.texts(list.root) })

        list.searchCondition.performClick()
        // The started intent is only recorded, so it is launched by hand here and kept so the
        // result can be returned later.
        opened = run.nextStarted()!!
        val select = run.launch(opened) as FragmentActivity
        assertTrue(run.texts(select.window.decorView).toString(), run.idleUntil { "7 more" in run.texts(select.window.decorView) })
        return select
    }

    private fun FragmentActivity.top() = DataBindingUtil.getBinding<LoadingListBinding>(
        supportFragmentManager.fragments.filterIsInstance<DesiredTopConditionSelectFragment>().single().requireView())!!

    /** Opens the picker behind the top card's [row], ticks [label], waits for the picker's [count] and takes the choice. */
    private fun pick(select: FragmentActivity, row: Int, label: String, count: String) {
        val screen = select.window.decorView
        screen.findViewById<View>(row).performClick()
        // The row click puts one expandable picker into the window, which is found by type among
        // all descendants.
        val picker = screen.all().filterIsInstance<DesiredExpandableConditionSelectView>().single()
        // Appending " (" to the label skips texts that are only the label and matches the row
        // whose text goes on after it.
        tap(picker, "$label (")
        assertTrue(run.texts(picker).toString(), run.idleUntil { count in run.texts(picker) })
        // mboundView6 is a private field of the generated binding, reached by reflection; clicking
        // it takes the choice, as the doc comment above says.
        bound(DataBindingUtil.getBinding<LottieListBinding>(picker.getChildAt(0))!!, "mboundView6").performClick()
    }

    @Test fun anEmploymentStatusCountsTheMatchingJobsAndTheSearchNeedsAnOccupationOrArea() {
        val select = openConditions()
        val screen = select.window.decorView
        tap(screen, "正社員")
        assertTrue(run.texts(screen).toString(), run.idleUntil { "5 more" in run.texts(screen) })
        assertTrue("/app/api/v2/wish/realtime_work_count" in run.server.requested)
        // Without an occupation or an area the search stays on this screen.
        bound(select.top(), "mboundView4").performClick()
        assertTrue(!select.isFinishing)
    }

    @Test fun anAreaPickedInItsPickerCountsTheJobsThere() {
        val select = openConditions()
        // Two of the seven jobs are in Kansai (Osaka, Kyoto).
        pick(select, R.id.area, "関西", "2 jobs")
        val screen = select.window.decorView
        assertTrue(run.texts(screen).toString(), run.idleUntil { "2 more" in run.texts(screen) && "関西" in run.texts(screen) })
    }

    @Test fun aSearchedOccupationListsItsJobsInTheDesiredTabAndIsSaved() {
        val select = openConditions()
        pick(select, R.id.occupation, "営業", "3 jobs")
        bound(select.top(), "mboundView4").performClick()
        // The shadow exposes the result code and intent the screen set before finishing, and
        // receiveResult delivers them to the main activity as the answer to the opened intent.
        val result = shadowOf(select)
        assertTrue(select.isFinishing)
        shadowOf(main).receiveResult(opened, result.resultCode, result.resultIntent)
        // The three sales jobs, as the list shows them scrolled through, and no engineer.
        assertTrue(run.texts(list.root).toString(), run.idleUntil { "法人営業（新規開拓）" in run.texts(list.root) })
        // The item count is read once. Each position is scrolled to and given 200 ms, and the
        // list's texts at that moment are added, so texts repeat across positions.
        val shown = (0 until list.recyclerView.adapter!!.itemCount).flatMap { list.recyclerView.scrollToPosition(it); run.idleUntil(200) { false }; run.texts(list.root) }
        assertTrue(shown.toString(), shown.containsAll(listOf("営業", "法人営業（新規開拓）", "店舗スタッフ兼個人営業", "ルート営業")))
        assertTrue("バックエンドエンジニア" !in shown)

        // The condition button on the tab bar saves the current search, which the server receives
        // as a url field.
        run.tabs(main).conditionButtonView.findViewById<Button>(R.id.progress_button).performClick()
        // The match is loose: any posted url field that contains occupation=1 followed by another
        // parameter passes.
        assertTrue(run.idleUntil { run.server.received.any { it.first == "url" && "occupation=1&" in it.second.asString } })
    }

    @Test fun aKeywordMatchingNothingCountsNoJobsAndClearingDropsTheCount() {
        val select = openConditions()
        val screen = select.window.decorView
        val keyword = screen.all().filterIsInstance<DesiredKeywordView>().single().all().filterIsInstance<EditText>().single()
        keyword.setText("宇宙飛行士")
        keyword.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertTrue(run.texts(screen).toString(), run.idleUntil { "0 more" in run.texts(screen) })
        // Clearing keeps only the refine setting: the count is unknown until the next search.
        bound(select.top(), "secondTextView").performClick()
        assertTrue(run.texts(screen).toString(), run.idleUntil { "No more jobs" in run.texts(screen) })
    }

    /**
     * Lists the view and all its descendants depth first, parents before children, so first() in
     * tap prefers an outer clickable view.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Clicks what the row showing [label] answers clicks with. */
    private fun tap(root: View, label: String) {
        fun labelled() = root.all().firstOrNull { it is TextView && it.isShown && it.text.startsWith(label) }
        assertTrue("$label: " + run.texts(root), run.idleUntil { labelled() != null })
        var view: View? = labelled()
        // Climbs up from the label until some subtree holds a click listener; if it passes the
        // root, view becomes null and the !! below throws.
        while (view != null && view.all().none { it.hasOnClickListeners() }) view = view.parent as? View
        view!!.all().first { it.hasOnClickListeners() }.performClick()
    }

    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses, so the field
     * must be declared on the concrete generated binding.
     */
    private fun bound(binding: Any, name: String) =
        binding.javaClass.getDeclaredField(name).apply { isAccessible = true }.get(binding) as View
}
