/*
 * Returns the activity's default ViewModelProvider.Factory on each call, as a function object
 * wherever a factory-producer lambda is expected.
 */
package com.dralara.employment.ui.jobdetail

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(
    private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
