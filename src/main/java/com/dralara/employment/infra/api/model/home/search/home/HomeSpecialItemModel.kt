/*
 * Describes one special-feature entry: flags, dates, copy, image and link URLs, and editor name
 * fields.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The two image fields are vars and can be replaced after parsing; Serializable lets the element
 * live inside HomeSpecialModel's serializable list.
 */
@Keep
data class HomeSpecialItemModel(
    @SerializedName("new_flg")
    val newFlg: String?,
    @SerializedName("start_date")
    val startDate: String?,
    val copy: String?,
    val title: String?,
    @SerializedName("special_img")
    var specialImage: String?,
    @SerializedName("detail_flg")
    val detailFlg: String?,
    val url: String?,
    @SerializedName("search_list_url")
    val searchListUrl: String?,
    @SerializedName("editor_img")
    var editorImage: String?,
    @SerializedName("editor_lastname")
    val editorLastName: String?,
    @SerializedName("editor_firstname")
    val editorFirstName: String?
) : Serializable
