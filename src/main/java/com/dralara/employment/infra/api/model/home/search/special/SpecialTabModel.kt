/*
 * Wraps the parsed Special list as a BaseApiModel; special stays null when the key is absent.
 */
package com.dralara.employment.infra.api.model.home.search.special

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import java.io.Serializable

@Keep
data class SpecialTabModel(
    val special: List<Special>? = null
) : BaseApiModel(), Serializable
