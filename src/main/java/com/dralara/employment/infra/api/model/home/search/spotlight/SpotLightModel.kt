/*
 * Holds one spotlight entry read from JSON; each annotated property is bound to the key named in
 * its annotation, while title and url match keys by their own names.
 */
package com.dralara.employment.infra.api.model.home.search.spotlight

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The property new_flag reads the key new_flg, so the property can be renamed while that key
 * string stays fixed.
 */
@Keep
data class SpotLightModel(
    @SerializedName("work_img")
    var work_img: List<String> = listOf(),
    @SerializedName("distribute_date")
    val distribute_date: String,
    val title: String,
    @SerializedName("sub_title")
    val sub_title: String,
    val url: String,
    @SerializedName("staff_id_lastname")
    val staff_id_lastname: String,
    @SerializedName("staff_id_firstname")
    val staff_id_firstname: String,
    @SerializedName("staff_img")
    var staff_img: String?,
    @SerializedName("new_flg")
    val new_flag: String,
) : Serializable
