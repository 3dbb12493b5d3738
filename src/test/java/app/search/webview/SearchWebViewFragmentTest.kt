package app.search.webview

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import app.databinding.HomeCategoriesBinding
import com.dralara.employment.AppRun
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SearchWebViewFragmentTest {
    @get:Rule val run = AppRun()

    private fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test fun theSearchTabLoadsTheSearchForm() {
        run.signIn("taro@example.com", "password123")
        val activity = run.launch() as MainActivity
        DataBindingUtil.getBinding<HomeCategoriesBinding>(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!.fifthTabButton.performClick()
        assertTrue(run.idleUntil(5_000) { activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SEARCH.tagName)?.isVisible == true })
        val searchTab = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.SEARCH.tagName)!!
        assertTrue(run.idleUntil(3_000) { webViews(searchTab.requireView()).isNotEmpty() })
        assertEquals("https://jobs.example/app/webview/v2/search/search_form1/", shadowOf(webViews(searchTab.requireView()).single()).lastLoadedUrl)
    }
}
