/*
 * Supplies CreationExtras for view model creation. It uses the optional producer's result and
 * falls back to the activity's default extras when the producer is null or returns null.
 */
package com.dralara.employment.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialViewModelsExtras2(private val extrasProducer: (() -> CreationExtras?)?,
                               private val activity: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }

}
