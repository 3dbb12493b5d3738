/*
 * Birthday master response: a list of id/name options, plus year, month and day strings defaulting
 * to "1946", "1" and "1".
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class BirthdayMasterModel(
    val year: String = "1946",
    val month: String = "1",
    val day: String = "1",
    val master: List<BirthdayModel> = emptyList()
) : BaseApiModel(), Serializable
