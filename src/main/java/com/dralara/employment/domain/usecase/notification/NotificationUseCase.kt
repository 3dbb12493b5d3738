package com.dralara.employment.domain.usecase.notification

import android.content.Intent
import com.dralara.employment.domain.model.notification.NotificationModel
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import retrofit2.Call

/**
 * Interface for notification usecases.
 */
interface NotificationUseCase {
    /**
     * Fetches notifications for the current user.
     */
    suspend fun fetchNotifications(): Call<WalkThroughStatusModel>

    /**
     * Shows a user notification.
     *
     * @param model the notification model to display
     */
    fun showNotification(model: NotificationModel)

    /**
     * Clears notifications for the current user.
     */
    suspend fun clearNotifications(): Call<LoginStatusModel>

    /**
     * Saves a notification.
     *
     * @param notificationModel the notification to save
     */
    suspend fun saveNotification(notificationModel: NotificationModel): Intent?
}
