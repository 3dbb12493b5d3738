/*
 * Suspend extension that fetches notifications through notificationUseCase and returns the result
 * of that call.
 */
package com.dralara.employment.receiver

internal suspend fun CwEtnNotificationPresenter.checkWalkThroughStatusWalkThroughStatus() =
    notificationUseCase.fetchNotifications()
