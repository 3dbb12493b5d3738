/*
 * Holds one magazine article read from a JSON response, carrying its title, subtitle, link, update
 * date and the editor's image and names. Snake_case JSON keys map to camelCase properties through
 * @SerializedName.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * All fields are nullable. editorImg alone is a var, so it can be replaced after parsing.
 */
@Keep
data class HomeMagazineModel(
    @SerializedName("update_date") val updateDate: String?,
    val title: String?,
    @SerializedName("sub_title") val subTitle: String?,
    val url: String?,
    @SerializedName("editor_img") var editorImg: String?,
    @SerializedName("editor_lastname") val editorLastName: String?,
    @SerializedName("editor_firstname") val editorFirstName: String?,
) : Serializable
