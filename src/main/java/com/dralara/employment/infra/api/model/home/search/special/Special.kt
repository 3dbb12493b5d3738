/*
 * Describes one entry parsed by Gson from JSON, mapping snake_case keys to properties through
 * SerializedName. Every property has a default, so a no-argument constructor exists and absent
 * keys keep "" (or null for featureSummary) instead of Gson's raw null.
 */
package com.dralara.employment.infra.api.model.home.search.special

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep stops R8 from removing or renaming the fields Gson reads by reflection; featureImg and
 * staffImg are var, so they can be reassigned after parsing.
 */
@Keep
data class Special(
    @SerializedName("feature_start_date")
    val featureStartDate: String = "",
    @SerializedName("new_flg")
    val newFlg: String = "",
    @SerializedName("feature_img")
    var featureImg: String = "",
    @SerializedName("detail_flg")
    val detailFlg: String = "",
    val url: String = "",
    @SerializedName("search_list_url")
    val searchListUrl: String = "",
    @SerializedName("shoulder_copy")
    val shoulderCopy: String = "",
    @SerializedName("feature_name")
    val featureName: String = "",
    @SerializedName("feature_summary")
    val featureSummary: String? = null,
    @SerializedName("feature_staff_lastname")
    val featureStaffLastname: String = "",
    @SerializedName("feature_staff_firstname")
    val featureStaffFirstname: String = "",
    @SerializedName("staff_img")
    var staffImg: String = "",
) : Serializable
