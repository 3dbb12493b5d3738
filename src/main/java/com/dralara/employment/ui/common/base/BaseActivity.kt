/*
 * Base activity that gives every screen the same shared behavior: a counted progress dialog, a
 * guard against repeated taps, routing of API error statuses to screens or dialogs, and helpers
 * that open a mail app, a browser or the walkthrough. On create it sends the user to the splash
 * screen if the application is not yet initialized, and it observes the view model's events. The
 * Bus error subscription is bound on each resume and released on each pause, so errors are handled
 * only while the activity is in the foreground. On start it reports the notification permission,
 * and it re-registers info when the app returns from the background.
 */
package com.dralara.employment.ui.common.base

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.DesiredConditionSaveErrorEvent
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.showSnackbar
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.LifecycleStatusType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.ui.common.dialog.CustomViewDialog
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.DialogUtils
import com.dralara.employment.util.Logger
import com.dralara.employment.util.NotificationHelper
import com.dralara.employment.util.bindSubscriber
import app.errorhandling.AppNavigator
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

abstract class BaseActivity : BaseActivity2() {

    /**
     * Volatile because the Timer thread in resetActionAfterDelay clears it while runGuarded reads
     * and sets it on the main thread.
     */
    @Volatile
    private var actionInProgress: Boolean = false
    /**
     * Nesting depth of showProgress calls. The dialog is shown only when the count goes from 0 to
     * 1 and hidden when it drops back to 0.
     */
    private var progressCount = 0
    private var progressDialog: ProgressDialogFragment? = null

    /**
     * Set by requestDialogDismissOnResume and consumed by the next onResume.
     */
    private var dialogDismissPending: Boolean = false
    private val viewModelLazy: BaseLiveDataViewModel by viewModels()


    /**
     * progressState moves through 0 (new), 1 (show requested), 2 (started) and 3 (hide requested).
     * This lets a hide that arrives before onStart still dismiss the dialog.
     */
    class  ProgressDialogFragment : CmnProgressDialog() {

        companion object {
            /**
             * The flag is kept in the fragment arguments rather than a field, so it is still
             * readable after the framework recreates the fragment.
             */
            fun newInstance(clearBehind: Boolean): ProgressDialogFragment =
                ProgressDialogFragment().apply {
                    arguments = bundleOf("CLEAR_BEHIND" to clearBehind)
                }
        }

        private val clearBehind: Boolean      by lazy { ArgumentReader.readBoolean(arguments, "CLEAR_BEHIND") }

        private var progressState = 0

        // Work is posted to the main thread. Any show after the first is ignored because the state
        // is no longer 0.
        override fun show(fragmentManager: FragmentManager, tag: String?) {
            // 複数のダイアログが立ち上がらないようにする
            CoroutineScope(Dispatchers.Main).launch {
                if (progressState != 0) return@launch
                progressState = 1
                DialogUtils.show(this@ProgressDialogFragment, fragmentManager, tag.orEmpty())
            }
        }
        // If the dialog has already started, it is dismissed now. In every case the state becomes
        // 3, so a later onStart dismisses it instead.
        fun hide() {
            // hideとonStartの実行順が変わっても正しく処理されるようにする
            CoroutineScope(Dispatchers.Main).launch {
                if(progressState == 2) {
                    dialog?.let {
                        onDismiss(it)
                    }
                }
                progressState = 3
            }
        }

        // Example: showProgress and then hideProgress run before the fragment starts. hide sets
        // the state to 3, so this onStart dismisses the dialog at once and does not mark it
        // started.
        override fun onStart() {
            super.onStart()
            if (progressState == 3) {
                dialog?.let {
                    onDismiss(it)
                }
            }
            else {
                progressState = 2
            }
            // Removes the dimming of the screen behind the dialog only when the caller asked for
            // it.
            if (clearBehind) {
                dialog?.window?.run{
                    clearFlags(
                        WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                }
            }
        }
    }

    fun showProgress(clearBehind: Boolean = false) {
        if (isFinishing) return
        // Postfix increment: the first call sees 0 and shows the dialog. A second call goes from 1
        // to 2 and returns.
        if (progressCount++ > 0) return
        val fragment = ProgressDialogFragment.newInstance(clearBehind)
        fragment.show(supportFragmentManager, "cmnProgressDialog")
        progressDialog = fragment
    }


