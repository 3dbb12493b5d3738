package com.dralara.employment.infra.repository.desired

/**
 * All suspend. The list result is untyped, and the per-url fetches return raw strings.
 */
interface DesiredRepository {
    suspend fun fetchDesiredList(): Any
    suspend fun fetchDesired(url: String): String
    suspend fun fetchDesiredByQueryId(url: String, queryId: String): String
}
