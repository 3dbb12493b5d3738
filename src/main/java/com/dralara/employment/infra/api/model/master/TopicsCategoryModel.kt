/*
 * Holds a category id and name, which Gson reads from the JSON keys "id" and "name" through
 * SerializedName.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TopicsCategoryModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
): Serializable
