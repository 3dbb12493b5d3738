/*
 * Tracks which bottom-navigation tab is selected, using one Boolean LiveData per tab where false
 * marks the selected tab and true marks every other tab. selectTab records the new tab, tells
 * HomeTabUseCase, and moves the false flag from the previously selected tab's LiveData to the new
 * one.
 */
package com.dralara.employment.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.dralara.employment.domain.usecase.home.HomeTabUseCase
import com.dralara.employment.ui.common.constant.BottomNaviTabType

class HomeTabViewModel(private val homeTabUseCase: HomeTabUseCase) : ViewModel() {

    val homeTabState = MutableLiveData<Boolean>()
    val searchTabState = MutableLiveData<Boolean>()
    val interestedTabState = MutableLiveData<Boolean>()
    val scoutTabState = MutableLiveData<Boolean>()
    val agentTabState = MutableLiveData<Boolean>()

    /**
     * Starts at homeTabState to match the init block, which marks HOME as selected.
     */
    private var previousTabState: MutableLiveData<Boolean> = homeTabState
    var selectedTab: BottomNaviTabType = BottomNaviTabType.HOME

    init {
        homeTabState.setValue(false)
        searchTabState.setValue(true)
        interestedTabState.setValue(true)
        scoutTabState.setValue(true)
        agentTabState.setValue(true)
        homeTabUseCase.selectTab(selectedTab)
    }

    fun selectTab(tagType: BottomNaviTabType) {
        selectedTab = tagType
        val nextTabState = when (tagType) {
            BottomNaviTabType.HOME -> homeTabState
            BottomNaviTabType.SEARCH -> searchTabState
            BottomNaviTabType.INTERESTED -> interestedTabState
            BottomNaviTabType.SCOUT -> scoutTabState
            BottomNaviTabType.AGENT -> agentTabState
        }
        homeTabUseCase.selectTab(tagType)

        // postValue is delivered later on the main thread. Reselecting the same tab posts true and
        // then false to one LiveData, and only the last value, false, is delivered.
        previousTabState.postValue(true)
        previousTabState = nextTabState
        nextTabState.postValue(false)
    }
}
