package com.dralara.employment.ui.tabs.home.categories.desired

import androidx.annotation.Keep

/**
 * 希望条件タブのAPIの戻り値を格納するためのModelクラスです。
 *
 * @property isScrollTop タブ再選択時のトップに戻すフラグを表します。
 * @property navigationBarInfo 希望条件タブのナビゲーションバーの情報を表します。
 * @property listInfo 希望条件タブのリスト情報配列を表します。
 * @property gridInfo 希望条件タブのグリッド情報配列を表します。
 */
@Keep
data class HomeSearchDesiredModel(
    var isScrollTop: Boolean = false,
    val navigationBarInfo: DesiredNavigationBarModel? = null,
    val listInfo: List<DesiredListModel> = listOf(),
    val gridInfo: List<DesiredGridModel> = listOf()
)
