/*
 * Salary master list extending BaseApiModel; master stays an empty list when the JSON omits it.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class SalaryMasterModel(
    val master: List<SalaryModel> = emptyList()
) : BaseApiModel(), Serializable
