/*
 * Routes a tapped push notification to a screen in the app. handleNotification tests the
 * notification's completeUrl against a fixed series of whole-string patterns and builds a
 * ScreenModel for the first one that matches. It also records a screen label on the application
 * object and hands a screen-opening function to one of several gates. Most gates launch a
 * main-dispatcher coroutine that checks walk-through or sign-in state, while signIn queries the
 * login and walk-through status APIs itself. At each step the application's currentActivity
 * decides between a cold start, where a splash screen is launched with the target model as an
 * extra, and a running app, where navigation happens directly.
 */
package com.dralara.employment.receiver

import android.content.Context
import android.content.Intent

import com.dralara.employment.R
import com.dralara.employment.core.MainApplication
import com.dralara.employment.domain.model.notification.NotificationModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.usecase.notification.NotificationUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.extension.await
import com.dralara.employment.extension.isWalkThroughScreen
import com.dralara.employment.extension.postBadgeEvents
import com.dralara.employment.extension.openNotificationSettings
import com.dralara.employment.extension.showMessage
import com.dralara.employment.extension.toApiErrorResult
import com.dralara.employment.extension.toApiResponseResult
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.signin.FacebookSignInModel
import com.dralara.employment.infra.api.model.signin.GoogleSignInModel
import com.dralara.employment.infra.api.model.signin.MailSignInModel
import com.dralara.employment.infra.api.model.status.LoginStatusModel
import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.BaseActivity
import com.dralara.employment.ui.common.base.livedata.ApiResult
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CustomViewDialog
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.splash.SplashActivity
import com.dralara.employment.ui.walkthrough.top.WalkThroughTopActivity
import com.dralara.employment.ui.webview.WebViewFragment
import com.dralara.employment.util.Logger
import com.dralara.employment.util.VersionChecker
import appaccess.ActivityTracker

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import retrofit2.Call

/**
 * Presenter for push handling. trackerUseCase is handed, together with the request path, to the
 * response and error converters used by requestApi.
 */