    /**
     * Prefix decrement: from a count of 2 this returns at 1, and from 1 it reaches 0 and hides the
     * dialog. A call at count 0 goes to -1, falls through, and is reset to 0. Both methods return
     * early while the activity is finishing, so the count is left unchanged.
     */
    fun hideProgress() {
        if (isFinishing) return
        if (--progressCount > 0) return
        progressDialog?.hide()
        progressDialog = null
        progressCount = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The splash is started with a cleared task, but this onCreate keeps running, so
        // setViewModelEvent still executes.
        if (!ActivityTracker.getApplication(applicationContext).isInitialized) {
            val intent = Intent(this, SplashActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }

        setViewModelEvent()
    }

    override fun onPause() {
        super.onPause()
        // Bus subscriptions bound in onResume live only until here. They are rebound on every
        // resume.
        Bus.unregister(applicationContext)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds the Bus subscription that onPause removed.
        subscribeApiErrorEvents()
        // Activity復帰時に自動的にダイアログを消す
        if(dialogDismissPending) {
            (supportFragmentManager.findFragmentByTag(CmnDialog::class.java.simpleName) as? DialogFragment)?.dismissAllowingStateLoss()
            (supportFragmentManager.findFragmentByTag(CustomViewDialog::class.java.simpleName) as? DialogFragment)?.dismissAllowingStateLoss()
            dialogDismissPending = false
        }
    }

    override fun onStart() {
        super.onStart()

        // 通知設定状態を送信
        viewModelLazy.trackAttribute(
            "OS側のPUSH通知許諾",
            if (NotificationHelper.areNotificationsEnabled(this)) "ON" else "OFF",
        )

        // registerInfo runs only when the tracked lifecycle status is BACKGROUND.
        val type = ActivityTracker.getApplication(applicationContext).lifecycleStatusType
        Logger.logVerbose("### lifecycleStatusType:[$type] ###")

        if (type == LifecycleStatusType.BACKGROUND) {
            viewModelLazy.registerInfo()
        }
    }


    /**
     * Listens only for DesiredConditionSaveErrorEvent. For a SHORT_COOKIE_ERROR the cookie is
     * cleared before the sign-out dialog is shown. Binding to applicationContext ties the
     * subscription to the Bus.unregister call in onPause.
     */
    private fun subscribeApiErrorEvents() {
        Bus.busSubject
            .ofType(DesiredConditionSaveErrorEvent::class.java)
            ?.subscribe {
                if (it.apiModel.apiStatus == ApiStatus.SHORT_COOKIE_ERROR) {
                    viewModelLazy.clearCookie(this)
                }
                desiredConditionSaveError(it.apiModel)
            }
            ?.bindSubscriber(applicationContext)
    }


    /**
     * Drops calls while a previous one is still within its window. Example: with taps at 0 ms and
     * 300 ms, the second is ignored; a tap at 800 ms runs, because the timer cleared the flag at
     * 700 ms. Subclasses may clear the flag earlier with resetActionInProgress.
     */
    protected  fun runGuarded(done: ()->Unit) {
        if (actionInProgress) return
        actionInProgress = true
        resetActionAfterDelay(700)
        done()
    }


    protected fun resetActionInProgress() {
        actionInProgress = false
    }


    /**
     * Func for reset user-action status
     */
    private fun resetActionAfterDelay(resetDelayTime: Long) {
        // Each guarded call creates its own non-daemon Timer, which cancels itself after its
        // single run.
        val timer = Timer(false)
        timer.schedule(object : TimerTask() {
            override fun run() {
                if (this@BaseActivity.actionInProgress) {
                    this@BaseActivity.actionInProgress = false
                }
                timer.cancel()
            }
        }, resetDelayTime)
    }

    /**
     * MAINTENANCE opens the maintenance screen and finishes this activity. SHORT_COOKIE_ERROR
     * signs the user out whether the dialog is confirmed or dismissed. Any other status shows a
     * message dialog.
     */
    private fun desiredConditionSaveError(model: BaseApiModel) {
        when(model.apiStatus) {
            ApiStatus.MAINTENANCE -> {
                AppNavigator.showMaintenance(this, model)
                finish()
            }
            ApiStatus.FORCE_VERSION_UP -> AppNavigator.showForceUpdate(this)
            ApiStatus.SHORT_COOKIE_ERROR -> {
                val data = CmnDialogModel(messageResId = R.string.error_short_cookie,
                    positiveBtResId = R.string.common_ok)

                CmnDialog.showForActivity(
                    this,
                    data,
                    onPositive = { signOut(this@BaseActivity) },
                    onDismiss = { signOut(this@BaseActivity) },
                )
            }
            else -> {
                val message = when(model.apiStatus) {
                    ApiStatus.AREA_VALIDATION -> getString(R.string.error_area_validation)
                    ApiStatus.NETWORK_ERROR -> getString(R.string.error_network)
                    ApiStatus.TIMEOUT_ERROR -> getString(R.string.error_timeout)
                    else -> {
                        // Statuses without a specific message get the common error text, then a
                        // blank line, then the prefix and the model's error code.
                        getString(R.string.error_common) + "\n\n" + getString(R.string.error_code_prefix) + model.errorCode
                    }
                }
                val data = CmnDialogModel(messageString = message, positiveBtResId = R.string.common_ok)
                CmnDialog.showForActivity(this, data)
            }
        }
    }

    /**
     * Handles only PostError events with MAINTENANCE or FORCE_VERSION_UP. Unlike the Bus path,
     * this path does not finish the activity.
     */
    private fun setViewModelEvent() {
        viewModelLazy.event.observeNonNull(this) { event ->
            if (event is ApiResult.PostError) {
                when(event.baseApiModel.apiStatus) {
                    ApiStatus.MAINTENANCE -> AppNavigator.showMaintenance(this, event.baseApiModel)
                    ApiStatus.FORCE_VERSION_UP -> AppNavigator.showForceUpdate(this)
                    else -> Unit
                }
            }
        }
    }

    @Suppress("DEPRECATION")
    fun processMailer(mailAddress: String, view: View? = null) {
        try {
            // First tries the mail app whose package name comes from resources, with an empty
            // subject and body. Any exception falls back to a chooser.
            val sendIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mailAddress, null))
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            sendIntent.putExtra(Intent.EXTRA_TEXT, "")
            sendIntent.setPackage(resources.getString(R.string.mailer_package_name))
            startActivity(sendIntent, null)

        } catch (_: Exception) {
            val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", mailAddress, null))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "")
            emailIntent.putExtra(Intent.EXTRA_TEXT, "")
            val chooser = Intent.createChooser(emailIntent, null)

            // Resolution is checked on the mailto intent itself. If no app can handle it, a
            // snackbar is shown instead of the chooser.
            if (emailIntent.resolveActivity(packageManager) != null) {
                startActivity(chooser)

            } else {
                val message = getString(R.string.error_no_mailer)
                showSnackbar(view, message)
            }
        }
    }

