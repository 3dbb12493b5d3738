package com.dralara.employment.infra.repository.webviewerror

import com.dralara.employment.infra.api.model.webviewerror.WebViewErrorLogPostModel
import retrofit2.Call

/**
 * WebViewErrorログ API リポジトリインタフェース
 *
 * Clean Architectureリポジトリパターンの中で言うインターフェースアダプター層
 */
interface WebViewErrorLogRepository {

    /**
     * エラーログ送信
     *
     * [return] 呼び出し可能なRetrofitコール
     */
    fun postErrorLog(errorLog: WebViewErrorLogPostModel?): Call<*>
}
