package com.dralara.employment.ui.tabs.home.categories.desired

/**
 * One-off UI requests of the desired tab, sent through [DesiredCategoryViewModel.uiStateEvent]:
 * open a job list URL, or bring the list back to the top.
 */
sealed class DesiredUIState {
    data class MoveScreen(val url: String) : DesiredUIState()
    data class ScrollTop(val isScrollTop: Boolean) : DesiredUIState()
}