class CwEtnNotificationPresenter(
    internal val notificationUseCase: NotificationUseCase,
    private val trackerUseCase: TrackerUseCase
) : CwEtnNotificationContract.Presenter {

  /**
   * Turns a Retrofit call into an ApiResult by checking, in order, HTTP success, the version
   * header, the body type, a maintenance marker and then per-model success fields. Any Exception
   * thrown while building the call, awaiting it or inspecting the response is logged and converted
   * with ApiResult.fromException, so callers get a result rather than an exception. Within this
   * class it serves only the walk-through status request in signIn.
   */
  private suspend fun apiCall(function: suspend () -> Call<*>): ApiResult<Any?> {
    try {
      // The lambda only creates the Call. Running it under Dispatchers.IO keeps any blocking work
      // inside it off the main thread, and await then supplies the Response for the checks below.
      val call = withContext(Dispatchers.IO) { function() }
      val response = call.await()
      if (response.isSuccessful) {
        val raw = response.raw()
        // Badge events are posted from the headers of every successful HTTP response before the
        // body is looked at. They are therefore posted even when the result built below is an
        // error.
        raw.headers.postBadgeEvents()

        // The header is read from the raw okhttp response and is null when the server did not send
        // it. It is passed to VersionChecker as is, null included.
        val latestVersion = raw.header("enapp-version-android")
        Logger.instance.logVerbose("### latestVersion:[$latestVersion] ###")
        // A newer version reported by the server overrides everything else. The body is never read
        // and the caller gets FORCE_VERSION_UP in a fresh BaseApiModel, even if the body would
        // have counted as success.
        val apiErrorResult: ApiResult<Any?> = when (VersionChecker.instance.isNewerVersion(latestVersion)) {
          true -> ApiResult.Error(BaseApiModel(apiStatus = ApiStatus.FORCE_VERSION_UP))
          false -> {
            // A null body, or one that is not a BaseApiModel, falls to the final else and becomes
            // UNEXPECTED_ERROR with error code A9999.
            val data = response.body()
            when (data) {
              is BaseApiModel ->
                when (data.maintenance != null) {
                  // Any non-null maintenance field wins over every model-specific check below.
                  // apply changes the body object itself, so the returned Error carries the same
                  // instance with its apiStatus set to MAINTENANCE.
                  true -> ApiResult.Error(data.apply { this.apiStatus = ApiStatus.MAINTENANCE })
                  // Mail, Google and Facebook sign-in models are each judged by their own field
                  // against the exact string "success": login for mail, response for the other
                  // two. A failing body keeps any error code the server sent, and A9999 is filled
                  // in only when errorCode is null.
                  false ->
                    when (data) {
                      is MailSignInModel -> when (data.login == "success") {
                        true -> ApiResult.Success(data)
                        false -> ApiResult.Error(data.apply {
                          this.apiStatus = ApiStatus.ERROR
                          if (this.errorCode == null) this.errorCode = "A9999"
                        })
                      }

                      else ->
                        when (data is GoogleSignInModel) {
                          true -> when (data.response == "success") {
                            true -> ApiResult.Success(data)
                            false -> ApiResult.Error(data.apply {
                              this.apiStatus = ApiStatus.ERROR
                              if (this.errorCode == null) this.errorCode = "A9999"
                            })
                          }

                          // Any other BaseApiModel is judged by regist first and by response
                          // second.
                          false ->
                            when (data is FacebookSignInModel) {
                              true -> when (data.response == "success") {
                                true -> ApiResult.Success(data)
                                false -> ApiResult.Error(data.apply {
                                  this.apiStatus = ApiStatus.ERROR
                                  if (this.errorCode == null) this.errorCode = "A9999"
                                })
                              }

                              // regist?.let gives null when regist is null, so the true branch is
                              // reached only by a non-empty regist that differs from "success".
                              // Null, empty and "success" values all go to the else branch. For
                              // example, regist "ng" becomes an error here, while regist "" moves
                              // on to the response check.
                              false ->
                                when (data.regist?.let { it.isNotEmpty() && data.regist != "success" }) {
                                  true -> ApiResult.Error(data.apply {
                                    // Only an errorCode of exactly "8000" maps to
                                    // SHORT_COOKIE_ERROR, and the code is kept. Any other code, or
                                    // none, gives ERROR, with A9999 filled in only when the code
                                    // is null.
                                    if (this.errorCode == "8000") {
                                      this.apiStatus = ApiStatus.SHORT_COOKIE_ERROR
                                    } else {
                                      this.apiStatus = ApiStatus.ERROR
                                      if (this.errorCode == null) this.errorCode = "A9999"
                                    }
                                  })
                                  else -> when (
                                    data.regist?.let { it.isNotEmpty() } == true
                                      || data.response == "success"
                                  ) {
                                    // At this point a non-empty regist can only be "success", so
                                    // the body succeeds when regist or response is "success". For
                                    // example, regist null with response "success" gives Success.
                                    // Regist "" with response null gives an Error built by the
                                    // same 8000 rule as above.
                                    true -> ApiResult.Success(data)
                                    else -> ApiResult.Error(data.apply {
                                      if (this.errorCode == "8000") {
                                        this.apiStatus = ApiStatus.SHORT_COOKIE_ERROR
                                      } else {
                                        this.apiStatus = ApiStatus.ERROR
                                        if (this.errorCode == null) this.errorCode = "A9999"
                                      }
                                    })
                                  }
                                }
                            }
                        }
                    }
                }

              else -> ApiResult.Error(
                BaseApiModel(
                  apiStatus = ApiStatus.UNEXPECTED_ERROR,
                  errorCode = "A9999"
                )
              )
            }
          }
        }
        return apiErrorResult
      } else {
        // Responses that are not 2xx skip header and body handling entirely. No badge events are
        // posted and the version header is not checked.
        return ApiResult.Error(BaseApiModel(apiStatus = ApiStatus.HTTP_ERROR))
      }
    } catch (e: Exception) {
      Logger.instance.logDebug("### e:[$e] ###")
      // The catch covers Exception, and in coroutines CancellationException is a subclass of it. A
      // cancelled request is therefore also turned into an ApiResult here and does not propagate.
      return ApiResult.fromException(e)
    }
  }

  /**
   * Gate for screens that need both a walk-through check and a sign-in check. It logs the target
   * model and launches checkWalkThroughAndSignInStatus with the model and the opening function. A
   * new scope is created per call and no Job is kept, so the method returns before the check
   * finishes and nothing in this class can cancel it.
   */
  private fun checkWalkThroughAndSignIn(
    context: Context,
    model: ScreenModel,
    function: () -> Unit
  ) {
    Logger.instance.logVerbose("### ScreenModel:[$model] ###")
    CoroutineScope(Dispatchers.Main).launch {
      checkWalkThroughAndSignInStatus(context, model, function)
    }
  }

  /**
   * Gate for screens that need only the walk-through check. It always builds a HOME_TAB model on
   * the HOME tab and passes it, alongside the caller's model, to the five-argument
   * checkWalkThroughStatus. That is a different function from this three-argument one, so the call
   * inside the coroutine is not recursion.
   */
  private fun checkWalkThroughStatus(
    context: Context,
    model: ScreenModel,
    function: () -> Unit
  ) {
    val tabType: BottomNaviTabType = BottomNaviTabType.HOME
    val screenType: MoveScreenType = MoveScreenType.HOME_TAB
    // Built fresh on every call. The caller's model is not replaced; it is passed as the last
    // argument.
    val screenModel = ScreenModel(screenType, tabType)

    Logger.instance.logVerbose("### ScreenModel:[$screenModel] ###")
    CoroutineScope(Dispatchers.Main).launch {
      // this@CwEtnNotificationPresenter passes the presenter itself, because a plain this inside
      // launch refers to the coroutine scope.
      checkWalkThroughStatus(context, screenModel, this@CwEtnNotificationPresenter, function, model)
    }
  }

  /**
   * Closes every added CmnDialog and CustomViewDialog of the current activity. It does nothing
   * when currentActivity is null or not a BaseActivity. signIn calls it before opening a sign-in
   * or main screen.
   */
  private fun dismissDialogs(application: MainApplication) {
    // Get current activity from MainApplication
    val currentActivity = application.currentActivity

    // If current activity is there, close all dialogs
    (currentActivity as? BaseActivity)?.apply {
      // Called before the fragment scan, so it runs even when no dialog is found.
      this.requestDialogDismissOnResume()
      // toList takes a snapshot, so dismissing a dialog during the loop cannot change the
      // collection being iterated.
      for (fragment in this.supportFragmentManager.fragments.toList()) {
        // isAdded skips fragments that are no longer attached. dismissAllowingStateLoss is used
        // because a push can arrive after the activity has saved its state, and a plain dismiss
        // throws IllegalStateException in that case.
        if (fragment is CmnDialog && fragment.isAdded) {
          fragment.dismissAllowingStateLoss()
        }
        if (fragment is CustomViewDialog && fragment.isAdded) {
          fragment.dismissAllowingStateLoss()
        }
      }
    }
  }

  /**
   * Variant of dismissDialogs used by openAppFallback. Unlike dismissDialogs, it stops the scan at
   * a non-dialog fragment instead of skipping over it.
   */
  private fun dismissDialogsExceptWebView(application: MainApplication) {
    // Get current activity from MainApplication
    val currentActivity = application.currentActivity
    (currentActivity as? BaseActivity)?.apply {
      this.requestDialogDismissOnResume()
      // Each fragment must be a dialog or a WebViewFragment whose handleBackPressed() returns true.
      // The scan returns at the first fragment that is neither, so the fragments after it are left
      // as they are.
      for (fragment in this.supportFragmentManager.fragments.toList()) {
        // ダイアログでもhandleBackPressed()がtrueのWebViewでもなければ処理を中断
        if (fragment is CmnDialog) {
          if (fragment.isAdded)
            fragment.dismissAllowingStateLoss()
        }
        else if (fragment is CustomViewDialog) {
          if (fragment.isAdded) {
            fragment.dismissAllowingStateLoss()
          }
        }
        else if (!(fragment is WebViewFragment && fragment.handleBackPressed())) {
          // Because apply is an inline function, this return leaves dismissDialogsExceptWebView
          // itself and not just the loop.
          return
        }
      }
    }
  }

  private fun signIn(context: Context, model: ScreenModel) {
    CoroutineScope(Dispatchers.Main).launch {
      // requestApi hands this path, together with the response, to the converters, so the same
      // string identifies the request there.
      val loginStatusResult = requestApi("/app/api/v2/login/status") { loginStatusResult(this@CwEtnNotificationPresenter) }
      if (loginStatusResult is ApiResult.Success<*>) {
        val data: LoginStatusModel = loginStatusResult.data as LoginStatusModel

        val app = ActivityTracker.getApplication(context)
        // A null currentActivity means no screen of the app is open. The splash activity is then
        // launched in a new task, with the target model as an extra, instead of navigating
        // directly.
        if (app.currentActivity == null) {
          val intent = Intent(context, SplashActivity::class.java)
          intent.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
          intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
          intent.putExtra("MOVE_SCREEN_TYPE_KEY", model)
          // FROM_PUSH_NOTIFICATION is added only for statuses "0" and "2". A signed-in status
          // launches the splash screen with the model alone.
          if (data.status == "0" || data.status == "2") { // 未ログイン又は仮ログインの場合
            intent.putExtra("FROM_PUSH_NOTIFICATION", true)
          }
          context.startActivity(intent)
        } else {
          if (data.status == "0" || data.status == "2") { // 未ログイン又は仮ログインの場合
            // isWalkThroughScreen is an extension on the context passed in. It decides between the
            // walk-through screen and the sign-in screen for a user who is not fully signed in.
            if (context.isWalkThroughScreen()) {
              // ウォークスルー画面へ
              val walkThroughStatus: UserStatusType = when (data.status) { // 0 = 未ログイン | 2 = 仮ログイン
                "0" -> UserStatusType.NOT_SIGNIN
                else -> UserStatusType.TEMP_SIGNIN
              }
              // The walk-through screen receives a SIGNIN model, not the model built by
              // handleNotification.
              context.startActivity(WalkThroughTopActivity.createIntent(context, walkThroughStatus, ScreenModel(MoveScreenType.SIGNIN)))
            } else {
              // ログイン画面へ遷移
              dismissDialogs(app)
              val screenModel = ScreenModel(MoveScreenType.HOME_TAB, BottomNaviTabType.HOME, "", "")
              val intent = SignInActivity.createWalkThroughIntent(context, true, screenModel, isFromWalkThrough = false, signUpParameter = null)
              intent.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
              // Only FLAG_ACTIVITY_NEW_TASK is set here, unlike the splash intents, which also set
              // CLEAR_TOP. Activities already on the back stack are therefore kept.
              intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
              context.startActivity(intent)
            }
          } else { // 既にログイン済みの場合
            // This request goes through apiCall rather than requestApi. Its result therefore
            // passes the version, maintenance and regist/response checks of apiCall and is not
            // given to the tracker converters.
            val walkThroughStatusResult =
              apiCall { walkThroughStatusResult(this@CwEtnNotificationPresenter) }
            if (walkThroughStatusResult is ApiResult.Success<*>) {
              val statusModel: WalkThroughStatusModel =
                walkThroughStatusResult.data as WalkThroughStatusModel
              // Both flags "1" takes this branch. Dialogs are dismissed before the activity check,
              // so they close even when only a message is shown.
              if (statusModel.wishFlg == "1" && statusModel.profFlg == "1") {
                dismissDialogs(app)
                // ウォークスルー通過済みでトップ画面
                if (app.currentActivity is MainActivity) {
                  var screenModel = ScreenModel(MoveScreenType.SIGNIN, url = "", title = "")
                  context.startActivity(MainActivity.createIntent(context, screenModel))
                } else {
                  app.currentActivity?.let {
                    it.showMessage(context.getString(R.string.H0))
                  }
                }
              } else {
                // ウォークスルー未通過状態でメイン画面へ
                var walkThroughStatus: UserStatusType = UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH
                if (statusModel.wishFlg == "0" && statusModel.profFlg == "0") {
                  // 両方未通過の場合は初期値のまま
                }
                // For example, wishFlg "0" with profFlg "1" gives
                // MAIN_SIGNIN_NOT_WISH_WALK_THROUGH, and wishFlg "1" with profFlg "0" gives
                // MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH. The two conditions exclude each other, so
                // at most one of them changes the value.
                if (statusModel.wishFlg == "0" && statusModel.profFlg == "1") { // 経歴書のウォークスルー済み
                  walkThroughStatus = UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH
                }
                if (statusModel.wishFlg == "1" && statusModel.profFlg == "0" ) { // 希望条件のウォークスルー済み
                  walkThroughStatus = UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH
                }
                val intent: Intent
                // currentActivity is read again because the requests above suspended. If the app
                // lost its activity in the meantime, the splash path is taken with the original
                // model, the same as a cold start.
                if (app.currentActivity == null) {
                  intent = Intent(context, SplashActivity::class.java)
                  intent.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
                  intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                      Intent.FLAG_ACTIVITY_CLEAR_TOP
                  intent.putExtra("MOVE_SCREEN_TYPE_KEY", model)
                } else {
                  // Here the model built by handleNotification is passed on, unlike the
                  // not-signed-in branch, which passes a SIGNIN model.
                  intent = WalkThroughTopActivity.createIntent(context,
                    walkThroughStatus,
                    model)
                }
                context.startActivity(intent)
              }
            } else {
              // エラー処理について何もなし
              return@launch
            }
          }
        }
      } else {
        // エラー処理について何もなし
        return@launch
      }
    }
  }

  private fun signUp(context: Context, model: ScreenModel, function: () -> Unit) {
    CoroutineScope(Dispatchers.Main).launch {
      signUp(
        context,
        this@CwEtnNotificationPresenter,
        function,
        model
      )
    }
  }

  /**
   * Handles the bare scheme and any url that matches none of the patterns. It first dismisses
   * dialogs up to the first fragment that is neither a dialog nor a WebViewFragment returning
   * true. It then relaunches the current activity's own intent, or a splash intent when no
   * activity is current.
   */
  private fun openAppFallback(context: Context) {
    val application = ActivityTracker.getApplication(context)
    dismissDialogsExceptWebView(application)

    val intent: Intent =
      application.currentActivity?.intent ?: Intent(context, SplashActivity::class.java)
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    intent.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_NO_INTENT_HANDLE_KEY"
    // This assignment replaces the flags set above, so the intent ends with NEW_TASK and
    // CLEAR_TOP. With CLEAR_TOP, if the target activity already runs in the task, the activities
    // above it are finished. The action is also overwritten on a reused intent.
    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
        Intent.FLAG_ACTIVITY_CLEAR_TOP
    context.startActivity(intent)
  }

  /**
   * Generic request helper; in this class signIn and requestWalkThroughStatus use it. Unlike
   * apiCall, it keeps the response type T and leaves every status check to toApiResponseResult.
   * Exceptions from creating or awaiting the call go to toApiErrorResult. Both converters receive
   * trackerUseCase and the url.
   */
  suspend fun <T> requestApi(url: String, function: suspend () -> Call<T>): ApiResult<T> {
    try {
      val call = withContext(Dispatchers.IO) { function() }
      val response = call.await()
      return response.toApiResponseResult(trackerUseCase, url)
    } catch (e: Exception) {
      return e.toApiErrorResult(trackerUseCase, url)
    }
  }

  /**
   * Fixes the path of the walk-through registration status request, so callers supply only the
   * Call factory.
   */
  suspend fun <T> requestWalkThroughStatus(function: suspend () -> Call<T>): ApiResult<T> =
    requestApi("/app/api/v2/walkthrough/user/regist_status", function)

  /** Marks the push as handled before its screen opens. */
  internal fun trackScreen(application: MainApplication) {
    application.isPushHandled = true
  }

  /** Resets the application's sign-in flag after a logged-out status. */
  internal fun clearLoginState(application: MainApplication) {
    application.isSignedIn = false
  }

  override fun handleNotification(context: Context, notificationModel: NotificationModel) {
    Logger.instance.logVerbose("### notificationModel:[$notificationModel] ###")
    val url = notificationModel.completeUrl
    var screenModel: ScreenModel
    // screenModel and func have no initial values. Kotlin's definite-assignment rule therefore
    // forces every path that reaches the final checkWalkThroughStatus to assign both. A new branch
    // that does not return must set them, or the code will not compile.
    var func: () -> Unit // 関数
    when (url.matches("entenshoku://".toRegex())) {
      true -> {
        Logger.instance.logVerbose("### Push:[entenshoku://] ###")
        openAppFallback(context)
        return
      }
      false -> {
        when (url.matches("entenshoku://top".toRegex())) { // トップ画面
          true -> {
            Logger.instance.logVerbose("### Push:[entenshoku://top] ###")
            screenModel = ScreenModel(MoveScreenType.HOME_TAB, BottomNaviTabType.HOME)
            // pushScreen is a label on the application object returned by ActivityTracker. Each
            // branch sets it before its gate runs.
            ActivityTracker.getApplication(context).pushScreen = "HomeHome"
            // StartMainScreen1 is called here, and its return value is the () -> Unit passed on to
            // the gate at the end of this method.
            func = StartMainScreen1(context, screenModel)
          }
          false -> {
            when (url.matches("entenshoku://spotlight/".toRegex())) { // ピックアップ特集
              true -> {
                Logger.instance.logVerbose("### Push:[entenshoku://spotlight/] ###")
                screenModel = ScreenModel(MoveScreenType.SPOTLIGHT_TAB, BottomNaviTabType.HOME)
                ActivityTracker.getApplication(context).pushScreen = "HomeSpotlight"
                func = StartMainScreen2(context, screenModel)
              }
              false -> {
                when (url.matches("entenshoku://list_new_search/".toRegex())) { // 新着求人
                  true -> {
                    Logger.instance.logVerbose("### Push:[entenshoku://list_new_search/] ###")
                    screenModel = ScreenModel(MoveScreenType.NEW_ARRIVAL_TAB, BottomNaviTabType.HOME)
                    ActivityTracker.getApplication(context).pushScreen = "HomeNewArrival"
                    func = StartMainScreen3(context, screenModel)
                  }
                  false -> {
                    when (url.matches("entenshoku://special/".toRegex())) { // 編集部特集
                      true -> {
                        Logger.instance.logVerbose("### Push:[entenshoku://special/] ###")
                        screenModel = ScreenModel(MoveScreenType.SPECIAL_TAB, BottomNaviTabType.HOME)
                        ActivityTracker.getApplication(context).pushScreen = "HomeSpecial"
                        func = StartMainScreen4(context, screenModel)
                      }
                      false -> {
                        when (url.matches("entenshoku://contribution/".toRegex())) { // 攻略コラム
                          true -> {
                            Logger.instance.logVerbose("### Push:[entenshoku://contribution/] ###")
                            screenModel =
                              ScreenModel(MoveScreenType.CONTRIBUTION_TAB, BottomNaviTabType.HOME)
                            ActivityTracker.getApplication(context).pushScreen = "HomeContribution"
                            func = StartMainScreen5(context, screenModel)
                          }
                          false -> {
                            // The wish-list branch builds its function with CheckSchemeStartMain6
                            // rather than a StartMainScreen factory. It still falls through to the
                            // same walk-through gate.
                            when (url.matches("entenshoku://wish/saved_condition_list/".toRegex())) { // 希望条件保存一覧
                              true -> {
                                Logger.instance.logVerbose("### Push:[entenshoku://wish/saved_condition_list/] ###")
                                screenModel =
                                  ScreenModel(MoveScreenType.DESIRED_CONDITION_ALL_TAB, BottomNaviTabType.HOME)
                                ActivityTracker.getApplication(context).pushScreen = "HomeDesired"
                                func = CheckSchemeStartMain6(context, screenModel)
                              }
                              false -> {
                                when (url.matches(
                                  "entenshoku://spotlight/[0-9]{1,100}/".toRegex()
                                )) { // 特集詳細
                                  true -> {
                                    Logger.instance.logVerbose("### Push:[entenshoku://spotlight/[0-9]{1,100}/] ###")
                                    // The detail screen keeps the full url in the model, along
                                    // with a title taken from a string resource.
                                    screenModel = ScreenModel(
                                      MoveScreenType.WEBVIEW_SPOTLIGHT, BottomNaviTabType.HOME, url = url, title = context.getString(
                                        R.string.F7
                                      ))
                                    ActivityTracker.getApplication(context).pushScreen = "WebView"
                                    func = CheckSchemeStartMain7(context, screenModel)
                                    // Calls the same walk-through gate as the fall-through path,
                                    // then returns so the shared call at the end is not made a
                                    // second time.
                                    checkWalkThroughStatus(context, screenModel, func)
                                    return
                                  }
                                  false -> {
                                    when (url.matches(
                                      "entenshoku://special/[0-9]{1,100}/".toRegex()
                                    )) { // 編集部特集詳細
                                      true -> {
                                        Logger.instance.logVerbose("### Push:[entenshoku://special/[0-9]{1,100}/] ###")
                                        screenModel = ScreenModel(
                                          MoveScreenType.WEBVIEW_SPECIAL,
                                          BottomNaviTabType.HOME,
                                          url = url,
                                          title = context.getString(R.string.E7)
                                        )
                                        ActivityTracker.getApplication(context).pushScreen = "WebView"
                                        func = CheckSchemeStartMain8(context, screenModel)
                                        checkWalkThroughStatus(context, screenModel, func)
                                        return
                                      }
                                      false -> {
                                        when (url.matches(
                                          "entenshoku://special/[0-9]{1,100}/search/".toRegex()
                                        )) { // 編集部特集一覧
                                          true -> {
                                            Logger.instance.logVerbose("### Push:[entenshoku://special/[0-9]{1,100}/search/] ###")
                                            screenModel = ScreenModel(
                                              MoveScreenType.JOBLIST_SPECIAL,
                                              BottomNaviTabType.HOME,
                                              url = url
                                            )
                                            func = CheckSchemeStartMain9(context, screenModel)
                                          }
                                          false -> {
                                            // The how and who forms both lead to the same
                                            // JOBLIST_CONTRIBUTION model. The log text names only
                                            // the how form.
                                            when (url.matches(
                                              "entenshoku://contribution/how[0-9]{1,100}/".toRegex()
                                            ) || url.matches("entenshoku://contribution/who[0-9]{1,100}/".toRegex())) { // 攻略 或いは 攻略一覧
                                              true -> { // 攻略一覧
                                                Logger.instance.logVerbose("### Push:[entenshoku://contribution/how[0-9]{1,100}/] ###")
                                                screenModel = ScreenModel(
                                                  MoveScreenType.JOBLIST_CONTRIBUTION,
                                                  BottomNaviTabType.HOME,
                                                  url = url
                                                )
                                                func = StartMainScreen10(context, screenModel)
                                              }

                                              else -> {
                                                when (url.matches(
                                                  "entenshoku://search/search_list/\\?.*".toRegex()
                                                )) { // 求人一覧
                                                  true -> {
                                                    Logger.instance.logVerbose("### Push:[entenshoku://search/search_list/\\?.*] ###")
                                                    // A plain substring test on the whole url: any url
                                                    // containing refine=1 anywhere opens the new-arrival
                                                    // job list, and every other url opens the normal job
                                                    // list. Both models keep the full url.
                                                    when (url.contains("refine=1")) {
                                                      true -> { // 条件提案一覧
                                                        screenModel = ScreenModel(
                                                          MoveScreenType.JOBLIST_NEW_ARRIVAL,
                                                          BottomNaviTabType.HOME,
                                                          url = url
                                                        )
                                                      }
                                                      false -> { // 求人一覧
                                                        screenModel = ScreenModel(
                                                          MoveScreenType.JOBLIST_NORMAL,
                                                          BottomNaviTabType.HOME,
                                                          url = url
                                                        )
                                                      }
                                                    }
                                                    Logger.instance.logVerbose("Rena url:" + screenModel.url)
                                                    ActivityTracker.getApplication(context).pushScreen = "JobList"
                                                    func = StartMainScreen11(context, screenModel)
                                                  }
                                                  false -> { // 求人詳細
                                                    // Accepts three shapes: desc_123/,
                                                    // desc_123/?anything and desc_eng_123/. The eng form
                                                    // has no query variant, so desc_eng_123/?x=1 goes to
                                                    // openAppFallback.
                                                    when (url.matches(
                                                      "entenshoku://desc_[0-9]{1,100}/\\?.*".toRegex()
                                                    ) || url.matches(
                                                      "entenshoku://desc_[0-9]{1,100}/".toRegex()
                                                    ) || url.matches(
                                                      "entenshoku://desc_eng_[0-9]{1,100}/".toRegex()
                                                    )) { // 求人詳細
                                                      true -> {
                                                        Logger.instance.logVerbose("### Push:[entenshoku://desc_[0-9]{1,100}/\\?.* || entenshoku://desc_[0-9]{1,100}/] ###")
                                                        screenModel =
                                                          ScreenModel(
                                                            MoveScreenType.JOB_DETAIL,
                                                            BottomNaviTabType.HOME,
                                                            url = url
                                                          )
                                                        ActivityTracker.getApplication(context).pushScreen = "JobDetail"
                                                        func = StartMainScreen12(context, screenModel)
                                                      }
                                                      false -> {
                                                        when (url.matches(
                                                          "entenshoku://folder/".toRegex()
                                                        )) { // 気になるフォルダ
                                                          true -> {
                                                            Logger.instance.logVerbose("### Push:[entenshoku://folder/] ###")
                                                            // The folder, agent, scout and search_form1 targets
                                                            // set only the bottom tab. The screen type is left
                                                            // to the ScreenModel constructor's default.
                                                            screenModel =
                                                              ScreenModel(tabType = BottomNaviTabType.INTERESTED)
                                                            ActivityTracker.getApplication(context).pushScreen = "Interested"
                                                            func = StartMainScreen13(context, screenModel)
                                                          }
                                                          false -> {
                                                            when (url.matches(
                                                              "entenshoku://mymenu/".toRegex()
                                                            )) { // マイメニュー
                                                              true -> {
                                                                Logger.instance.logVerbose("### Push:[entenshoku://mymenu/] ###")
                                                                screenModel = ScreenModel(
                                                                  MoveScreenType.MY_MENU, BottomNaviTabType.HOME, url = url, title = context.getString(
                                                                    R.string.z7
                                                                  )
                                                                )
                                                                ActivityTracker.getApplication(context).pushScreen = "MyMenu"
                                                                func = StartMainScreen14(context, screenModel)
                                                                // My menu carries the url and a title but passes
                                                                // only the walk-through check, not the sign-in
                                                                // check.
                                                                checkWalkThroughStatus(context, screenModel, func)
                                                                return
                                                              }
                                                              false -> {
                                                                when (url.matches(
                                                                  "entenshoku://agent/(favorite/|progress/)?(\\?.*)?\$".toRegex()
                                                                )) { // エージェント画面
                                                                  true -> {
                                                                    Logger.instance.logVerbose("### Push:[entenshoku://agent/(favorite/|progress/)?(\\?.*)?\$] ###")
                                                                    screenModel =
                                                                      ScreenModel(
                                                                        tabType = BottomNaviTabType.AGENT
                                                                      )
                                                                    ActivityTracker.getApplication(context).pushScreen = "Agent"
                                                                    func = StartMainScreen15(context, screenModel)
                                                                    // Agent is the first target routed through
                                                                    // checkWalkThroughAndSignIn. Scout, search_form1,
                                                                    // mensetsu, message, webresume and search/recent
                                                                    // follow the same pattern, each returning right
                                                                    // after.
                                                                    checkWalkThroughAndSignIn(context, screenModel, func)
                                                                    return
                                                                  }
                                                                  false -> {
                                                                    when (url.matches(
                                                                      "entenshoku://scout/".toRegex()
                                                                    )) { // スカウト
                                                                      true -> {
                                                                        Logger.instance.logVerbose("### Push:[entenshoku://scout/] ###")
                                                                        screenModel =
                                                                          ScreenModel(
                                                                            tabType = BottomNaviTabType.SCOUT
                                                                          )
                                                                        ActivityTracker.getApplication(context).pushScreen = "Scout"
                                                                        func = StartMainScreen16(context, screenModel)
                                                                        checkWalkThroughAndSignIn(context, screenModel, func)
                                                                        return
                                                                      }
                                                                      false -> {
                                                                        when (url.matches(
                                                                          "entenshoku://search_form1/".toRegex()
                                                                        )) { // 仕事を探す
                                                                          true -> {
                                                                            Logger.instance.logVerbose("### Push:[entenshoku://search_form1/] ###")
                                                                            screenModel =
                                                                              ScreenModel(
                                                                                tabType = BottomNaviTabType.SEARCH
                                                                              )
                                                                            ActivityTracker.getApplication(context).pushScreen = "Search"
                                                                            func = StartMainScreen17(context, screenModel)
                                                                            checkWalkThroughAndSignIn(context, screenModel, func)
                                                                            return
                                                                          }
                                                                          false -> {
                                                                            when (url.matches(
                                                                              "entenshoku://mensetsu/".toRegex()
                                                                            )) { // 面接日程調整
                                                                              true -> {
                                                                                Logger.instance.logVerbose("### Push:[entenshoku://mensetsu/] ###")
                                                                                screenModel =
                                                                                  ScreenModel(
                                                                                    MoveScreenType.WEBVIEW_INTERVIEW,
                                                                                    BottomNaviTabType.HOME,
                                                                                    url = url,
                                                                                    title = context.getString(
                                                                                      R.string.x7
                                                                                    )
                                                                                  )
                                                                                ActivityTracker.getApplication(context).pushScreen = "WebView"
                                                                                func = StartMainScreen18(context, screenModel)
                                                                                checkWalkThroughAndSignIn(context, screenModel, func)
                                                                                return
                                                                              }
                                                                              false -> {
                                                                                when (url.matches(
                                                                                  "entenshoku://message/".toRegex()
                                                                                )) { // オファーボックス
                                                                                  true -> {
                                                                                    Logger.instance.logVerbose("### Push:[entenshoku://message/] ###")
                                                                                    screenModel =
                                                                                      ScreenModel(
                                                                                        MoveScreenType.WEBVIEW_ENTRY,
                                                                                        BottomNaviTabType.HOME,
                                                                                        url = url,
                                                                                        title = context.getString(
                                                                                          R.string.v7
                                                                                        )
                                                                                      )
                                                                                    ActivityTracker.getApplication(context).pushScreen = "WebView"
                                                                                    func = StartMainScreen19(context, screenModel)
                                                                                    checkWalkThroughAndSignIn(context, screenModel, func)
                                                                                    return
                                                                                  }
                                                                                  false -> {
                                                                                    when (url.matches(
                                                                                      "entenshoku://webresume/".toRegex()
                                                                                    )) { // ウェブレジュメ
                                                                                      true -> {
                                                                                        Logger.instance.logVerbose("### Push:[entenshoku://webresume/] ###")
                                                                                        screenModel =
                                                                                          ScreenModel(
                                                                                            MoveScreenType.WEBVIEW_RESUME,
                                                                                            BottomNaviTabType.HOME,
                                                                                            url = url,
                                                                                            title = context.getString(
                                                                                              R.string.H7
                                                                                            )
                                                                                          )
                                                                                        ActivityTracker.getApplication(context).pushScreen = "WebView"
                                                                                        func = StartMainScreen20(context, screenModel)
                                                                                        checkWalkThroughAndSignIn(context, screenModel, func)
                                                                                        return
                                                                                      }
                                                                                      false -> {
                                                                                        when (url.matches(
                                                                                          "entenshoku://signup".toRegex()
                                                                                        )) { // 会員登録
                                                                                          true -> {
                                                                                            Logger.instance.logVerbose("### Push:[entenshoku://signup] ###")
                                                                                            screenModel = ScreenModel(
                                                                                              MoveScreenType.WEBVIEW_SIGNUP,
                                                                                              url = url,
                                                                                              title = context.getString(
                                                                                                R.string.D7
                                                                                              )
                                                                                            )
                                                                                            ActivityTracker.getApplication(context).pushScreen = "WebView"
                                                                                            // Unlike the other branches, this factory also
                                                                                            // receives the presenter as this. Its result goes to
                                                                                            // the signUp gate rather than a walk-through gate.
                                                                                            func = StartScreenFromStack(
                                                                                              context, this, screenModel
                                                                                            )
                                                                                            signUp(context, screenModel, func)
                                                                                            return
                                                                                          }
                                                                                          false -> {
                                                                                            when (url.matches(
                                                                                              "entenshoku://search_form2/".toRegex()
                                                                                            )) { // 転職活動準備
                                                                                              true -> {
                                                                                                Logger.instance.logVerbose("### Push:[entenshoku://search_form2/] ###")
                                                                                                screenModel =
                                                                                                  ScreenModel(
                                                                                                    MoveScreenType.WEBVIEW_SEARCH2,
                                                                                                    BottomNaviTabType.SEARCH,
                                                                                                    url = url,
                                                                                                    title = context.getString(
                                                                                                      R.string.C7
                                                                                                    )
                                                                                                  )
                                                                                                ActivityTracker.getApplication(context).pushScreen = "WebView"
                                                                                                func = StartMainScreen22(
                                                                                                  context, screenModel
                                                                                                )
                                                                                                // search_form2 passes only the walk-through check,
                                                                                                // while search_form1 above also goes through the
                                                                                                // sign-in check.
                                                                                                checkWalkThroughStatus(context, screenModel, func)
                                                                                                return
                                                                                              }
                                                                                              false -> {
                                                                                                when (url.matches(
                                                                                                  "entenshoku://search/recent/".toRegex()
                                                                                                )) { // 最近みた求人
                                                                                                  true -> {
                                                                                                    Logger.instance.logVerbose("### Push:[entenshoku://search/recent/] ###")
                                                                                                    screenModel =
                                                                                                      ScreenModel(
                                                                                                        MoveScreenType.WEBVIEW_RECENT,
                                                                                                        BottomNaviTabType.HOME,
                                                                                                        url = url,
                                                                                                        title = context.getString(
                                                                                                          R.string.A7
                                                                                                        )
                                                                                                      )
                                                                                                    ActivityTracker.getApplication(context).pushScreen = "WebView"
                                                                                                    func = StartMainScreen23(
                                                                                                      context, screenModel
                                                                                                    )
                                                                                                    checkWalkThroughAndSignIn(
                                                                                                      context, screenModel, func
                                                                                                    )
                                                                                                    return
                                                                                                  }
                                                                                                  false -> {
                                                                                                    when (url.matches(
                                                                                                      "entenshoku://login".toRegex()
                                                                                                    )) { // ログイン
                                                                                                      true -> {
                                                                                                        Logger.instance.logVerbose("### Push:[entenshoku://login] ###")
                                                                                                        screenModel =
                                                                                                          ScreenModel(
                                                                                                            MoveScreenType.SIGNIN
                                                                                                          )
                                                                                                        ActivityTracker.getApplication(context).pushScreen = "SignIn"
                                                                                                        // No func is built for login. signIn chooses the
                                                                                                        // destination itself from the status APIs.
                                                                                                        signIn(context, screenModel)
                                                                                                        return
                                                                                                      }
                                                                                                      false -> {
                                                                                                        when (url.matches(
                                                                                                          "entenshoku://app_settings_notification".toRegex()
                                                                                                        )) { // プッシュ通知設定画面
                                                                                                          true -> {
                                                                                                            Logger.instance.logVerbose("### Push:[entenshoku://app_settings_notification] ###")
                                                                                                            screenModel =
                                                                                                              ScreenModel(
                                                                                                                MoveScreenType.APP_SETTING_NOTIFICATION
                                                                                                              )
                                                                                                            // On a cold start the splash screen receives the
                                                                                                            // settings model and FROM_PUSH_NOTIFICATION set to
                                                                                                            // true in every case. In signIn, by contrast, the
                                                                                                            // flag depends on the login status.
                                                                                                            if (ActivityTracker.getApplication(context).currentActivity == null) {
                                                                                                              val intent = Intent(
                                                                                                                context,
                                                                                                                SplashActivity::class.java
                                                                                                              )
                                                                                                              intent.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
                                                                                                              intent.flags =
                                                                                                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                                                                                                    Intent.FLAG_ACTIVITY_CLEAR_TOP
                                                                                                              intent.putExtra(
                                                                                                                "MOVE_SCREEN_TYPE_KEY",
                                                                                                                screenModel
                                                                                                              )
                                                                                                              intent.putExtra(
                                                                                                                "FROM_PUSH_NOTIFICATION",
                                                                                                                true
                                                                                                              )
                                                                                                              context.startActivity(
                                                                                                                intent
                                                                                                              )
                                                                                                            } else {
                                                                                                              // With a running app no ScreenModel is used;
                                                                                                              // openNotificationSettings is called with the
                                                                                                              // current activity. If currentActivity became null
                                                                                                              // after the check above, the let block is skipped
                                                                                                              // and nothing happens.
                                                                                                              ActivityTracker.getApplication(
                                                                                                                context
                                                                                                              ).currentActivity?.let {
                                                                                                                openNotificationSettings(
                                                                                                                  it
                                                                                                                )
                                                                                                              }
                                                                                                            }
                                                                                                            return
                                                                                                          }
                                                                                                          false -> {
                                                                                                            when (url.matches(
                                                                                                              "entenshoku://desc_scout_secret/\\?ScoutID=[0-9]{1,100}".toRegex()
                                                                                                            )) { // 秘匿化中
                                                                                                              true -> {
                                                                                                                Logger.instance.logVerbose("### Push:[entenshoku://desc_scout_secret/\\?ScoutID=[0-9]{1,100}] ###")
                                                                                                                screenModel =
                                                                                                                  ScreenModel(
                                                                                                                    MoveScreenType.WEBVIEW_SCOUT_SECRET,
                                                                                                                    BottomNaviTabType.SCOUT,
                                                                                                                    url = url,
                                                                                                                    title = context.getString(
                                                                                                                      R.string.B7
                                                                                                                    )
                                                                                                                )
                                                                                                                ActivityTracker.getApplication(context).pushScreen =
                                                                                                                    "WebView"
                                                                                                                func =
                                                                                                                  StartMainScreen25(
                                                                                                                    context,
                                                                                                                    screenModel
                                                                                                                  )
                                                                                                                checkWalkThroughStatus(
                                                                                                                  context,
                                                                                                                  screenModel,
                                                                                                                  func
                                                                                                                )
                                                                                                                return
                                                                                                              }

                                                                                                              else -> { // 未定義時
                                                                                                                // Any url reaching here matched none of the
                                                                                                                // patterns. It is logged and handled like the bare
                                                                                                                // scheme.
                                                                                                                Logger.instance.logVerbose(
                                                                                                                  "### 未定義のPush ###"
                                                                                                                )
                                                                                                                openAppFallback(
                                                                                                                  context
                                                                                                                )
                                                                                                                return
                                                                                                              }
                                                                                                            }
                                                                                                          }
                                                                                                        }
                                                                                                      }
                                                                                                    }
                                                                                                  }
                                                                                                }
                                                                                              }
                                                                                            }
                                                                                          }
                                                                                        }
                                                                                      }
                                                                                    }
                                                                                  }
                                                                                }
                                                                              }
                                                                            }
                                                                          }
                                                                        }
                                                                      }
                                                                    }
                                                                  }
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }
    // Reached only by branches that did not return: the top screen, the other HOME_TAB lists, the
    // wish list, the special job list, the contribution lists, job lists, job details and the
    // folder. Each passes the model and function set in its branch to the walk-through gate.
    checkWalkThroughStatus(context, screenModel, func)
  }

}
