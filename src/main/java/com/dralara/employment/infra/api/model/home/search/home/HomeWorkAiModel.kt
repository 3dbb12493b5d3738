/*
 * Wraps the "worklist_ai" response array of HomeWorkModel items; the list stays null when the key
 * is missing.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class HomeWorkAiModel(
    @SerializedName("worklist_ai")  val  workListAi: List<HomeWorkModel>? = null,
):BaseApiModel(), Serializable
