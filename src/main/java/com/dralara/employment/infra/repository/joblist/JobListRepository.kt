package com.dralara.employment.infra.repository.joblist

/**
 * Every fetch takes its request url from the caller and returns an untyped result that the caller
 * must cast.
 */
interface JobListRepository {
    suspend fun fetchJobListByWorkId(workId: String, url: String): Any

    suspend fun fetchSimilarJobs(workId: String, url: String): Any

    suspend fun fetchJobList(offset: Int, limit: Int, url: String): Any

    suspend fun fetchJobListPage(offset: Int, url: String): Any

    suspend fun fetchNewJobs(offset: Int, url: String): Any

    suspend fun fetchJobsByIds(workIds: String, url: String): Any

    suspend fun fetchJobListNext(offset: Int, url: String): Any
}
