/*
 * Provides the activity's view model store, scoping any view model requested with it to the
 * activity instead of the fragment.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityStoreProducer2(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
