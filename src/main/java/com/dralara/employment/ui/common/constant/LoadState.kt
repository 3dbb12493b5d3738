/*
 * Loading phases that separate first, background, refresh and next-page loads from LOADED.
 */
package com.dralara.employment.ui.common.constant

enum class LoadState {
    SHOULD_LOAD,
    LOADING,
    BACKGROUND_LOADING,
    REFRESH_LOADING,
    NEXT_PAGE_LOADING,
    LOADED
}
