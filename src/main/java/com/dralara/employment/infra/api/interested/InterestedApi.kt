package com.dralara.employment.infra.api.interested

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.interested.InterestedListModel
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** 保存済みリスト用API */
interface InterestedApi {

    /**
     * 保存済みに登録.
     * @param workId 求人ID
     * @param route 求人の取得ルート
     */
    @POST("/app/api/v2/folder/add")
    fun addToFolder(
        @Query("work_id") workId: String,
        @Query("route") route: String?,
    ): Call<BaseApiModel>

    /**
     * 保存済みの解除.
     * @param workId 求人ID
     */
    @POST("/app/api/v2/folder/delete")
    fun removeFromFolder(
        @Query("work_id") workId: String,
    ): Call<BaseApiModel>

    /**
     * 保存済みリストの取得.
     * @param offset 取得リストのオフセット番号
     * @param sort ソート種別.
     */
    @GET("/app/api/v2/folder/folder_list")
    fun getFolderList(
        @Query("offset") offset: Int,
        @Query("sort") sort: String?,
    ): Call<InterestedListModel>
}
