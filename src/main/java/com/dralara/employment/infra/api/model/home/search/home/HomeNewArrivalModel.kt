/*
 * Holds the home screen's new-arrival block: update date, headline copy, a paid-frame flag, a link
 * and a list of strings.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor for Gson, and absent
 * keys keep "" or null; flags stay raw strings.
 */
@Keep
data class HomeNewArrivalModel(
    @SerializedName("update_date")
    val updateDate: String = "",
    @SerializedName("top_copy")
    val topCopy: String = "",
    @SerializedName("paid_frame_flg")
    val paidFrameFlg: String = "",
    val url: String? = null,
    @SerializedName("new_list")
    var newList: List<String>? = null
) : BaseApiModel(), Serializable
