package com.dralara.employment.domain.usecase.joblist

/**
 * Every fetch takes the endpoint URL and returns untyped Any?. Only fetchJobListPaged takes a
 * limit as well as an offset. fetchJobListByIds takes all IDs as one String.
 */
interface JobListUseCase {
    /**
     * 求人IDを指定した求人一覧の取得
     * @param workId 求人ID
     * @param url 取得先URL
     */
    suspend fun fetchJobListByWork(
        workId: String,
        url: String
    ): Any?

    /**
     * 求人一覧詳細取得用
     * @param workId 求人ID
     * @param url 取得先URL
     */
    suspend fun fetchJobListDetail(
        workId: String,
        url: String
    ): Any?

    /**
     * 取得開始位置と件数を指定した求人一覧の取得
     * @param offset 取得開始位置
     * @param limit 取得件数
     * @param url 取得先URL
     */
    suspend fun fetchJobListPaged(
        offset: Int,
        limit: Int,
        url: String
    ): Any?

    /**
     * 取得開始位置を指定した求人一覧の取得
     * @param offset 取得開始位置
     * @param url 取得先URL
     */
    suspend fun fetchJobListFrom(
        offset: Int,
        url: String
    ): Any?

    /**
     * 続きの求人一覧の取得
     * @param offset 取得開始位置
     * @param url 取得先URL
     */
    suspend fun fetchJobListNext(
        offset: Int,
        url: String
    ): Any?

    /**
     * 複数の求人IDを指定した求人一覧の取得
     * @param workIds 求人ID
     * @param url 取得先URL
     */
    suspend fun fetchJobListByIds(
        workIds: String,
        url: String
    ): Any?

    /**
     * 取得開始位置を指定した求人一覧の取得
     * @param offset 取得開始位置
     * @param url 取得先URL
     */
    suspend fun fetchJobListOffset(
        offset: Int,
        url: String
    ): Any?
}
