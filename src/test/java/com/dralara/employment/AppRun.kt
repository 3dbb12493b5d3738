package com.dralara.employment

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import apistub.StubApiServer
import app.databinding.HomeCategoriesBinding
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.tabs.home.categories.CategoriesFragment
import com.dralara.employment.ui.tabs.home.categories.CategoriesInfinitePagerAdapter
import com.dralara.employment.ui.tabs.home.categories.CategoriesViewPager
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import org.junit.Assert.assertTrue
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowInstrumentation
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The job tests' rule: the app as Android starts it, pointed by its setting at the stand-in API
 * server (stubs/server), which runs for the test, on a device that is online.
 */
class AppRun : ExternalResource() {
    lateinit var server: StubApiServer
        private set
    val app: Application get() = RuntimeEnvironment.getApplication()

    override fun before() {
        server = StubApiServer().start()
        System.setProperty("employment.api.url", server.url)
        val manager = app.getSystemService(ConnectivityManager::class.java)
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        shadowOf(manager).setNetworkCapabilities(manager.activeNetwork, capabilities)
        shadowOf(manager).networkCallbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
    }

    override fun after() {
        System.clearProperty("employment.api.url")
        server.stop()
    }

    /** Signs [mail] in on the server and hands its session and user cookies to the app, as a sign-in leaves it. */
    fun signIn(mail: String, password: String) =
        post("/app/api/v2/login/login", "application/x-www-form-urlencoded", "login_id=$mail&password=$password&recaptcha_token=test")

    /** Registers a temporary user on the server (a walkthrough's wishes without a member) and hands the app its session cookie. */
    fun registerTemporarily() = post("/app/api/v2/walkthrough/prov_user/signup", "application/json", "{}")

    private fun post(path: String, type: String, body: String) {
        val connection = URL("${server.url}$path").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Content-Type", type)
        connection.outputStream.use { it.write(body.toByteArray()) }
        connection.inputStream.close()
        connection.headerFields.filterKeys { it.equals("Set-Cookie", true) }.values.flatten()
            .forEach { CookieManager.getInstance().setCookie(server.url, it) }
    }

    /** Starts [intent] (the launcher's by default) and follows the activities started until one stays. */
    fun launch(intent: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!): Activity {
        var next: Intent? = intent
        var activity: Activity? = null
        while (next != null) {
            activity = Robolectric.buildActivity(Class.forName(next.component!!.className).asSubclass(Activity::class.java), next).setup().get()
            next = nextStarted()
        }
        return activity!!
    }

    /** The next of the app's own activities started within [millis] (the system's, such as a permission request, pass). */
    fun nextStarted(millis: Long = 5_000): Intent? {
        var intent: Intent? = null
        idleUntil(millis) { shadowOf(app).nextStartedActivity?.takeIf { it.component?.packageName == app.packageName }?.also { intent = it } != null }
        return intent
    }

    /** Runs the main looper while the app's background calls answer, until [done] or [millis] pass. */
    fun idleUntil(millis: Long = 10_000, done: () -> Boolean): Boolean {
        val deadline = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return true
            Thread.sleep(20)
        }
        return false
    }

    /** The texts that [view] shows. */
    fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The WebViews under [view]. */
    fun webViews(view: View): List<WebView> = when (view) {
        is WebView -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { webViews(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The main screen's bottom tabs. */
    fun tabs(activity: Activity): HomeCategoriesBinding =
        DataBindingUtil.getBinding(activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0))!!

    /**
     * Signs Taro in and starts the app in touch mode, where the home pager's swipe pages (as after a tap on its
     * indicator): the main screen and its home pager.
     */
    fun homePager(): Pair<MainActivity, CategoriesViewPager> {
        signIn("taro@example.com", "password123")
        ShadowInstrumentation.getInstrumentation().setInTouchMode(true)
        val activity = launch() as MainActivity
        val home = activity.supportFragmentManager.findFragmentByTag(BottomNaviTabType.HOME.tagName) as CategoriesFragment
        return activity to home.requireView().findViewById(R.id.categoriesViewPager)
    }

    /** The display's frames, which settle [pager]'s scroll (Robolectric draws none). */
    fun settle(pager: CategoriesViewPager) =
        repeat(60) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16)); pager.computeScroll() }

    /** [homePager], swiped [pages] back from the home feed: the main screen and the pager's adapter. */
    fun homePagesBack(pages: Int): Pair<MainActivity, CategoriesInfinitePagerAdapter> {
        val (activity, pager) = homePager()
        val adapter = pager.adapter as CategoriesInfinitePagerAdapter
        repeat(pages) {
            adapter.smoothSwipe(-1)
            settle(pager)
        }
        return activity to adapter
    }

    /** A tapped link to [url] in a web view's main frame, as the web view hands it to its client. */
    fun pageRequest(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = true
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /** Starts the app and taps the home feed's first job, as a user opens a job: the detail's intent. */
    fun tapHomeJob(): Intent {
        val main = launch()
        assertTrue(idleUntil { "バックエンドエンジニア" in texts(main.window.decorView) })
        var view = find(main.window.decorView, "バックエンドエンジニア")
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
        return nextStarted()!!
    }

    private fun find(view: View, text: String): View? = when (view) {
        is TextView -> view.takeIf { it.text?.toString() == text }
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
