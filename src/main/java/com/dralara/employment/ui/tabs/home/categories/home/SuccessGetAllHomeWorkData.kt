/*
 * Runs fetchHomeWorkList with false first and the reload flag fixed at construction.
 */
package com.dralara.employment.ui.tabs.home.categories.home

class SuccessGetAllHomeWorkData(
    private val viewModel: HomeCategoryViewModel,
    private val isReload: Boolean
) {
    suspend operator fun invoke() = viewModel.fetchHomeWorkList(false, isReload)
}
