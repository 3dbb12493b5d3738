package com.dralara.employment.ui.tabs.home.categories.desired

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.common.PagingModel

/**
 * 希望条件タブのナビゲーションバーからAPIの戻り値を格納するためのModelクラスです。
 *
 * @property wishConditionName 現在画面に表示されている希望条件名を表します。
 * @property wishListAllUrl 希望条件一覧全件リストのURLです。
 * @property wishListNewUrl 希望条件一覧新着リストのURLです。
 * @property wishListSoonUrl 希望条件一覧締切近リストのURLです。
 * @property wishFromUrl 希望条件作成ページのURLです。
 * @property paging Paging情報のModelクラスです。
 */
@Keep
data class DesiredNavigationBarModel(
    val wishConditionName: String = "",
    val wishListAllUrl: String = "",
    val wishListNewUrl: String = "",
    val wishListSoonUrl: String = "",
    val wishFromUrl: String = "",
    val paging: PagingModel? = null
)
