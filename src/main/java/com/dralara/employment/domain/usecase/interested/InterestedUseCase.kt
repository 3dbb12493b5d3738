package com.dralara.employment.domain.usecase.interested

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.interested.InterestedListModel
import retrofit2.Call

/**
 * createInterestedCall takes the current interested state and the folder add API URL to call.
 */
interface InterestedUseCase {
    /**
     * 気になった求人一覧に対するCallの取得を行う
     * @param offset 取得開始位置
     * @param sort ソート順
     */
    fun getInterestedListCall(offset: Int, sort: String): Call<InterestedListModel>

    /**
     * 気になった求人の取得したい情報を含むCallの取得を行う
     * @param isInterested 気になった状態か
     * @param workId 求人ID
     * @param folderAddApiUrl フォルダ追加APIのURL
     */
    fun createInterestedCall(
        isInterested: Boolean,
        workId: String,
        folderAddApiUrl: String,
        ): Call<BaseApiModel>
}
