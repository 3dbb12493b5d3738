/*
 * Wraps the "worklist_recommend" response array, which uses the same HomeWorkModel items as the AI
 * list; the list is null when absent.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class HomeWorkRecommendModel(
    @SerializedName("worklist_recommend")  val   workListRecommend: List<HomeWorkModel>? = null,
):BaseApiModel(), Serializable
