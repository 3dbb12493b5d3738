package com.dralara.employment.domain.usecase.webview

import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import com.dralara.employment.infra.api.model.badge.TabMenuBadgeModel
import retrofit2.Call

/**
 * WebViewに関してのUseCase
 */

interface WebViewUseCase {

    /**
     * ErrorLog投稿
     */
    fun postErrorLog(errorLog: WebViewErrorLogPostModel): Call<*>

    /**
     * WebViewURL取得
     */
    fun fetchWebViewUrl(): Call<TabMenuBadgeModel>

    /**
     * Cookie削除
     */
    fun clearCookies()

}
