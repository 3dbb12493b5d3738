/*
 * Holds the home screen's contribution list, which Gson fills from the "contribution_list" key.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.ContributionModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Gson can build this with a missing key, which leaves the list
 * null.
 */
@Keep
data class HomeContributionModel(
    @SerializedName("contribution_list")
    val contribution: List<ContributionModel>? = null
) : BaseApiModel(), Serializable
