/*
 * On invoke, calls fetchContribution(false) on the view model and returns its result.
 */
package com.dralara.employment.ui.tabs.home.categories.home

class SuccessGetContribution(private val viewModel: HomeCategoryViewModel) {
    suspend operator fun invoke() = viewModel.fetchContribution(false)
}
