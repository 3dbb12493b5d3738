/*
 * Holds one secret scout entry that Gson fills from JSON by each field's serialized key.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Keep prevents shrinking from renaming the fields that Gson matches by name.
 */
@Keep
data class SecretScoutItemModel(
    @field:SerializedName("subject")
    val subject: String,
    @field:SerializedName("company_name")
    val companyName: String,
    @field:SerializedName("url")
    val url: String
) : Serializable
