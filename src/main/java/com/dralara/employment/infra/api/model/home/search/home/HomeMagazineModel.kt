/*
 * Carries one magazine entry parsed by Gson, with @SerializedName mapping snake_case JSON keys
 * onto these properties.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable with no defaults, so absent keys stay null; editorImg is a var and can
 * be reassigned after parsing.
 */
@Keep
data class HomeMagazineModel(
    @SerializedName("update_date")
    val updateDate: String?,
    val title: String?,
    @SerializedName("sub_title")
    val subTitle: String?,
    val url: String?,
    @SerializedName("editor_img")
    var editorImg: String?,
    @SerializedName("editor_lastname")
    val editorLastName: String?,
    @SerializedName("editor_firstname")
    val editorFirstName: String?
) : Serializable
