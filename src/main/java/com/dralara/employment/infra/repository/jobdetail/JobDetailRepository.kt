package com.dralara.employment.infra.repository.jobdetail

/**
 * Results are typed as Any, so callers must cast to the response model they expect.
 */
interface JobDetailRepository {
    suspend fun fetchJobDetail(): Any

    suspend fun fetchJobDetailList(limit: Int, workId: String): Any
    suspend fun fetchJobDetailByUrl(url: String): Any
}
