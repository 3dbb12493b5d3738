package com.dralara.employment.service

import android.app.NotificationManager
import android.os.Bundle
import com.dralara.employment.AppRun
import com.dralara.employment.R
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Push: a message as the messaging SDK delivers it posts the app's notification; a new token is registered. */
@RunWith(RobolectricTestRunner::class)
class CwEtnFirebaseMessagingServiceTest {
    @get:Rule val run = AppRun()

    private val service get() = Robolectric.buildService(CwEtnFirebaseMessagingService::class.java).create().get()

    @Test
    fun aMessageForAJobPostsTheNotificationWhoseTapOpensTheJob() {
        run.signIn("taro@example.com", "password123")
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("message", "新着求人があります"); putString("t", "1"); putString("d", "1001"); putString("a", "push")
        }))
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))
        assertTrue(run.idleUntil { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals(run.app.getString(R.string.notification_channel_id), notification.channelId)
        assertEquals("新着求人があります", notification.extras.getCharSequence("android.text").toString())

        val detail = run.launch(shadowOf(notification.contentIntent).savedIntent)
        assertEquals(JobDetailActivity::class.java, detail.javaClass)
        assertTrue(detail.intent.getStringExtra("PARAM_URL_KEY")!!.contains("desc_1001/"))
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServer() {
        service.onNewToken("token-1")
        assertTrue(run.idleUntil { run.server.received.any { it.first == "registration_id" && it.second.asString == "token-1" } })
    }
}
