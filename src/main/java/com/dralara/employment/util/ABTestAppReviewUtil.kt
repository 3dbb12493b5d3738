/*
 * Routes in-app review requests only to activities where a prompt is allowed. triggerReview puts a
 * Unit into one shared conflated channel. LifecycleObserver, attached to an eligible
 * ComponentActivity, collects that channel only while the activity is RESUMED and calls
 * requestInAppReview for each event. A request made while no eligible screen is resumed stays
 * pending until one resumes, and several requests made in the meantime collapse into one.
 */
package com.dralara.employment.util

import android.app.Activity
import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dralara.employment.extension.requestInAppReview
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.signin.SignInFromWalkThroughMemberRegisterActivity
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity
import com.dralara.employment.ui.webview.WebViewActivity
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

/**
 * アプリレビューTriggerのABテスト
 */
object ABTestAppReviewUtil {

    /**
     * LifecycleObserver
     *
     * レビュー表示可能な画面でのみイベントを受け取る
     * reviewChannelからのイベントを受け取り、ライフサイクルがRESUMEDの時のみレビューダイアログを表示
     * reviewChannelはCONFLATEDなので、複数のイベントが来ても最新の1つだけが保持される
     */
    class LifecycleObserver : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
            // Owners that are not a ComponentActivity are ignored, so no collection starts for
            // them.
            val activity = owner as? ComponentActivity ?: return

            // レビュー表示可能な画面のみイベントの受信を開始
            if (!canShowReviewPrompt(activity)) return

            activity.lifecycleScope.launch {
                // Collection is cancelled when the activity drops below RESUMED and restarts when
                // it resumes, so a paused screen never consumes a pending event.
                activity.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                    // Each channel element goes to only one collector, so if several eligible
                    // activities are resumed at once, only one of them receives a given request.
                    reviewChannel.receiveAsFlow().collect {
                        activity.requestInAppReview()
                    }
                }
            }
        }
    }

    /**
     * CONFLATED keeps at most one undelivered value and replaces it on each send, so trySend never
     * suspends while the channel is open.
     */
    private val reviewChannel = kotlinx.coroutines.channels.Channel<Unit>(kotlinx.coroutines.channels.Channel.CONFLATED)

    /**
     * ウォークスルー画面かどうか
     */
    private fun isWalkThroughScreen(activity: Activity?): Boolean =
        activity is WalkThroughTopActivity
        || activity is WalkThroughWishActivity
        || activity is WalkThroughProfileBreakingActivity
        || activity is WalkThroughProfileActivity
        || activity is SignInFromWalkThroughMemberRegisterActivity

    /**
     * ウォークスルー画面かどうか
     */
    fun isWalkThroughActivity(activity: Activity?): Boolean = isWalkThroughScreen(activity)

    /**
     * レビュー表示可能な画面かどうか
     *
     * ウォークスルー画面、WebView、サインイン、スプラッシュ以外でのみレビュー表示可能
     */
    fun canShowReviewPrompt(activity: Activity?): Boolean =
        !isWalkThroughScreen(activity)
        && activity !is WebViewActivity
        && activity !is SignInActivity
        && activity !is SplashActivity

    /**
     * レビュートリガー
     *
     * Channelにイベントを送信し、Observerが画面状態を確認してから表示する
     */
    fun triggerReview() {
        reviewChannel.trySend(Unit)
    }
}
