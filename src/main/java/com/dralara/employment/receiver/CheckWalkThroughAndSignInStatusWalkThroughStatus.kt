/*
 * Supplies the suspend block for the walk-through-status request, which fetches notifications
 * through notificationUseCase.
 */
package com.dralara.employment.receiver

internal suspend fun CwEtnNotificationPresenter.checkWalkThroughAndSignInStatusWalkThroughStatus() =
    notificationUseCase.fetchNotifications()
