/*
 * Fetches all Repro remote config values, converts them to strings and returns them as
 * ABTestParams, logging both the raw and the parsed forms.
 */
package abtest

import com.dralara.employment.domain.model.ab.ABTestParams
import com.dralara.employment.infra.repository.ab.ABTestParamsRepository
import com.dralara.employment.util.Logger
import io.repro.android.Repro

class ReproABTestParamsRepository : ABTestParamsRepository {
    override fun getAbTestParams(): ABTestParams {
        val config = Repro.getRemoteConfig().allValues
        Logger.logInfo("fetch Repro remote config: $config")
        // Keys are kept unchanged, and each value becomes its toString() result.
        val params = config.mapValues { it.value.toString() }
        val abTestParams = ABTestParams(params)
        Logger.logInfo("parsed A/B params: $abTestParams")
        return abTestParams
    }
}
