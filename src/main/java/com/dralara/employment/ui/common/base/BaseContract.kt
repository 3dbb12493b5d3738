package com.dralara.employment.ui.common.base

interface BaseContract {
    /**
     * BaseLiveDataViewModel implements it: registerInfo registers the device.
     */
    interface ViewModel {
        fun registerInfo()
    }
}
