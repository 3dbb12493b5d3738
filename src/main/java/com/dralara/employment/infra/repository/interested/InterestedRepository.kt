/*
 * Interested-job requests: an offset-paged list with a sort key, a state check for one work id,
 * and a folder add whose endpoint url the caller supplies.
 */
package com.dralara.employment.infra.repository.interested

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.interested.InterestedListModel
import retrofit2.Call

interface InterestedRepository {
    fun fetchInterestedJobs(offset: Int, sort: String): Call<InterestedListModel>

    fun fetchInterestedState(workId: String): Call<BaseApiModel>

    fun addToFolder(workId: String, folderAddApiUrl: String): Call<BaseApiModel>
}
