/*
 * Kinds of dialog action: opening the home page, opening a browser, or starting a phone call.
 */
package com.dralara.employment.ui.jobdetail.recyclerview

enum class DialogType {
    /**
     * ホームページ
     */
    CALL_BROWSER_HP,

    /**
     * ブラウザ起動
     */
    CALL_BROWSER,

    /**
     * 電話起動
     */
    CALL_TEL,
}
