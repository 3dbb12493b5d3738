/*
 * Suspend extension that clears notifications through notificationUseCase and returns the result
 * of that call.
 */
package com.dralara.employment.receiver

internal suspend fun CwEtnNotificationPresenter.checkWalkThroughStatusLoginStatus() =
    notificationUseCase.clearNotifications()
