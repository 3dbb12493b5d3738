/*
 * Wraps a list of SexModel entries on top of BaseApiModel's fields, and master is empty unless
 * supplied.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class SexMasterModel(
    val master: List<SexModel> = emptyList(),
): BaseApiModel(), Serializable
