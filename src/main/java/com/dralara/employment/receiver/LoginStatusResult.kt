/*
 * Supplies the login-status request by returning the Call from
 * notificationUseCase.clearNotifications().
 */
package com.dralara.employment.receiver

import retrofit2.Call
import com.dralara.employment.infra.api.model.status.LoginStatusModel

/**
 *
 * Request for the login status check
 */
internal suspend fun loginStatusResult(
    presenter: CwEtnNotificationPresenter
): Call<LoginStatusModel> {
    return presenter.notificationUseCase.clearNotifications()
}