    /**
     * Runs under runGuarded so double taps do not open two pages. It tries Chrome explicitly, then
     * any browsable handler, and finally shows a snackbar.
     */
    fun openBrowser(externalBrowserUrl: String, snackbarAnchorView: View? = null) {
        runGuarded {
            try {
                val intent = Intent(Intent.ACTION_VIEW, externalBrowserUrl.toUri())
                intent.addCategory(Intent.CATEGORY_BROWSABLE)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

                intent.setClassName(
                    "com.android.chrome",
                    "com.google.android.apps.chrome.Main"
                )

                startActivity(intent)
            } catch (_: ActivityNotFoundException) {
                Logger.logError("### Not Chrome App ###")
                try {
                    val secondIntent = Intent(Intent.ACTION_VIEW, externalBrowserUrl.toUri())
                    secondIntent.addCategory(Intent.CATEGORY_BROWSABLE)
                    secondIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    startActivity(secondIntent)

                } catch (_: ActivityNotFoundException) {
                    val message = getString(R.string.error_no_browser)
                    showSnackbar(snackbarAnchorView, message)
                }
            }
        }
    }

    /**
     * The flag takes effect only on the next onResume.
     */
    fun requestDialogDismissOnResume() { dialogDismissPending = true }

    /**
     * WalkThrough画面へ遷移する
     */
    fun navigateToWalkThrough(tabType: BottomNaviTabType) {
        // The not-signed-in event is posted before the task is cleared, so subscribers still bound
        // at this moment receive it.
        Bus.post(SignInEvent(SignInStatus.NOT_SIGNIN))

        val intent = WalkThroughTopActivity.createIntent(
            this,
            UserStatusType.NOT_SIGNIN,
            ScreenModel(tabType = tabType)
        ).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(intent)
        finish()
    }

}
