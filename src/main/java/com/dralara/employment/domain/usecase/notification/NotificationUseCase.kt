package com.dralara.employment.domain.usecase.notification

import com.dralara.employment.domain.model.notification.NotificationModel

/**
 * Interface for notification usecases.
 */
interface NotificationUseCase {
    /**
     * Fetches notifications for the current user.
     */
    suspend fun fetchNotifications(): Any

    /**
     * Shows a user notification.
     *
     * @param model the notification model to display
     */
    fun showNotification(model: NotificationModel)

    /**
     * Clears notifications for the current user.
     */
    suspend fun clearNotifications(): Any

    /**
     * Saves a notification.
     *
     * @param notificationModel the notification to save
     */
    suspend fun saveNotification(notificationModel: NotificationModel): Any
}
