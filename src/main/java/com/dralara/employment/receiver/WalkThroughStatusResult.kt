/*
 * Supplies the walk-through status request by returning the Call from
 * notificationUseCase.fetchNotifications().
 */
package com.dralara.employment.receiver

import retrofit2.Call
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel

/**
 *
 * Request for the Walk Through status
 */
internal suspend fun walkThroughStatusResult(
    presenter: CwEtnNotificationPresenter
): Call<WalkThroughStatusModel> {
    return presenter.notificationUseCase.fetchNotifications()
}
