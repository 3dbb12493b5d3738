package com.dralara.employment.infra.repository.interested

import retrofit2.Call

/**
 * Calls come back unstarted and untyped, so the caller runs each one and casts its body.
 */
interface InterestedRepository {
    fun fetchInterestedJobs(offset: Int, sort: String): Call<*>

    fun fetchInterestedState(workId: String): Call<*>

    fun addToFolder(workId: String, folderAddApiUrl: String): Call<*>
}
