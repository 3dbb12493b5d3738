package com.dralara.employment.domain.usecase.home

import com.dralara.employment.ui.common.constant.BottomNaviTabType

/**
 * getCurrentTabKey returns the key of the tab chosen with selectTab.
 */
interface HomeTabUseCase {
    /**
     * ホームで選択中のタブのキーを取得する
     * @return 選択中のタブのキー
     */
    fun getCurrentTabKey(): String

    /**
     * ホームで選択中のタブを選択する
     * @param tabType 選択したいタブ
     */
    fun selectTab(tabType: BottomNaviTabType)
}
