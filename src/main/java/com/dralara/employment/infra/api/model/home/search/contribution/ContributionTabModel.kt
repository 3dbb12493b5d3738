/*
 * Wraps the contribution list from the response; the list is nullable, so callers must handle a
 * missing list apart from an empty one.
 */
package com.dralara.employment.infra.api.model.home.search.contribution

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.common.ContributionModel
import java.io.Serializable

@Keep
data class ContributionTabModel(
    val contribution: List<ContributionModel>? = null
) : BaseApiModel(), Serializable
