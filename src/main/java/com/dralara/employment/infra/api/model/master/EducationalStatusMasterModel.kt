/*
 * Holds the API's educational status list, which defaults to empty when the Kotlin constructor
 * gets none.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class EducationalStatusMasterModel(
    val master: List<EducationalStatusModel> = emptyList(),
) : BaseApiModel(), Serializable
