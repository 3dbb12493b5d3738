/*
 * Declares the screen-transition operations of the job list: opening a URL, closing the screen,
 * and moving to a screen chosen by MoveScreenType with a URL.
 */
package com.dralara.employment.ui.joblist

import com.dralara.employment.ui.common.constant.MoveScreenType

interface JobListContract {
    /**
     * 画面遷移系処理
     */
    interface ScreenTransition {
        /**
         * 指定URLを開く
         * @param url 遷移先URL
         */
        fun openUrl(url: String)

        /**
         * 画面のクローズ
         */
        fun close2()

        /**
         * 画面移動処理
         */
        fun moveScreen(moveScreenType: MoveScreenType, url: String)
    }
}
