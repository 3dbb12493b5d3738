/*
 * Runs a home-screen widget that lists spotlight items through a remote list adapter and swaps to
 * not-logged-in, empty or error layouts on request. Every click in the widget comes back to this
 * provider as a broadcast, and the provider answers by opening a link URI in ExternalLinkActivity.
 * onReceive first lets the base class dispatch the standard widget callbacks and then handles the
 * custom actions. A SharedPreferences file keyed by widget id records which widgets have already
 * been counted. onUpdate adds ids to it and onDeleted removes them, so the "widget added" tracker
 * event fires once per widget rather than on every periodic update.
 */
package com.dralara.employment.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.widget.RemoteViews
import com.dralara.employment.R
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.ui.external.ExternalLinkActivity
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import java.util.UUID
import javax.inject.Inject

@AndroidEntryPoint
class SpotlightWidgetProvider : Hilt_SpotlightWidgetProvider() {

    /**
     * Layout states a sender can ask for through SPOTLIGHT_WIDGET_VIEW_TYPE in a
     * SPOTLIGHT_WIDGET_UPDATE broadcast; the enum travels as a Serializable extra, and the int
     * codes are not read in this class.
     */
    enum class SpotlightWidgetViewType(val type: Int) {
        NOT_LOGIN(0),
        EMPTY_SPOTLIGHT(1),
        SPOTLIGHT(2),
        ERROR(3)
    }

    /**
     * Filled in by Hilt through the generated base class when a broadcast arrives, so it is usable
     * inside onUpdate and onDeleted, which the base onReceive dispatches.
     */
    @Inject
    lateinit var trackerUseCase: TrackerUseCase

