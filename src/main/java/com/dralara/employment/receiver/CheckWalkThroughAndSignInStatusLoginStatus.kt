/*
 * Supplies the suspend block for the login-status request, which clears notifications through
 * notificationUseCase.
 */
package com.dralara.employment.receiver

internal suspend fun CwEtnNotificationPresenter.checkWalkThroughAndSignInStatusLoginStatus() =
    notificationUseCase.clearNotifications()
