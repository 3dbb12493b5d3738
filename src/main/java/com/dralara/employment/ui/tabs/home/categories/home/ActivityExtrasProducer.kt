/*
 * Supplies the creation extras for a view model scoped to the host activity: a caller-given
 * producer wins, otherwise the activity's defaults apply.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : () -> CreationExtras {
    /**
     * requireActivity throws when the fragment is detached, so invoke only while attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
}