    /**
     * Action strings route broadcasts inside onReceive, and the remaining keys name extras or the
     * preferences file; senders outside this class must use the same literal values.
     */
    companion object {
        private const val SHARED_PREF_KEY = "SpotlightWidgetProviderPrefs"
        private const val LOGIN_COMPLETE = "com.dralara.employment.widget.login_complete"
        private const val SPOTLIGHT_WIDGET_UPDATE = "com.dralara.employment.widget.update"
        private const val SPOTLIGHT_ITEM_CLICK = "com.dralara.employment.widget.spotlight_item_click"
        private const val SPOTLIGHT_WIDGET_CONTENTS = "com.dralara.employment.widget.contents_click"
        private const val SPOTLIGHT_WIDGET_CONTENTS_SPOTLIGHT_SCREEN = "com.dralara.employment.widget.spotlight_screen_click"
        private const val SPOTLIGHT_WIDGET_CONTENTS_START_APP = "com.dralara.employment.widget.start_app_click"
        private const val SPOTLIGHT_WIDGET_RELOAD = "com.dralara.employment.widget.reload"
        private const val SPOTLIGHT_WIDGET_UNIQUE = "com.dralara.employment.widget.spotlight_widget_unique"
        private const val SPOTLIGHT_WIDGET_VIEW_TYPE = "com.dralara.employment.widget.spotlight_widget_view_type"
        private const val SPOTLIGHT_ID = "com.dralara.employment.widget.spotlight_id"
    }

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        super.onUpdate(context, appWidgetManager, appWidgetIds)
        for (appWidgetId in appWidgetIds) {
            Logger.logVerbose("### onUpdate call appWidgetId:[${appWidgetId}] ###")
            //ウィジェット ごとの state 処理
            //SharedPreferencesに値が存在しないウィジェットのみ追加イベント送信
            val sharedPreferences = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE)
            // -1 marks an id that is not stored yet. For example, widget 42 on its first update
            // reads -1, stores 42 under "42" and sends the added event, while later updates read
            // 42 and skip straight to redrawing.
            if (sharedPreferences.getInt(appWidgetId.toString(), -1) == -1) {
                sharedPreferences.edit().putInt(appWidgetId.toString(), appWidgetId).apply()
                trackerUseCase.trackEvent(R.string.tracker_widget_added, null)
            }
            showSpotlightList(context, appWidgetManager, appWidgetId)
        }
    }

    /**
     * A list row cannot carry its own PendingIntent, so one template is set on the list.
     * FLAG_MUTABLE on Android 12 and later lets each row's fill-in intent merge in the widget id
     * and SPOTLIGHT_ID extras that SPOTLIGHT_ITEM_CLICK reads.
     */
    private fun setItemClickTemplate(context: Context, remoteViews: RemoteViews) {
        val intent = Intent(context, SpotlightWidgetProvider::class.java).apply { action = SPOTLIGHT_ITEM_CLICK }
        val pendingIntent: PendingIntent =
            PendingIntent.getBroadcast(context,
                0,
                intent,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else
                    PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setPendingIntentTemplate(R.id.spotlight_list, pendingIntent)
    }

    /**
     * Counts the click for the tracker, adding spotlightID only when an id is known, then starts
     * the link activity. It uses FLAG_ACTIVITY_NEW_TASK because a broadcast receiver context has
     * no task of its own.
     */
    private fun openSpotlightLink(context: Context, uri: Uri, spotlightId: String?) {
        trackerUseCase.trackEvent(R.string.tracker_widget_spotlight_click, if (spotlightId != null) mapOf("spotlightID" to spotlightId) else null)
        val intent: Intent = ExternalLinkActivity.createIntent(context).apply {
            data = uri
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        context.startActivity(intent)
    }

    /**
     * The comparison ignores case. A URI without a scheme yields false, because Kotlin's nullable
     * equals treats null as unequal to a non-null string.
     */
    private fun isWidgetLinkUri(uri: Uri): Boolean = uri.scheme.equals("entenshoku", ignoreCase = true)

    /**
     * Request code 0 is shared by every button, but PendingIntent identity also compares action
     * and data. The start, spotlight-screen and contents buttons therefore get separate intents,
     * and FLAG_UPDATE_CURRENT only refreshes a matching one.
     */
    private fun setClickIntent(context: Context, remoteViews: RemoteViews, viewId: Int, action: String, data: Uri) {
        val intent = Intent(context, SpotlightWidgetProvider::class.java).apply {
            this.action = action
            this.data = data
        }
        val pendingIntent = PendingIntent.getBroadcast(context, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(viewId, pendingIntent)
    }

    /**
     * Each show* state method builds a full RemoteViews and replaces everything the widget
     * displayed before, including any list adapter.
     */
    private fun showNotLoginState(context: Context, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_spotlight_not_login)
        setClickIntent(context, views, R.id.start_app_button, SPOTLIGHT_WIDGET_CONTENTS_START_APP, Uri.parse("entenshoku://"))
        setClickIntent(context, views, R.id.spotlight_screen_button, SPOTLIGHT_WIDGET_CONTENTS_SPOTLIGHT_SCREEN, Uri.parse("entenshoku://spotlight/"))
        setClickIntent(context, views, R.id.login_contents, SPOTLIGHT_WIDGET_CONTENTS, Uri.parse("entenshoku://login"))
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    private fun showEmptyState(context: Context, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_spotlight_empty)
        setClickIntent(context, views, R.id.start_app_button, SPOTLIGHT_WIDGET_CONTENTS_START_APP, Uri.parse("entenshoku://"))
        setClickIntent(context, views, R.id.spotlight_screen_button, SPOTLIGHT_WIDGET_CONTENTS_SPOTLIGHT_SCREEN, Uri.parse("entenshoku://spotlight/"))
        // Here the contents area links to the scheme root, whereas in the not-logged-in layout it
        // links to the login path.
        setClickIntent(context, views, R.id.empty_contents, SPOTLIGHT_WIDGET_CONTENTS, Uri.parse("entenshoku://"))
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    /**
     * Unlike the other buttons, the reload intent differs per widget only by an extra, which
     * PendingIntent matching ignores. This is why appWidgetId is used as the request code below,
     * since a shared code would let one widget's reload overwrite another's target id.
     */
    private fun showErrorState(context: Context, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_spotlight_error)
        val pendingIntent: PendingIntent
        setClickIntent(context, views, R.id.start_app_button, SPOTLIGHT_WIDGET_CONTENTS_START_APP, Uri.parse("entenshoku://"))
        setClickIntent(context, views, R.id.spotlight_screen_button, SPOTLIGHT_WIDGET_CONTENTS_SPOTLIGHT_SCREEN, Uri.parse("entenshoku://spotlight/"))
        //リロード時に再取得
        val reloadIntent = Intent(context, SpotlightWidgetProvider::class.java).apply {
            action = SPOTLIGHT_WIDGET_RELOAD
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        }
        // ウィジェットごとに別の PendingIntent になるよう appWidgetId を requestCode にする
        pendingIntent = PendingIntent.getBroadcast(context,
            appWidgetId,
            reloadIntent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            else
                PendingIntent.FLAG_UPDATE_CURRENT)
        views.setOnClickPendingIntent(R.id.reload_button, pendingIntent)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    /**
     * Points the list at SpotlightWidgetService, shows empty_view while the adapter has no rows,
     * and wires the header buttons and the row template.
     */
    private fun showSpotlightList(context: Context, appWidgetManager: AppWidgetManager, appWidgetId: Int) {
        val views = RemoteViews(context.packageName, R.layout.widget_spotlight_list)
        // Intent equality ignores extras, so the intent is turned into its own URI form and set as
        // data. With a fresh UUID inside, each call yields an adapter intent that never equals an
        // earlier one.
        val uiid = UUID.randomUUID().toString()
        val intent = Intent(context, SpotlightWidgetService::class.java).apply {
            putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
            putExtra(SPOTLIGHT_WIDGET_UNIQUE, uiid)
            data = Uri.parse(toUri(Intent.URI_INTENT_SCHEME))
        }
        views.setRemoteAdapter(R.id.spotlight_list, intent)
        views.setEmptyView(R.id.spotlight_list, R.id.empty_view)
        setClickIntent(context, views, R.id.start_app_button, SPOTLIGHT_WIDGET_CONTENTS_START_APP, Uri.parse("entenshoku://"))
        setClickIntent(context, views, R.id.spotlight_screen_button, SPOTLIGHT_WIDGET_CONTENTS_SPOTLIGHT_SCREEN, Uri.parse("entenshoku://spotlight/"))
        // item click イベント
        setItemClickTemplate(context, views)
        appWidgetManager.updateAppWidget(appWidgetId, views)
    }

    /**
     * The option and lifecycle overrides below only delegate to the base class.
     */
    override fun onAppWidgetOptionsChanged(
        context: Context?,
        appWidgetManager: AppWidgetManager?,
        appWidgetId: Int,
        newOptions: Bundle?
    ) {
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
    }

    /**
     * super.onReceive has to run first, because it performs the Hilt injection and routes the
     * standard widget actions to onUpdate or onDeleted. Those actions then match no branch below.
     */
    override fun onReceive(context: Context, intent: Intent) {
        super.onReceive(context, intent)
        val action = intent.action
        Logger.logVerbose("### action:[${action}] ###")
        when(action) {
            //ログイン完了時
            LOGIN_COMPLETE -> {
                val appWidgetManager = AppWidgetManager.getInstance(context)
                val componentName = ComponentName(context, SpotlightWidgetProvider::class.java)
                val appWidgetIds = appWidgetManager.getAppWidgetIds(componentName)
                appWidgetIds.forEach {
                    showSpotlightList(context, appWidgetManager, it)
                    //Viewを再描画
                    appWidgetManager.notifyAppWidgetViewDataChanged(it, R.id.spotlight_list)
                }
            }
            //widgetViewTypeに応じてViewを更新
            SPOTLIGHT_WIDGET_UPDATE -> {
                // A broadcast without a valid widget id is ignored.
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
                @Suppress("DEPRECATION")
                val widgetViewType = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(SPOTLIGHT_WIDGET_VIEW_TYPE, SpotlightWidgetViewType::class.java)
                } else {
                    intent.getSerializableExtra(SPOTLIGHT_WIDGET_VIEW_TYPE)
                }) as? SpotlightWidgetViewType
                widgetViewType?.let {
                    Logger.logVerbose("### appWidgetId:[${appWidgetId}] widgetViewType:[${widgetViewType}] ###")
                    when(it) {
                        // SPOTLIGHT leaves the list layout that is already shown unchanged.
                        SpotlightWidgetViewType.SPOTLIGHT -> { /*nothing...*/ }
                        SpotlightWidgetViewType.EMPTY_SPOTLIGHT -> {
                            showEmptyState(context, appWidgetId)
                        }
                        SpotlightWidgetViewType.NOT_LOGIN -> {
                            showNotLoginState(context, appWidgetId)
                        }
                        SpotlightWidgetViewType.ERROR -> {
                            showErrorState(context, appWidgetId)
                        }
                    }
                }
            }
            //item click
            SPOTLIGHT_ITEM_CLICK -> {
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
                val spotlightId = intent.getStringExtra(SPOTLIGHT_ID)
                Logger.logVerbose("### spotlightId:[${spotlightId}] ###")
                spotlightId?.let {
                    val uri = Uri.parse("entenshoku://spotlight/${it}/")
                    openSpotlightLink(context, uri, it)
                }
            }
            // The three content actions act alike and only open the URI carried as data. The
            // scheme check keeps any other URI from reaching the link activity.
            SPOTLIGHT_WIDGET_CONTENTS -> {
                val uri = intent.data
                if (uri != null && isWidgetLinkUri(uri)) {
                    openSpotlightLink(context, uri, null)
                }
            }
            SPOTLIGHT_WIDGET_CONTENTS_SPOTLIGHT_SCREEN -> {
                val uri = intent.data
                if (uri != null && isWidgetLinkUri(uri)) {
                    openSpotlightLink(context, uri, null)
                }
            }
            SPOTLIGHT_WIDGET_CONTENTS_START_APP -> {
                val uri = intent.data
                if (uri != null && isWidgetLinkUri(uri)) {
                    openSpotlightLink(context, uri, null)
                }
            }
            // Sent only by the error layout's reload button. It restores the list layout for that
            // widget and asks the adapter to fetch its data again.
            SPOTLIGHT_WIDGET_RELOAD -> {
                val appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
                if (appWidgetId == AppWidgetManager.INVALID_APPWIDGET_ID) return
                val appWidgetManager = AppWidgetManager.getInstance(context)
                showSpotlightList(context, appWidgetManager, appWidgetId)
                //Viewを再描画
                appWidgetManager.notifyAppWidgetViewDataChanged(appWidgetId, R.id.spotlight_list)
            }
        }
    }

    /**
     * Removes the stored key for the first id in the array, so that a widget given that id later
     * counts as added again. The removed event is sent once per call, whatever the number of ids.
     */
    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        if (appWidgetIds.isNotEmpty()) {
            //ウィジットID保存先から削除
            val sharedPreferences = context.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE)
            sharedPreferences.edit().remove(appWidgetIds[0].toString()).apply()
        }
        trackerUseCase.trackEvent(R.string.tracker_widget_removed, null)
        super.onDeleted(context, appWidgetIds)
    }

}
