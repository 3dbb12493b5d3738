/*
 * Carries the new-arrival tab data, which has a start date, several counts, and the URL for all
 * new arrivals. It also holds nested lists of companies and occupation links. The counts are typed
 * as strings, so callers must parse them before doing any arithmetic.
 */
package com.dralara.employment.infra.api.model.home.search.newarrival

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The string fields default to empty strings, and both lists default to null. A missing list
 * therefore shows up as null rather than as an empty list, unlike newArrivalWid in
 * NewArrivalCompanyModel.
 */
@Keep
data class NewArrivalTabModel(
    @field:SerializedName("start_date") val startDate : String = "",
    @field:SerializedName("all_count") val allCount : String = "",
    @field:SerializedName("attention_company_count") val attentionCompanyCount : String = "",
    @field:SerializedName("other_count") val otherCount : String = "",
    @field:SerializedName("other_company_count") val otherCompanyCount : String = "",
    @field:SerializedName("all_new_arrival_url") val allNewArrivalUrl : String = "",
    @field:SerializedName("new_arrival_company") val newArrivalCompany: List<NewArrivalCompanyModel>? = null,
    @field:SerializedName("occupation_new_arrival_link") val occupationNewArrivalLink: List<OccupationNewArrivalLinkModel>? = null
) : BaseApiModel(), Serializable
