/*
 * Returns the held activity's default ViewModelProvider.Factory, reading it from the activity on
 * each call rather than caching it.
 */
package com.dralara.employment.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelsFactory3(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
