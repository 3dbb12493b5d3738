/*
 * Turns the home category fragment's loading indicator off when the interested callback reports
 * completion; completion does nothing else.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import com.dralara.employment.ui.tabs.home.categories.CategoriesBaseFragment

class InterestedCompleteListener(private val fragment: HomeCategoryFragment) :
    CategoriesBaseFragment.OnInterestedListener {
    override fun onComplete() {
        fragment.setLoadingIndicator(false)
    }
}
