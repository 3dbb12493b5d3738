/*
 * Supplies the rows of the spotlight home-screen widget's collection view. On each refresh,
 * onDataSetChanged makes a blocking sign-in status call and, only for a main sign-in, fetches the
 * spotlight list. It picks a widget view type from the result and stores it in widgetViewType.
 * getCount then uses that type, and getViewAt builds one row per spotlight. For any type other
 * than SPOTLIGHT, it sends the type and widget id to SpotlightWidgetProvider, which can then draw
 * the non-list state.
 */
package com.dralara.employment.widget

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews
import android.widget.RemoteViewsService
import app.net.ApiClientFactory
import com.dralara.employment.R
import com.dralara.employment.extension.loadBitmap
import com.dralara.employment.infra.api.home.search.spotlight.SpotlightApi
import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel
import com.dralara.employment.infra.api.status.StatusApi
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.util.Logger
import com.dralara.employment.widget.SpotlightWidgetProvider.SpotlightWidgetViewType
import java.io.IOException

internal class SpotlightWidgetFactory(
    private val context: Context,
    intent: Intent
) : RemoteViewsService.RemoteViewsFactory {

    /**
     * Null means the fetch failed or has not run; an empty list means the request succeeded with
     * no spotlights.
     */
    private var spotlights: List<SpotLightModel>? = null
    /**
     * Falls back to 0 when the launching intent has no widget id.
     */
    private val appWidgetId: Int by lazy {
        intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0)
    }
    /**
     * Set only in onDataSetChanged, so getCount must not run before it or the lateinit read
     * throws.
     */
    private lateinit var widgetViewType: SpotlightWidgetViewType


    private fun buildItemView(position: Int): RemoteViews {
        val rv = RemoteViews(context.packageName, R.layout.widget_spotlight_item)
        spotlights?.let { list ->
            val spotlight = list[position]
            rv.setTextViewText(R.id.spotlight_title, spotlight.title)

            //サムネイルのためいったん画像なし表示は非表示にしておく
            rv.setViewVisibility(R.id.spotlight_no_image, View.GONE)
            rv.setImageViewBitmap(R.id.spotlight_thumbnail, null)

            // Only the first image is used; with none, the no-image view is shown instead.
            if (spotlight.work_img.isNotEmpty()) {
                loadThumbnail(spotlight.work_img.first(), rv)
            } else {
                rv.setViewVisibility(R.id.spotlight_no_image, View.VISIBLE)
            }

            // For a URL whose path ends in /spotlight/123, this yields "123"; it is null if the
            // URL has no path segments.
            val spotlightTitleId = Uri.parse(spotlight.url).lastPathSegment
            // The framework merges this into the collection's click template, so each row supplies
            // only its own extras.
            val clickFillInIntent = Intent().apply {
                putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                putExtra(SPOTLIGHT_WIDGET_SPOTLIGHT_ID_EXTRA, spotlightTitleId)
            }
            rv.setOnClickFillInIntent(R.id.spotlight_item, clickFillInIntent)
        }
        return rv
    }

    private fun fetchSignInStatus(): SignInStatus? {
        return try {
            // execute() blocks the calling thread. A response not marked "success", or a null
            // body, gives null, the same as an IOException.
            ApiClientFactory.createDefaultClient(0, null).create(StatusApi::class.java).getLoginStatus().execute().body()
                ?.takeIf { it.response == "success" }?.let {
                    SignInStatus.findByStatus(it.status)
                }
        } catch (e: IOException) {
            Logger.instance.logException(e)
            null
        }
    }

    private fun fetchSpotlights(): List<SpotLightModel>? {
        return try {
            ApiClientFactory.createApiClient(0, null).create(SpotlightApi::class.java).getSpotLightTab().execute().body()
                ?.takeIf { it.response == "success" }?.let {
                    // A successful response with no spotlight field counts as an empty list, not a
                    // failure.
                    it.spotlight ?: emptyList()
                }
        } catch (e: IOException) {
            Logger.instance.logException(e)
            null
        }
    }

    /**
     * Any Throwable is logged, and the thumbnail is left cleared by buildItemView.
     */
    private fun loadThumbnail(url: String, rv: RemoteViews) = try {
        val bitmap = url.loadBitmap(context, 300, 300)
        rv.setImageViewBitmap(R.id.spotlight_thumbnail, bitmap)
    } catch (e: Throwable) {
        Logger.instance.logException(e)
    }


    override fun onCreate() {
    }

    override fun onDataSetChanged() {
        Logger.instance.logVerbose("### onDataSetChanged call ###")
        val signInSatus = fetchSignInStatus()
        // A null status from a failed request falls to the else branch and becomes ERROR.
        val tmp = when (signInSatus) {
            SignInStatus.MAIN_SIGNIN -> {
                spotlights = fetchSpotlights()
                when {
                    spotlights == null -> SpotlightWidgetViewType.ERROR
                    spotlights?.isNotEmpty() == true -> SpotlightWidgetViewType.SPOTLIGHT
                    else -> SpotlightWidgetViewType.EMPTY_SPOTLIGHT
                }
            }
            SignInStatus.NOT_SIGNIN, SignInStatus.TEMP_SIGNIN -> {
                SpotlightWidgetViewType.NOT_LOGIN
            }
            else -> SpotlightWidgetViewType.ERROR
        }
        widgetViewType = tmp

        //スポットライト表示以外の場合はプロバイダーに更新を伝える
        if (widgetViewType != SpotlightWidgetViewType.SPOTLIGHT) {
            val updateReceiverIntent =
                Intent(context, SpotlightWidgetProvider::class.java).apply {
                    action = SPOTLIGHT_WIDGET_UPDATE_BROADCAST
                    putExtra(SPOTLIGHT_WIDGET_VIEW_TYPE_EXTRA, widgetViewType)
                    putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                }
            context.sendBroadcast(updateReceiverIntent)
        }
    }

    override fun onDestroy() {
        spotlights = null
    }

    override fun getCount(): Int {
        // Non-list states report zero rows, so getViewAt is never asked for stale spotlight data.
        return when (widgetViewType) {
            SpotlightWidgetViewType.SPOTLIGHT -> {
                spotlights?.size ?: 0
            }
            else -> 0
        }
    }

    override fun getViewAt(position: Int): RemoteViews {
        return buildItemView(position)
    }

    override fun getLoadingView(): RemoteViews {
        return RemoteViews(context.packageName, R.layout.widget_spotlight_loading)
    }

    override fun getViewTypeCount(): Int {
        return SpotlightWidgetViewType.entries.size
    }

    /**
     * Positions are used as IDs, so they stay stable only while the list order does not change
     * between refreshes.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun hasStableIds(): Boolean {
        return true
    }

    companion object {
        private const val SPOTLIGHT_WIDGET_UPDATE_BROADCAST = "com.dralara.employment.widget.update"
        private const val SPOTLIGHT_WIDGET_SPOTLIGHT_ID_EXTRA = "com.dralara.employment.widget.spotlight_id"
        private const val SPOTLIGHT_WIDGET_VIEW_TYPE_EXTRA =
            "com.dralara.employment.widget.spotlight_widget_view_type"
    }
}
