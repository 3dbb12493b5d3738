package com.dralara.employment.ui.tabs.home.categories.home

import com.dralara.employment.infra.api.model.base.BaseApiModel

/**
 * Sealed, so a when over these states must cover every subclass, Initial included.
 */
sealed class ScoutBannerState {
    /**
     * Only the first three values are required. The flags default to false.
     */
    data class WorkCount(val hasNext: Boolean, val workCount: Int, val totalCount: Int,
                         val callSilverEggApi: Boolean = false, val isSnackbar : Boolean = false,
                         val isReload : Boolean = false, val isMainMember : Boolean = false
    ): ScoutBannerState()

    data class SpotLightCount(val count: Int,
                              val isNotify: Boolean) : ScoutBannerState()

    data class NewArrivalCount(val count: Int,
                               val isNotify: Boolean) : ScoutBannerState()

    data class WorkRecommendCount(val hasNext: Boolean,
                                  val workCount: Int,
                                  val totalCount: Int) : ScoutBannerState()

    data class SpecialCount(val count: Int,
                            val isNotify: Boolean) : ScoutBannerState()

    data class ContributionCount(val count: Int,
                                 val isNotify: Boolean) : ScoutBannerState()

    data object Initial : ScoutBannerState()

    /**
     * Carries the whole API model alongside the work id and the interested flag.
     */
    data class Interested(val workId: String,
                          val isInterested: Boolean,
                          val apiModel: BaseApiModel) : ScoutBannerState()
}
