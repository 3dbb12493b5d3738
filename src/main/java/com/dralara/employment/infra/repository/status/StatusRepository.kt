package com.dralara.employment.infra.repository.status

import retrofit2.Call

/**
 * ステータスAPIリポジトリインタフェース
 *
 * - WebAPIの中でもステータスAPIのインタフェースを定義
 * - Clean Architectureリポジトリパターンの中で言うインターフェースアダプター層
 */
interface StatusRepository {

    /**
     * ステータスデータ取得
     *
     * [return] 呼び出し可能なRetrofitコール
     */
    fun getStatus(): Call<*>

    /**
     * ステータスデータ取得
     *
     * [return] 呼び出し可能なRetrofitコール
     */
    fun getUnreadStatus() : Call<*>
}
