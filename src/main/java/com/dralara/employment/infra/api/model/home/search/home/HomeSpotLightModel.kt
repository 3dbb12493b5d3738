/*
 * Wraps the spotlight response's "magazine_list" array of HomeMagazineModel entries; the list
 * stays null when the key is absent.
 */
package com.dralara.employment.infra.api.model.home.search.home

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Keep
data class HomeSpotLightModel(
    @SerializedName("magazine_list")  val magazineList : List<HomeMagazineModel>? = null,
):BaseApiModel(), Serializable
