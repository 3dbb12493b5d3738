/*
 * One id/name option in BirthdayMasterModel's master list.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class BirthdayModel(
    val id: String,
    val name: String
) : Serializable
