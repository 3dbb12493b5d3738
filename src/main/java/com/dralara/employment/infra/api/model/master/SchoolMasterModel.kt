/*
 * School master list extending BaseApiModel; master defaults to an empty list.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class SchoolMasterModel(
    val master: List<SchoolModel> = emptyList()
) : BaseApiModel(), Serializable
