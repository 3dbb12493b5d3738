/*
 * On invoke, calls fetchNewArrival(false) on the view model and returns its result.
 */
package com.dralara.employment.ui.tabs.home.categories.home

class SuccessGetNewArrival(private val viewModel: HomeCategoryViewModel) {
    suspend operator fun invoke() = viewModel.fetchNewArrival(false)
}
