/*
 * Wraps the spotlight list of an API response, which defaults to null rather than an empty list.
 */
package com.dralara.employment.infra.api.model.home.search.spotlight

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class SpotLightTabModel(
    val spotlight: List<SpotLightModel>? = null,
) : BaseApiModel(),
    Serializable
