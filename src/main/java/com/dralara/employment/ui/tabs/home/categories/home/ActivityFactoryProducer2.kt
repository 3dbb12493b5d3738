/*
 * Returns the host activity's default view model factory, looked up on every invocation, which
 * fails if the fragment is not attached.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer2(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
