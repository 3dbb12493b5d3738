/*
 * One recommended tag parsed by Gson, with its text, link and optional image.
 */
package com.dralara.employment.infra.api.model.joblist

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.UUID

/**
 * Fields without SerializedName match JSON keys by their own name; a missing id becomes a random
 * UUID's hash code.
 */
@Keep
data class RecommendTagResultModel(
    val id: Int = UUID.randomUUID().hashCode(),
    @SerializedName("contribute_tag_text")
    val contributeTagText: String = "",
    val url: String = "",
    @SerializedName("contribute_image")
    val contributeImage: String? = null,
) : BaseApiModel(), Serializable
