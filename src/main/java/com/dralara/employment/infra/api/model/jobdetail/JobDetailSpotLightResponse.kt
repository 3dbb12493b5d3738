/*
 * Wraps a response's "magazine_list" array as a list of HomeMagazineModel entries, on top of the
 * fields inherited from BaseApiModel.
 */
package com.dralara.employment.infra.api.model.jobdetail

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * magazineList stays null when nothing sets it, so readers must handle null as well as an empty
 * list.
 */
@Keep
data class JobDetailSpotLightResponse(
    @SerializedName("magazine_list")
    val magazineList: List<HomeMagazineModel>? = null,
) : BaseApiModel(), Serializable
