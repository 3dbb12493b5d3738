/*
 * Holds one id and name pair, both required strings, and it supports Java serialization.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class SexModel(
    val id: String,
    val name: String
): Serializable
