package com.dralara.employment.infra.api.model.home.search.newarrival

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 画面ジョブの新着特集のリンク情報
 */
@Keep
data class OccupationNewArrivalLinkModel(
    /** リンク表示職種名 */
    @SerializedName("occupation_name")
    val occupationName: String,
    /** url */
    @SerializedName("occupation_url")
    val occupationUrl: String
) : Serializable
