/*
 * An id and name pair listed under a prefecture's chMaster.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class PrefectureChMasterModel(
    val id: String,
    val name: String
) : Serializable
