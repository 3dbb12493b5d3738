/*
 * Supplies the Scout tab with event tracking and the image for its temporary-login screen, chosen
 * once from A/B test parameters.
 */
package com.dralara.employment.ui.tabs.scout

import com.dralara.employment.R
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.domain.usecase.ab.FetchABTestParamsUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.ui.common.base.livedata.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ScoutViewModel @Inject constructor(
    private val trackerUseCase: TrackerUseCase,
    private val fetchABTestParamsUseCase: FetchABTestParamsUseCase
) : BaseViewModel(trackerUseCase) {

    fun track(event: ITrackEvent) {
        // Forwards straight to TrackerUseCase, the same instance BaseViewModel receives.
        this.trackerUseCase.track(event)
    }

    /**
     * スカウトタブの一時ログイン画面の画像を変更する制御
     */
    val labelRes: Int = if (this.fetchABTestParamsUseCase().isScoutImageTypeA.not()) {
        // labelRes is computed once when the ViewModel is built: isScoutImageTypeA false selects
        // this A/B test image, true the standard one below, and the choice stays fixed for the
        // ViewModel's life.
        R.drawable.scout_temp_login_ab_test
    } else {
        R.drawable.scout_temp_login
    }
}
