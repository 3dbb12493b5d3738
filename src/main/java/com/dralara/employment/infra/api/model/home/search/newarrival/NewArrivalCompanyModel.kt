/*
 * Describes one newly arrived company: its name, new flag, logo image, stock division and nested
 * NewArrivalWidModel entries.
 */
package com.dralara.employment.infra.api.model.home.search.newarrival

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The empty-list default applies when the constructor is called without newArrivalWid; logoImg is
 * the only var, so it can be reassigned after creation.
 */
@Keep
data class NewArrivalCompanyModel(
    @field:SerializedName("company_name")
    val companyName: String?,
    @field:SerializedName("new_flg")
    val newFlag: String,
    @field:SerializedName("logo_img")
    var logoImg: String?,
    @field:SerializedName("stock_division")
    val stockDivision: String?,
    @field:SerializedName("new_arrival_wid")
    val newArrivalWid: List<NewArrivalWidModel> = emptyList()
): Serializable
