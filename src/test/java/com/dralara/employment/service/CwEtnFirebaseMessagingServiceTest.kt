/*
 * Calls CwEtnFirebaseMessagingService the way Firebase Messaging delivers to it and checks the
 * effects. A received message must post one notification on the app's channel whose tap opens the
 * job's detail with the server's texts. A new token must reach the server as a registration_id
 * field.
 */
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

    /**
     * A getter, so every use builds and creates a fresh service instance.
     */
    private val service get() = Robolectric.buildService(CwEtnFirebaseMessagingService::class.java).create().get()

    @Test
    fun aMessageForAJobPostsTheNotificationWhoseTapShowsTheJob() {
        run.signIn("taro@example.com", "password123")
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            // The data bundle uses the service's short keys. The value under "d", 1005, is what
            // turns up in the detail URL and texts checked below.
            putString("message", "大阪の新着求人"); putString("t", "1"); putString("d", "1005"); putString("a", "push")
        }))
        val notifications = shadowOf(run.app.getSystemService(NotificationManager::class.java))
        assertTrue(run.idleUntil { notifications.allNotifications.isNotEmpty() })
        val notification = notifications.allNotifications.single()
        assertEquals(run.app.getString(R.string.notification_channel_id), notification.channelId)
        assertEquals("大阪の新着求人", notification.extras.getCharSequence("android.text").toString())

        // The notification's content PendingIntent is unwrapped to the intent it was built from.
        // That intent goes through AppRun.launch, which follows further started activities until
        // one stays.
        val detail = run.launch(shadowOf(notification.contentIntent).savedIntent)
        assertEquals(JobDetailActivity::class.java, detail.javaClass)
        assertTrue(detail.intent.getStringExtra("PARAM_URL_KEY")!!.contains("desc_1005/"))
        assertTrue(run.idleUntil { "クラウド基盤の設計・構築・運用" in run.texts(detail.window.decorView) })
        assertTrue(run.texts(detail.window.decorView).containsAll(listOf("関西クラウド株式会社", "クラウドインフラエンジニア")))
    }

    @Test
    fun aNewTokenIsRegisteredWithTheServer() {
        service.onNewToken("token-1")
        // The server records received fields as name and value pairs. The wait passes once one
        // named registration_id holds the token given above.
        assertTrue(run.idleUntil { run.server.received.any { it.first == "registration_id" && it.second.asString == "token-1" } })
    }
}
