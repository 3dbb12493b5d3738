/*
 * Sealed set of banner states, so a `when` over ScoutBannerState can be exhaustive without an else
 * branch. Count-style variants pair a count with a notify flag, the two paged variants carry
 * hasNext with a work count and a total, and InitialState holds no data.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import com.dralara.employment.infra.api.model.base.BaseApiModel

sealed class ScoutBannerState {
    /**
     * Only the four trailing flags have defaults (all false), so callers must always pass hasNext,
     * workCount and totalCount.
     */
    data class WorkCountState(val hasNext: Boolean, val workCount: Int, val totalCount: Int,
                         val isCallSilverEggApi: Boolean = false, val isSnackbar : Boolean = false,
                         val isReload : Boolean = false, val isMainMember : Boolean = false
    ): ScoutBannerState()

    data class SpotLightCountState(val count: Int,
                              val notify: Boolean) : ScoutBannerState()

    data class NewArrivalCountState(val count: Int,
                               val notify: Boolean) : ScoutBannerState()

    data class WorkRecommendCountState(val hasNext: Boolean,
                                  val workCount: Int,
                                  val totalCount: Int) : ScoutBannerState()

    data class SpecialCountState(val count: Int,
                            val notify: Boolean) : ScoutBannerState()

    data class ContributionCountState(val count: Int,
                                 val notify: Boolean) : ScoutBannerState()

    data object InitialState : ScoutBannerState()

    /**
     * As a data class, equality compares the work id, the flag and the api model together.
     */
    data class InterestedState(val workId: String,
                          val isInterested: Boolean,
                          val apiModel: BaseApiModel) : ScoutBannerState()
}
