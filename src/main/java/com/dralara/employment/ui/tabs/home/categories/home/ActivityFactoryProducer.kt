/*
 * Hands out the host activity's default view model factory, so activity-scoped view models are
 * built as the activity itself would build them.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
