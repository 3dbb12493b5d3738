/*
 * An entry of an industry's chCategory list, holding an id and a name.
 */
package com.dralara.employment.infra.api.model.master

import androidx.annotation.Keep
import java.io.Serializable

@Keep
data class IndustryChCategoryModel(
    val id: String,
    val name: String,
) : Serializable
