/*
 * Contract returning A/B test parameters directly, with no Call and no suspension.
 */
package com.dralara.employment.infra.repository.ab

import com.dralara.employment.domain.model.ab.ABTestParams

interface ABTestParamsRepository {
    fun getAbTestParams(): ABTestParams
}
