/*
 * Holds a topic id, a name and a list of TopicsCategoryModel entries, each read by Gson from the
 * matching JSON key; category has no default value.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class TopicsModel(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("category")
    val category: List<TopicsCategoryModel>,
): Serializable
