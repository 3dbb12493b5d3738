/*
 * Job list searches that suspend and pair the caller's url with a work id, a joined id string or
 * an offset. Each search's result type is distinct, except that two share one.
 */
package com.dralara.employment.infra.repository.joblist

import com.dralara.employment.infra.api.model.joblist.ContributionRecommendTagsResultModel
import com.dralara.employment.infra.api.model.joblist.ContributionRecommendWorksResultModel
import com.dralara.employment.infra.api.model.joblist.SearchContributionResultModel
import com.dralara.employment.infra.api.model.joblist.SearchNewArrivalResultModel
import com.dralara.employment.infra.api.model.joblist.SearchNormalResultModel
import com.dralara.employment.infra.api.model.joblist.SearchSpecialResultModel
import retrofit2.Call

/**
 * Every fetch takes its request url from the caller and returns the Call of its search.
 */
interface JobListRepository {
    /**
     * This and fetchSimilarJobs have the same parameters and result type, so swapping one for the
     * other compiles without error.
     */
    suspend fun fetchJobListByWorkId(workId: String, url: String): Call<ContributionRecommendTagsResultModel>

    suspend fun fetchSimilarJobs(workId: String, url: String): Call<ContributionRecommendTagsResultModel>

    /**
     * The only search here that takes a limit as well as an offset.
     */
    suspend fun fetchJobList(offset: Int, limit: Int, url: String): Call<SearchSpecialResultModel>

    suspend fun fetchJobListPage(offset: Int, url: String): Call<SearchNormalResultModel>

    suspend fun fetchNewJobs(offset: Int, url: String): Call<SearchContributionResultModel>

    /**
     * Several work ids travel as one String here, so joining them is the caller's job.
     */
    suspend fun fetchJobsByIds(workIds: String, url: String): Call<ContributionRecommendWorksResultModel>

    suspend fun fetchJobListNext(offset: Int, url: String): Call<SearchNewArrivalResultModel>
}
