/*
 * On invoke, calls fetchSpecial(false) on the view model and returns its result.
 */
package com.dralara.employment.ui.tabs.home.categories.home

class SuccessGetSpecial(private val viewModel: HomeCategoryViewModel) {
    suspend operator fun invoke() = viewModel.fetchSpecial(false)
}
