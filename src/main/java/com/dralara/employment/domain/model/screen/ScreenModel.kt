/*
 * Describes a screen to move to as a serializable value; screenType and tabType can be reassigned
 * later, while url and title are fixed at construction.
 */
package com.dralara.employment.domain.model.screen

import androidx.annotation.Keep
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import java.io.Serializable

@Keep
data class ScreenModel(
    // 画面のタイプ
    var screenType: MoveScreenType = MoveScreenType.HOME_TAB,
    // タブ画面の場合のタイプ
    var tabType: BottomNaviTabType? = null,
    val url: String = "",
    val title: String = ""
) : Serializable
