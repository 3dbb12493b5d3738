/*
 * When invoked, this function object fetches the application from ActivityTracker, passes it to
 * the presenter's trackScreen, and then picks which activity to start for the ScreenModel. A
 * JobDetailActivity match gets JobDetailActivity's push intent, and every other match gets
 * MainActivity's intent. When SignInActivity is current, the second-to-last entry of activityStack
 * decides instead of the current activity.
 */
package com.dralara.employment.receiver

import android.content.Context
import appaccess.ActivityTracker
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.signin.SignInActivity

internal class StartScreenFromStack(private val context: Context,
                                   private val presenter: CwEtnNotificationPresenter,
                                   private val model: ScreenModel) : () -> Unit {

    override fun invoke() {
        val mainApplication = ActivityTracker.getApplication(context)
        presenter.trackScreen(mainApplication)

        // With SignInActivity on top, the decision reads activityStack[size - 2], so a size of 3
        // reads index 1. If the stack holds fewer than two entries, the index would be -1 or
        // lower, so no activity is started at all.
        if (mainApplication.currentActivity is SignInActivity) {
            // currentActivityがSignInActivityの時
            //遷移元の画面によってプッシュ通知保持している画面を判断
            if (mainApplication.activityStack.size - 2 >= 0) {
                when (mainApplication.activityStack[mainApplication.activityStack.size - 2]) {
                    is JobDetailActivity -> {
                        context.startActivity(JobDetailActivity.createPushIntent(context, model))
                    }
                    else -> {
                        context.startActivity(MainActivity.createIntent(context, model))
                    }
                }
            }
        } else {
            //currentActivityがSignInActivity以外の時
            //プッシュ通知データをもつActivityを生成
            when (mainApplication.currentActivity) {
                is JobDetailActivity -> {
                    // Outside sign-in, the current activity itself is checked: a JobDetailActivity
                    // receives the push intent, and anything else falls through to MainActivity.
                    context.startActivity(JobDetailActivity.createPushIntent(context, model))
                }
                else -> {
                    context.startActivity(MainActivity.createIntent(context, model))
                }
            }
        }
    }
}
