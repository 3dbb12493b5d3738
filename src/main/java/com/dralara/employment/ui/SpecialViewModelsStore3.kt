/*
 * A function object that returns the held activity's ViewModelStore, looking it up again on every
 * call.
 */
package com.dralara.employment.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SpecialViewModelsStore3(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
