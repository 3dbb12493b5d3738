package com.dralara.employment.ui.common.base

interface BaseContract {
    /**
     * Marker interface with no members. BaseLiveDataViewModel implements it.
     */
    interface ViewModel
}
