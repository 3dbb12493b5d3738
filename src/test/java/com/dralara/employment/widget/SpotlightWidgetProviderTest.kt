/*
 * Runs SpotlightWidgetProvider and SpotlightWidgetService through Robolectric's AppWidgetManager
 * shadow. addWidget creates the widget, which makes the manager run the provider's update, then
 * builds the service and prepares its row factory. Signed in, the rows must hold two spotlight
 * titles. A row tap, built from the list's template PendingIntent and the row's fill-in intent,
 * must then start ExternalLinkActivity, whose link in turn opens WebViewActivity. Signed out, the
 * factory has no rows and the widget shows login_contents.
 */
package com.dralara.employment.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Intent
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import android.widget.TextView
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.external.ExternalLinkActivity
import com.dralara.employment.ui.webview.WebViewActivity
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The spotlight widget as the launcher's widget manager runs it: update, list, signed-out state, tap. */
@RunWith(RobolectricTestRunner::class)
class SpotlightWidgetProviderTest {
    @get:Rule val run = AppRun()

    /**
     * A getter, so each use looks up the shadow of the manager for run.app afresh.
     */
    private val manager get() = shadowOf(AppWidgetManager.getInstance(run.app))

    /** Adds the widget (the manager calls onUpdate) and loads its list as the widget host does. */
    private fun addWidget(): Pair<Int, RemoteViewsService.RemoteViewsFactory> {
        val id = manager.createWidget(SpotlightWidgetProvider::class.java, R.layout.widget_spotlight_list)
        val intent = Intent(run.app, SpotlightWidgetService::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id)
        val factory = Robolectric.buildService(SpotlightWidgetService::class.java, intent).create().get().onGetViewFactory(intent)
        factory.onCreate()
        // The spotlight tab request that the first test checks has been made by the time this
        // returns.
        factory.onDataSetChanged()
        return id to factory
    }

    @Test
    fun anUpdateListsTheSpotlightsAndATapOpensOneThroughTheExternalLink() {
        run.signIn("taro@example.com", "password123")
        val (id, factory) = addWidget()
        assertTrue("/app/api/v2/spotlight/tab" in run.server.requested)
        // The host asks for the rows off the main thread.
        val rows = Executors.newSingleThreadExecutor().submit<List<RemoteViews>> { (0 until factory.count).map(factory::getViewAt) }
        assertTrue(run.idleUntil(20_000) { rows.isDone })
        // Applied as the host applies a collection's rows.
        val items = rows.get().map { it.apply { addFlags(RemoteViews.FLAG_WIDGET_IS_COLLECTION_CHILD) }.apply(run.app, null) }
        assertEquals(listOf("エンジニアの一日", "営業の面白さ"), items.map { it.findViewById<TextView>(R.id.spotlight_title).text.toString() })

        // RemoteViews keeps a list's pending intent template as the list view's tag.
        val template = manager.getViewFor(id).findViewById<View>(R.id.spotlight_list).tag as PendingIntent
        val row = items[0].findViewById<View>(R.id.spotlight_item)
        val fillIn = (row.getTag(com.android.internal.R.id.fillInIntent) as RemoteViews.RemoteResponse).getLaunchOptions(row).first
        // The template's saved intent is broadcast as the host's tap would send it, completed by
        // the fill-in, which with flags 0 sets only the fields the template lacks.
        run.app.sendBroadcast(Intent(shadowOf(template).savedIntent).apply { fillIn(fillIn, 0) })
        val link = run.nextStarted()!!
        assertEquals(ExternalLinkActivity::class.java.name, link.component!!.className)
        assertEquals("entenshoku://spotlight/1/", link.dataString)
        // The spotlight's page opens in the app's web view.
        val page = run.launch(link)
        assertEquals(WebViewActivity::class.java, page.javaClass)
        assertEquals("https://jobs.example/spotlight/1", (page.intent.getSerializableExtra("MODEL_KEY") as WebViewModel).url)
    }

    @Test
    fun signedOutTheWidgetShowsItsNotSignedInState() {
        val (id, factory) = addWidget()
        // Signed out, onDataSetChanged leaves the factory empty.
        assertEquals(0, factory.count)
        assertTrue(run.idleUntil { manager.getViewFor(id).findViewById<View>(R.id.login_contents) != null })
    }
}
