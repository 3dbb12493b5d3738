/*
 * Yields creation extras for an activity-scoped view model, using the supplied producer when
 * non-null and otherwise the activity's default extras.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer2(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * Evaluated on each call; a detached fragment makes requireActivity throw.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
