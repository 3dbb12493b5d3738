/*
 * Holds one search tab's data: a name string, four URL strings and two lists, each bound to its
 * snake_case JSON key by @SerializedName.
 */
package com.dralara.employment.infra.api.model.home.search.desired

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter has a default, so Kotlin adds a no-argument constructor, and keys missing from
 * the response keep these empty values.
 */
@Keep
data class DesiredConditionTabModel(
    @SerializedName("wish_condition_name")
    val wishConditionName: String = "",
    @SerializedName("wish_list_all_url")
    val wishListAllUrl: String = "",
    @SerializedName("wish_list_new_url")
    val wishListNewUrl: String = "",
    @SerializedName("wish_list_soon_url")
    val wishListSoonUrl: String = "",
    @SerializedName("wish_form_url")
    val wishFormUrl: String = "",
    @SerializedName("worklist_search")
    val workListSearch: List<DesiredWorkListSearch> = listOf(),
    @SerializedName("worklist_home")
    val workListHome: List<DesiredWorkListWishModel> = listOf(),
) : BaseApiModel(), Serializable
