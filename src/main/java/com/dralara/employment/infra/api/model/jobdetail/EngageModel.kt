/*
 * Holds one engagement item read from JSON, with the image URL under the "img_url" key and title,
 * subtitle and link as nullable text.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class EngageModel(
    @SerializedName("img_url")
    val imgUrl: String = "",
    val title: String? = null,
    val subtitle: String? = null,
    val url: String? = null,
) : Serializable
