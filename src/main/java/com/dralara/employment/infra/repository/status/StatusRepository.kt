package com.dralara.employment.infra.repository.status

import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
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
    fun fetchStatus(): Call<LoginStatusModel>

    /**
     * ステータスデータ取得
     *
     * [return] 呼び出し可能なRetrofitコール
     */
    fun fetchWalkthrough() : Call<WalkThroughStatusModel>
}
