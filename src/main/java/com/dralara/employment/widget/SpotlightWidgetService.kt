package com.dralara.employment.widget

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Hands the spotlight widget's list its factory.
 */
class SpotlightWidgetService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory =
        SpotlightWidgetFactory(applicationContext, intent)
}
