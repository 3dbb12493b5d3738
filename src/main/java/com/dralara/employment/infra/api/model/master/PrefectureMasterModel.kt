/*
 * Prefecture master list; because its only parameter has a default, Kotlin adds a no-arg
 * constructor, so master stays empty when JSON omits it.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class PrefectureMasterModel(
    val master: List<PrefectureModel> = emptyList()
) : BaseApiModel(), Serializable
