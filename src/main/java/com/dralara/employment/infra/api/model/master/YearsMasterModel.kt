/*
 * Wraps a list of YearsModel entries on top of BaseApiModel's fields, and master is empty unless
 * supplied.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class YearsMasterModel(
    val master: List<YearsModel> = emptyList(),
): BaseApiModel(), Serializable
