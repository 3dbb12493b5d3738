/*
 * On invoke, calls loadSpotLight(false) on the view model and returns its result.
 */
package com.dralara.employment.ui.tabs.home.categories.home

class SuccessGetSpotLight(private val viewModel: HomeCategoryViewModel) {
    suspend operator fun invoke() = viewModel.loadSpotLight(false)
}
