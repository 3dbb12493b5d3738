/*
 * One prefecture and its chMaster entries, which Gson reads from the "ch_master" key.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class PrefectureModel(
    val id: String,
    val name: String,
    @SerializedName("ch_master") val chMaster: List<PrefectureChMasterModel>
) : Serializable
