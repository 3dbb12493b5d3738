/*
 * Declares the three events the splash screen reacts to: continue, a resolved user status, and an
 * API error result.
 */
package com.dralara.employment.ui.splash

import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.constant.UserStatusType

sealed class SplashEvent {
    object Proceed : SplashEvent()

    data class Status(val type: UserStatusType) : SplashEvent()

    data class PostError(val baseApiModel: BaseApiModel) : SplashEvent()
}
