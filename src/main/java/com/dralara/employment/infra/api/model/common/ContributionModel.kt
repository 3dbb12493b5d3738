/*
 * Contribution entry whose tag text and url are required, while the image, mapped from
 * contribute_image, may be null and can change later.
 */
package com.dralara.employment.infra.api.model.common

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class ContributionModel(
    @SerializedName("contribute_tag_text") val contributeTagText: String,
    val url: String,
    @SerializedName("contribute_image") var contributeImage: String? = null
    ) : Serializable
