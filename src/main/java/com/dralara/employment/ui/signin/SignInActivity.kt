/*
 * Runs the sign-in screen, which offers mail-address and password, Facebook and Google sign-in and
 * links to a sign-up web view. onCreate reads the launch extras first, then creates the Facebook
 * managers and the Google client before the click handlers that use them are bound. Each button
 * passes credentials or a token to SignInViewModel. The view model answers through LiveData
 * events, and observeViewModel turns those events into progress and error dialogs or into
 * navigation. On success the screen ends in one of two ways, chosen by the FROM_PUSH_EVENT extra:
 * it starts the next screen itself, or it hands a result code and extras back to its caller. The
 * web view and Google activities report back through two result launchers, which are registered
 * while the activity is being constructed.
 */
package com.dralara.employment.ui.signin

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.dralara.employment.R
import com.dralara.employment.domain.model.SignUpParameter
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.closeSoftInput
import com.dralara.employment.extension.observeKeyboardVisibility
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.sendLoginCompleteBroadcast
import com.dralara.employment.extension.setClickWithDebounce
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.base.ErrorData
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.base.livedata.UiEvent
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.constant.SignInType
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.ui.common.dialog.CustomViewDialog
import com.dralara.employment.ui.common.facebook.FacebookManager
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.AppSupportUtils
import com.dralara.employment.util.Bus
import com.dralara.employment.util.KeyboardUtils
import com.dralara.employment.util.Logger
import com.facebook.CallbackManager
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SignInBinding
import com.dralara.employment.util.autolink.AutoLinkConfig
import app.errorhandling.AppNavigator
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.signup.addSignUpFields
import appaccess.ActivityTracker
import appaccess.IntentExtras

/**
 * Implements FacebookManager.OnGraphRequestListener, so the Facebook login flow reports its token,
 * errors, session expiry and connection failures back through the four overrides below.
 */
@AndroidEntryPoint
class SignInActivity : Hilt_SignInActivity(), FacebookManager.OnGraphRequestListener {

    /**
     * Each factory builds an explicit intent with the same string keys that readIntentExtras reads
     * back. The model must be non-null, because readIntentExtras throws when MOVE_SCREEN_TYPE_KEY
     * is absent or null.
     */
    companion object {
        /**
         * Puts no FROM_PUSH_EVENT extra, so the caller is expected to receive the outcome through
         * setResult rather than through navigation started here.
         */
        fun createIntent(
            context: Context,
            isNotSignUpDisplay: Boolean,
            model: ScreenModel,
            signUpParameter: SignUpParameter? = null,
            isFromWalkThrough: Boolean = false
        ): Intent {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("NOT_SIGNUP_DISPLAY_KEY", isNotSignUpDisplay)
            intent.putExtra("MOVE_SCREEN_TYPE_KEY", model)
            intent.putExtra("SIGN_UP_PARAMETER_KEY", signUpParameter)
            intent.putExtra("IS_FROM_WALKTHROUGH", isFromWalkThrough)
            return intent
        }

        /**
         * Puts the same four extras as createIntent. Only the order of the optional parameters
         * differs.
         */
        fun createWalkThroughIntent(
            context: Context,
            isNotSignUpDisplay: Boolean,
            model: ScreenModel,
            isFromWalkThrough: Boolean = false,
            signUpParameter: SignUpParameter? = null
        ): Intent = Intent(context, SignInActivity::class.java).apply {
            putExtra("NOT_SIGNUP_DISPLAY_KEY", isNotSignUpDisplay)
            putExtra("MOVE_SCREEN_TYPE_KEY", model)
            putExtra("SIGN_UP_PARAMETER_KEY", signUpParameter)
            putExtra("IS_FROM_WALKTHROUGH", isFromWalkThrough)
        }

        /**
         * Marks the launch as coming from a push, and passes the user status that the back-press
         * callback switches on. No sign-up parameter is added.
         */
        fun createPushIntent(
            context: Context,
            isNotSignUpDisplay: Boolean,
            model: ScreenModel,
            userStatusType: UserStatusType,
            isFromWalkThrough: Boolean
        ): Intent {
            val intent = Intent(context, SignInActivity::class.java)
            intent.putExtra("NOT_SIGNUP_DISPLAY_KEY", isNotSignUpDisplay)
            intent.putExtra("MOVE_SCREEN_TYPE_KEY", model)
            intent.putExtra("FROM_PUSH_EVENT", true)
            intent.putExtra("USER_STATUS_TYPE", userStatusType)
            intent.putExtra("IS_FROM_WALKTHROUGH", isFromWalkThrough)
            return intent
        }

        /**
         * Push and walkthrough are both true and no USER_STATUS_TYPE is put, so readIntentExtras
         * falls back to NOT_SIGNIN. A back press then triggers checkUserStatus instead of leaving
         * directly.
         */
        fun createWalkThroughProfileIntent(context: Context, model: ScreenModel): Intent {
            return Intent(context, SignInActivity::class.java).apply {
                putExtra("NOT_SIGNUP_DISPLAY_KEY", false)
                putExtra("MOVE_SCREEN_TYPE_KEY", model)
                putExtra("FROM_PUSH_EVENT", true)
                putExtra("IS_FROM_WALKTHROUGH", true)
            }
        }
    }

    private lateinit var binding: SignInBinding
    /**
     * Null means no progress dialog is showing. Every observer that dismisses the dialog also
     * resets this field, so a later loading event can create a new one.
     */
    private var progressDialog: CmnProgressDialog? = null

    private lateinit var facebookCallbackManager: CallbackManager
    private lateinit var facebookLoginManager: LoginManager

    private var googleSignInClient: GoogleSignInClient? = null
    private var isNotSignUpDisplay: Boolean = false
    private var signUpParameter: SignUpParameter? = null
    /**
     * Updated by the keyboard listener, and read in onStart to restore the soft input mode after
     * the screen returns to the foreground.
     */
    private var isKeyboardVisible: Boolean = false
    private var isFromPushEvent: Boolean = false
    /**
     * Set when Facebook login starts and cleared by each social result path. While it is true,
     * onStart skips the screen tracking event, so coming back from the login UI is not counted as
     * a new view.
     */
    private var isSocialSignInInProgress: Boolean = false
    private var isFromWalkThrough: Boolean = false

    private lateinit var googleSignInResultLauncher: ActivityResultLauncher<Intent>
    private lateinit var signUpResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Resolved lazily through getViewModel, so the view model is created on first use in onCreate
     * and not during construction.
     */
    private val viewModelLazy = viewModels<SignInViewModel>()

    /**
     * Records which sign-in method was started last. Each click handler overwrites it before
     * calling the view model.
     */
    private var signInType = SignInType.MAIL_ADDRESS
    /**
     * Replaced by the extra in readIntentExtras. It is then returned to the caller in the result
     * intents, or forwarded by navigateToMain.
     */
    private var screenModel = ScreenModel()
    private var userStatusType = UserStatusType.NOT_SIGNIN

    /**
     * registerForActivityResult must be called before the activity reaches STARTED. Running it
     * during construction makes both launchers ready before any click can launch them.
     */
    init {
        registerActivityResultListeners()
    }

    private fun getViewModel(): SignInViewModel = viewModelLazy.value

    /**
     * The order matters: initViews reads the extras that later setup depends on, and
     * initCallbackManagers must fill the lateinit Facebook fields before setupViews calls
     * setupFacebookLogin.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin)
        binding.lifecycleOwner = this
        initViews()
        initCallbackManagers()
        configureGoogleSignIn()
        setupViews()
        observeViewModel()
        // Only a push launch inside the walkthrough is intercepted. With NOT_SIGNIN, the status is
        // fetched and the userStatusEvent observer decides where to go. Any other status goes
        // straight to home.
        onBackPressedDispatcher.addCallback(this) {
            Logger.logVerbose("### onBackPressed isFromWalkThrough:[$isFromWalkThrough] ###")
            // Only a push launch inside the walkthrough is intercepted. With NOT_SIGNIN the status
            // is fetched and the userStatusEvent observer finishes; any other status goes
            // straight to home.
            if (isFromPushEvent && isFromWalkThrough) {
                Logger.logVerbose("### onBackPressed userStatusType:[$userStatusType] ###")
                when (userStatusType) {
                    UserStatusType.NOT_SIGNIN -> getViewModel().checkUserStatus()
                    else -> {
                        startActivity(MainActivity.createIntent(this@SignInActivity, ScreenModel()))
                        finish()
                    }
                }
            } else {
                // Disabling the callback before re-dispatching lets the default back handling run,
                // instead of calling this same callback again in a loop. Re-enabling it afterwards
                // keeps it active for the next press.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        }
    }

    /**
     * setIntent makes readIntentExtras read the new intent rather than the original one. Only the
     * notification action refreshes the state, and the new intent must then carry
     * MOVE_SCREEN_TYPE_KEY, or readIntentExtras throws.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        if (intent.action == "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY") {
            readIntentExtras()
        }
    }

    override fun onStart() {
        super.onStart()
        // Clears the pending push screen marker only when it names this screen, so a marker meant
        // for another screen is left in place.
        val tracker = ActivityTracker.getApplication(applicationContext)
        if (tracker.pushScreen == "SignIn") {
            ActivityTracker.getApplication(applicationContext).pushScreen = ""
        }

        // Re-applies the keyboard state last reported by the visibility listener. A keyboard that
        // was open when the screen left is forced open again on return.
        val soft = if (isKeyboardVisible) {
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
        } else {
            WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        }
        window.setSoftInputMode(soft)

        if (!isSocialSignInInProgress) {
            getViewModel().sendTrackerEvent(R.string.tracking_sign_in_screen)
        }
    }

    /**
     * The numeric id becomes the error code in the error bundle, and text becomes the error text;
     * showErrorDialog replaces null or empty text with its fallback. The progress flag is cleared
     * so that the next onStart tracks the screen again.
     */
    override fun onRequestError(id: Int, text: String?, errorCode: String?) {
        Logger.logVerbose("### Facebook SDK errorCode:$id message:$text ###")
        isSocialSignInInProgress = false
        showErrorDialog(
            errorCode = id,
            errorTitleResId = R.string.facebook_error_title,
            contentResId = R.string.facebook_error_message,
            errorUserMessage = text
        )
    }

    /**
     * Runs the Facebook setup again, which builds a new FacebookManager and registers its login
     * callback once more on the same callback manager.
     */
    override fun onSessionExpired() {
        setupFacebookLogin()
    }

    override fun onConnectionFailed() {
        CmnDialog.showForActivity(
            activity = this@SignInActivity,
            cmnDialogModel = CmnDialogModel(
                positiveBtResId = R.string.ok,
                messageResId = R.string.facebook_connection_error
            )
        )
    }

    /**
     * The token from the Facebook login flow goes to the view model. The outcome then arrives as a
     * tokenEvent or as one of the error events.
     */
    override fun onTokenReceived(token: String) {
        getViewModel().facebookSignIn(token)
    }

    private fun onBackButtonClick(view: View) {
        onBackPressedDispatcher.onBackPressed()
    }

    private fun onHideKeyboardClick(view: View) {
        closeSoftInput()
    }

    /**
     * The login result is delivered through facebookCallbackManager to the FacebookManager created
     * in setupFacebookLogin, which reports back through the listener overrides above.
     */
    private fun startFacebookLogin(view: View) {
        isSocialSignInInProgress = true
        signInType = SignInType.FACEBOOK
        facebookLoginManager.logInWithReadPermissions(
            this,
            facebookCallbackManager,
            listOf(
                "email",
                "user_birthday",
                "user_location"
            )
        )
    }

    private fun onForgotPasswordClick(view: View) {
        openBrowser("https://jobsite.example/password/form")
    }

    /**
     * Signing out first clears the account the Google client remembers, so the sign-in intent asks
     * for an account again instead of reusing the previous one. The result arrives in
     * onGoogleResult.
     */
    private fun onGoogleClick(view: View) {
        signInType = SignInType.GOOGLE
        googleSignInClient?.signOut()
        googleSignInClient?.signInIntent?.let { googleSignInResultLauncher.launch(it) }
    }

    /**
     * Reads both fields as plain text at the moment of the click. Validation and the network call
     * are left to the view model.
     */
    private fun onMailSignInClick(view: View) {
        signInType = SignInType.MAIL_ADDRESS
        getViewModel().mailAddressSignIn(binding.emailInput.text.toString(), binding.passwordInput.text.toString())
    }

    /**
     * A SIGNIN target is replaced by a default ScreenModel so that home does not reopen sign-in.
     * For example, a model whose screenType is SIGNIN becomes ScreenModel(), while any other model
     * is passed through unchanged. The notification action marks the intent for MainActivity.
     */
    private fun navigateToMain() {
        val type = if (screenModel.screenType == MoveScreenType.SIGNIN) ScreenModel() else screenModel
        val intent = MainActivity.createMoveScreenIntent(this, type, false)
        intent.action = "com.dralara.employment.ui.receiver.push.NOTIFICATION_ACTION_KEY"
        startActivity(intent)
    }

    /**
     * Clears the progress flag before handling the data, so the tracking in the next onStart is
     * not suppressed.
     */
    private fun onGoogleResult(result: ActivityResult) {
        Logger.logVerbose("#### google login result ####")
        isSocialSignInInProgress = false
        handleGoogleSignInResult(result.data)
    }

    /**
     * Handles the codes returned by the sign-up web view. With 1004, a push launch goes home
     * itself; otherwise the screen returns 1002 with the current screenModel. With 1002, it
     * returns 1002 with a default ScreenModel. With 1006, it reopens the web view at FB_URL. With
     * 1007, it simply finishes. Any other code leaves the screen open.
     */
    private fun onSignUpResult(result: ActivityResult) {
        Logger.logVerbose("#### signUplistener ####")
        isSocialSignInInProgress = false
        if (result.resultCode == 1004) {
            Logger.logVerbose("### SIGN_UP_COMPLETED $screenModel ###")
            if (isFromPushEvent) {
                navigateToMain()
                finish()
                return
            } else {
                val intent = Intent()
                intent.putExtra("BOTTOM_NAVI_TYPE", screenModel)
                setResult(1002, intent)
                finish()
            }
        }
        if (result.resultCode == 1002) {
            Logger.logVerbose("### MOVE_TO_HOME_CODE $screenModel ###")
            val intent = Intent()
            intent.putExtra("BOTTOM_NAVI_TYPE", ScreenModel())
            setResult(1002, intent)
            finish()
        }
        // The reopened web view goes through the same launcher, so its result comes back into this
        // method again.
        if (result.resultCode == 1006) {
            Logger.logVerbose("### FBアカウントで会員登録なしので、WebViewを開く ###")
            val extras = result.data?.extras
            if (extras != null) {
                // A missing FB_URL extra yields an empty URL string, which is still launched.
                val url = extras.getString("FB_URL") ?: ""
                signUpResultLauncher.launch(
                    WebViewActivity.createIntent(
                        context = this@SignInActivity,
                        isPushTrans = true,
                        title = getString(R.string.sign_up_title),
                        url = url,
                        isFromWalkThrough = false,
                        signUpParameter = signUpParameter
                    )
                )
            }
        }
        if (result.resultCode == 1007) {
            finish()
        }
    }

    /**
     * readIntentExtras must run first, because the visibility of noMemberLayout depends on
     * isNotSignUpDisplay, which it sets.
     */
    private fun initViews() {
        readIntentExtras()
        binding.setViewState(SignInFormState())
        binding.noMemberLayout.setVisibleOrGone(isNotSignUpDisplay)
        setupContainerLayoutListener()
    }

    /**
     * The listener removes itself on its first call, so the margins are computed once from the
     * first measured sizes. For example, with a 1200-pixel scroll view and an 800-pixel container,
     * the top and bottom margins become 200 each. A container taller than the scroll view gives a
     * negative margin.
     */
    private fun setupContainerLayoutListener() {
        val container = binding.container
        container.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                container.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Centers the container vertically inside the scroll view
                val bottomPadding = (binding.scrollView.height - container.height) / 2
                val marginLayoutParams = container.layoutParams as ViewGroup.MarginLayoutParams
                marginLayoutParams.setMargins(0, bottomPadding, 0, bottomPadding)
            }
        })
    }

    /**
     * The wiring goes by handler, not by binding setter name: the back listener triggers a back
     * press, the sign-up listener hides the keyboard, and the skip listener submits the mail
     * sign-in. The forgot-password listener starts Facebook login, and the help listener starts
     * Google sign-in.
     */
    private fun setupViews() {
        binding.setOnBackClickListener { onBackButtonClick(it) }
        binding.setOnSignUpClickListener { onHideKeyboardClick(it) }
        setupFacebookLogin()
        setupGoogleLogin()
        setupEditTextListeners()
        setupMailAddressTerms()
        setupForgotPasswordButton()
        setupNoMemberLayout()
        setupKeyboardListener()
    }

    /**
     * Requires initCallbackManagers to have run already, because both lateinit Facebook fields are
     * read here.
     */
    private fun setupFacebookLogin() {
        binding.setOnForgotPasswordClickListener { startFacebookLogin(it) }
        FacebookManager(facebookCallbackManager, facebookLoginManager).apply {
            setOnGraphRequestListener(this@SignInActivity)
            registerLoginCallback()
        }
    }

    private fun setupGoogleLogin() {
        binding.setOnHelpClickListener { onGoogleClick(it) }
    }

    private fun setupEditTextListeners() {
        // Pressing the keyboard's done action submits the same fields as the sign-in button.
        // Returning true consumes the action, so the keyboard does not also run its default
        // handling.
        binding.passwordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                signInType = SignInType.MAIL_ADDRESS
                getViewModel().mailAddressSignIn(
                    binding.emailInput.text.toString(),
                    binding.passwordInput.text.toString()
                )
                true
            } else {
                false
            }
        }
        binding.setOnSkipClickListener { onMailSignInClick(it) }
    }

    private fun setupForgotPasswordButton() {
        // A click on the email layout opens the password form in a browser.
        binding.emailLayout.setOnClickListener { onForgotPasswordClick(it) }
    }

    private fun setupNoMemberLayout() {
        // The debounced click sends a tracking event, then opens the mail sign-up web view through
        // signUpResultLauncher, so its outcome is handled by onSignUpResult. No walkthrough flag
        // is passed here.
        binding.noMemberLayout.setClickWithDebounce {
            getViewModel().sendTrackerEvent(R.string.tracking_sign_up_tap)
            signUpResultLauncher.launch(
                WebViewActivity.createIntent(
                    context = this@SignInActivity,
                    isPushTrans = true,
                    title = getString(R.string.sign_up_title),
                    url = "https://jobsite.example/signup/signup_mail/",
                    signUpParameter = signUpParameter
                )
            )
        }
    }

    private fun setupMailAddressTerms() {
        // Turns the two link strings inside the terms text into tappable links. A tap first shows
        // a confirmation dialog. Pressing OK opens the privacy page when the tapped text equals
        // the privacy link string, and the terms page for any other match.
        binding.termsText.apply {
            addAutoLinkMode(
                AutoLinkConfig(
                    listOf(
                        getString(R.string.privacy_policy_link),
                        getString(R.string.terms_link)
                    )
                )
            )
            setUnderlineEnabled(true)
            setCustomModeColor(ContextCompat.getColor(context, R.color.link_text))
            setPressedTextColor(ContextCompat.getColor(context, R.color.link_text_pressed))
            setText(getString(R.string.mail_address_terms))
            onAutoLinkClick { clicked ->
                CmnDialog.showForActivity(
                    activity = this@SignInActivity,
                    cmnDialogModel = CmnDialogModel(
                        titleResId = R.string.external_link_dialog_title,
                        messageResId = R.string.external_link_dialog_message,
                        positiveBtResId = R.string.ok,
                        negativeBtResId = R.string.cancel
                    ),
                    onPositive = {
                        val url = if (clicked.matchedText == getString(R.string.privacy_policy_link)) {
                            "https://policies.google.com/privacy?hl=ja"
                        } else {
                            "https://policies.google.com/terms?hl=ja"
                        }
                        openBrowser(url)
                    }
                )
            }
        }
    }

    private fun setupKeyboardListener() {
        // Only stores the latest visibility. onStart reads it later to choose the soft input mode.
        observeKeyboardVisibility(object : KeyboardUtils.OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                isKeyboardVisible = visible
            }
        })
    }

    private fun observeViewModel() {
        // A new dialog is created only when none is showing, so repeated true values do not stack
        // dialogs. A false value dismisses the current dialog and clears the field.
        getViewModel().progressEvent.observeNonNull(this) { isLoading ->
            if (isLoading == true) {
                if (progressDialog == null) {
                    progressDialog = CmnProgressDialog.newInstance()
                    progressDialog?.show(supportFragmentManager, "cmnProgressDialog")
                }
            } else {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }
        // The value must be a BaseApiModel. When its errorData is not an ErrorDetail, the title
        // and message are null. Escaped newline sequences become real line breaks; for example, a
        // title of A\nB is shown on two lines. The bundle carries the error code and title to
        // openErrorPage when the contact button is pressed.
        getViewModel().redirectEvent.observeNonNull(this) {
            progressDialog?.dismiss()
            progressDialog = null
            val errorDetail = (it as BaseApiModel).errorData as? ErrorData.ErrorDetail
            val logMsg =
                "### 200のエラーが出ました、Title:${errorDetail?.errorTitle} Content:${errorDetail?.errorContent} ###"
            Logger.logVerbose(logMsg)
            val bundle = Bundle().apply {
                putString("ERROR_CODE_KEY", it.errorCode)
                putString(
                    "ERROR_CODE_TEXT_KEY",
                    errorDetail?.errorTitle?.replace("\\n", System.getProperty("line.separator") ?: "")
                )
            }
            CustomViewDialog.showForActivity(
                activity = this,
                title = errorDetail?.errorTitle?.replace(
                    "\\n",
                    System.getProperty("line.separator") ?: ""
                ),
                message = errorDetail?.errorContent?.replace(
                    "\\n",
                    System.getProperty("line.separator") ?: ""
                ),
                positiveButtonRes = R.string.error_dialog_contact,
                negativeButtonRes = R.string.error_dialog_close,
                errorBundle = bundle,
                onPositive = {
                    getViewModel().setTrackerAttribute("ログイン状態", "OFF")
                    openErrorPage(this)
                }
            )
        }
        // Signs out of Google and removes the progress dialog, then hands the model to the
        // maintenance screen and closes this one.
        getViewModel().maintenanceEvent.observeNonNull(this) {
            googleSignInClient?.signOut()
            progressDialog?.dismiss()
            progressDialog = null
            AppNavigator.showMaintenance(this@SignInActivity, it as BaseApiModel)
            finish()
        }
        // Shows the forced update screen but does not finish this activity.
        getViewModel().forceVersionUpEvent.observeNonNull(this) {
            googleSignInClient?.signOut()
            progressDialog?.dismiss()
            progressDialog = null
            AppNavigator.showForceUpdate(this@SignInActivity)
        }
        // The event content must be a StringRes message; its resource id becomes the dialog text.
        // Pressing OK sets the tracker attribute to OFF.
        getViewModel().loadingEvent.observeNonNull(this) {
            googleSignInClient?.signOut()
            progressDialog?.dismiss()
            progressDialog = null
            val msg = (it as UiEvent).content as UiEvent.MessageText.StringRes
            CmnDialog.showForActivity(
                activity = this@SignInActivity,
                cmnDialogModel = CmnDialogModel(
                    positiveBtResId = R.string.ok,
                    messageResId = msg.value
                ),
                onPositive = {
                    getViewModel().setTrackerAttribute("ログイン状態", "OFF")
                }
            )
        }
        // The pair carries two string resource ids: the first is used as the dialog title and the
        // second as the message.
        getViewModel().googleIdErrorEvent.observeNonNull(this) { pairVal: Pair<Int, Int> ->
            googleSignInClient?.signOut()
            progressDialog?.dismiss()
            progressDialog = null
            CustomViewDialog.showForActivity(
                activity = this@SignInActivity,
                title = getString(pairVal.first),
                message = getString(pairVal.second),
                positiveButtonRes = R.string.ok,
                negativeButtonRes = 0,
                errorBundle = Bundle(),
                onPositive = {
                    getViewModel().setTrackerAttribute("ログイン状態", "OFF")
                }
            )
        }
        getViewModel().splashEvent.observeNonNull(this) {
            googleSignInClient?.signOut()
            progressDialog?.dismiss()
            progressDialog = null
            // An Unexpected message is shown with its error code added after a blank line and the
            // error code label; for example, a message X with code E1 reads X, then a blank line,
            // then the label followed by E1. Any other content must be a StringRes message and is
            // shown on its own.
            if ((it as UiEvent).content is UiEvent.MessageText.Unexpected) {
                val resourceMsg = ((it as UiEvent).content as UiEvent.MessageText.Unexpected).value
                val msg =
                    "${getString(resourceMsg)}\n\n${getString(R.string.error_code_label)}${((it as UiEvent).content as UiEvent.MessageText.Unexpected).errorCode}"
                CmnDialog.showForActivity(
                    activity = this@SignInActivity,
                    cmnDialogModel = CmnDialogModel(
                        positiveBtResId = R.string.ok,
                        messageString = msg
                    ),
                    onPositive = {
                        getViewModel().setTrackerAttribute("ログイン状態", "OFF")
                    }
                )
            } else {
                val msg = ((it as UiEvent).content as UiEvent.MessageText.StringRes).value
                CmnDialog.showForActivity(
                    activity = this@SignInActivity,
                    cmnDialogModel = CmnDialogModel(
                        positiveBtResId = R.string.ok,
                        messageResId = msg
                    ),
                    onPositive = {
                        getViewModel().setTrackerAttribute("ログイン状態", "OFF")
                    }
                )
            }
        }
        // Both cases first remove the progress dialog. A general error also signs out of Google
        // and shows a titled dialog.
        getViewModel().formErrorEvent.observeNonNull(this) {
            progressDialog?.dismiss()
            progressDialog = null
            when (it) {
                is SignInError.GeneralError -> {
                    googleSignInClient?.signOut()
                    CustomViewDialog.showForActivity(
                        activity = this@SignInActivity,
                        title = getString(it.title),
                        message = getString(it.message),
                        positiveButtonRes = R.string.ok,
                        negativeButtonRes = 0,
                        errorBundle = Bundle(),
                        onPositive = {
                            getViewModel().setTrackerAttribute("ログイン状態", "OFF")
                        }
                    )
                }
                is SignInError.PasswordResetError -> {
                    // Clears the password and both focuses, then adds the guide fragment over the
                    // whole content view. Adding it to the back stack lets a back press remove the
                    // fragment before the screen's own back handling runs.
                    binding.passwordInput.setText("")
                    binding.emailInput.clearFocus()
                    binding.passwordInput.clearFocus()
                    supportFragmentManager.beginTransaction()
                        .add(android.R.id.content, PasswordResetGuideFragment(), null)
                        .addToBackStack(null)
                        .commit()
                }
            }
        }
        // Clears the social progress flag for every result, then branches on the three kinds of
        // result.
        getViewModel().tokenEvent.observeNonNull(this) { result: SignInEvent2 ->
            setSocialSignInInProgress(false)
            when (result) {
                is SignInEvent2.GoogleSignInIdToken -> {
                    // A non-empty Google ID token starts the server sign-in. A null or empty token
                    // posts false to progressEvent, which removes the dialog through the progress
                    // observer, signs out of Google and shows the Google error dialog.
                    if (!result.idToken.isNullOrEmpty()) {
                        // Proceeds to sign-in with the obtained Google ID token
                        Logger.logVerbose("### GoogleログインのIDトークンの取得が成功したのでこのIDトークンを使用してログイン処理を行う ###")
                        getViewModel().googleSignIn(result.idToken)
                    } else {
                        // Shows an error when no Google ID token was obtained
                        getViewModel().progressEvent.postValue(false)
                        googleSignInClient?.signOut()
                        CmnDialog.showForActivity(
                            activity = this@SignInActivity,
                            cmnDialogModel = CmnDialogModel(
                                positiveBtResId = R.string.ok,
                                messageResId = R.string.google_sign_in_error
                            ),
                            onPositive = {
                                getViewModel().setTrackerAttribute("ログイン状態", "OFF")
                            }
                        )
                    }
                }
                is SignInEvent2.SignUp -> {
                    progressDialog?.dismiss()
                    progressDialog = null
                    // Before sign-up starts, the bus event and the ON tracker attribute report the
                    // user as signed in.
                    Bus.post(SignInEvent(SignInStatus.MAIN_SIGNIN))
                    getViewModel().setTrackerAttribute("ログイン状態", "ON")

                    // toHttpUrl throws an IllegalArgumentException for a malformed URL. The
                    // sign-up fields are added only when a SignUpParameter came with the launch
                    // intent.
                    val builder = result.url.toHttpUrl().newBuilder()
                    signUpParameter?.let { builder.addSignUpFields(it) }
                    val url = builder.build().toString()
                    runGuarded {
                        signUpResultLauncher.launch(
                            WebViewActivity.createIntent(
                                context = this@SignInActivity,
                                isPushTrans = true,
                                title = getString(R.string.sign_up_title),
                                url = url,
                                isFromWalkThrough = isFromWalkThrough,
                                signUpParameter = signUpParameter
                            )
                        )
                    }
                }
                is SignInEvent2.SignInSucceeded -> {
                    progressDialog?.dismiss()
                    progressDialog = null
                    // Stores the new status in the shared sign-in state and broadcasts that login
                    // has completed. The tracker gets OFF when the status type is not a login, and
                    // ON otherwise.
                    ActivityTracker.getApplication(applicationContext).signInState.updateUserStatus(result.type)
                    sendLoginCompleteBroadcast()
                    getViewModel().setTrackerAttribute(
                        "ログイン状態",
                        if (!result.type.isLogin) "OFF" else "ON"
                    )
                    // A push launch navigates by status: a registered walkthrough goes home, the
                    // two NOT_WALK_THROUGH statuses open the wish walkthrough, and any other
                    // status opens the profile walkthrough.
                    if (isFromPushEvent) {
                        when (result.type) {
                            UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH -> navigateToMain()
                            UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH,
                            UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH -> {
                                val intent = WalkThroughWishActivity.createIntent(
                                    this@SignInActivity,
                                    result.type,
                                    result.allMaster
                                )
                                startActivity(intent)
                            }
                            else -> {
                                val intent = WalkThroughProfileActivity.createIntent(
                                    this@SignInActivity,
                                    result.type,
                                    result.allMaster,
                                    true
                                )
                                startActivity(intent)
                            }
                        }
                    } else {
                        // Without a push launch, the caller receives 1002 for a registered
                        // walkthrough and 1001 otherwise, together with the status, the master
                        // data and the screen model. The activity finishes in both branches.
                        val requestCode = if (result.type == UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH) {
                            1002
                        } else {
                            1001
                        }
                        val intent = Intent().apply {
                            putExtra("USER_STATUS_TYPE_KEY", result.type)
                            putExtra("ALL_MASTER_INFO_KEY", result.allMaster)
                            putExtra("BOTTOM_NAVI_TYPE", screenModel)
                        }
                        setResult(requestCode, intent)
                    }
                    finish()
                }
            }
        }
        // Reached after the back press in a walkthrough push launch. A TEMP_SIGNIN status opens
        // home before finishing; every status finishes the screen.
        getViewModel().userStatusEvent.observeNonNull(this) {
            Logger.logVerbose("### userStatusForPush status:[$it] ###")
            if (it == UserStatusType.TEMP_SIGNIN) {
                startActivity(MainActivity.createIntent(this, ScreenModel()))
            }
            finish()
        }
    }

    /**
     * Null data shows the Google error dialog. A result without a signed-in account returns
     * without any message. Otherwise the raw intent goes to the view model, and the outcome
     * arrives through tokenEvent as GoogleSignInIdToken.
     */
    private fun handleGoogleSignInResult(data: Intent?) {
        if (data == null) {
            CmnDialog.showForActivity(
                activity = this,
                cmnDialogModel = CmnDialogModel(
                    positiveBtResId = R.string.ok,
                    messageResId = R.string.google_sign_in_error
                )
            )
            return
        }
        val result = Auth.GoogleSignInApi.getSignInResultFromIntent(data)
        val isSuccess = result?.isSuccess
        val status = result?.status
        val signInAccount = result?.signInAccount
        Logger.logVerbose("### data:$data result isSuccess:$isSuccess status:$status signInAccount:$signInAccount ###")
        if (result?.signInAccount == null) {
            return
        }
        // The raw result intent is passed on. The outcome arrives as GoogleSignInIdToken through
        // tokenEvent.
        getViewModel().handleActivityResult(this, data)
    }

    /**
     * A null or empty user message is replaced by a fixed fallback text before it goes into the
     * bundle. The contact button passes that bundle to openErrorPage.
     */
    private fun showErrorDialog(
        errorCode: Int,
        errorTitleResId: Int,
        contentResId: Int,
        errorUserMessage: String?
    ) {
        val safeErrorMessage = if (errorUserMessage.isNullOrEmpty()) "なし" else errorUserMessage
        val bundle = Bundle().apply {
            putString("ERROR_CODE_KEY", errorCode.toString())
            putString("ERROR_CODE_TEXT_KEY", safeErrorMessage)
        }
        CustomViewDialog.showForActivity(
            activity = this,
            title = resources.getString(errorTitleResId),
            message = resources.getString(contentResId),
            negativeButtonRes = R.string.error_dialog_close,
            positiveButtonRes = R.string.error_dialog_contact,
            errorBundle = bundle,
            onPositive = ::openErrorPage
        )
    }

    /**
     * Must run before setupViews, because setupFacebookLogin reads both of these lateinit fields.
     */
    private fun initCallbackManagers() {
        facebookCallbackManager = CallbackManager.Factory.create()
        facebookLoginManager = LoginManager.getInstance()
    }

    private fun configureGoogleSignIn() {
        // Requesting an ID token for the server client id makes Google return a token issued for
        // that backend, and requestEmail adds the account email to the result.
        val googleSignInOption = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(getString(R.string.server_client_id))
            .requestEmail()
            .build()

        googleSignInClient = GoogleSignIn.getClient(this, googleSignInOption)
    }

    private fun registerActivityResultListeners() {
        googleSignInResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onGoogleResult(it)
        }
        signUpResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onSignUpResult(it)
        }
    }

    /**
     * MOVE_SCREEN_TYPE_KEY is required: when it is absent or null, the method throws after reading
     * only isNotSignUpDisplay. The remaining extras are read only when a model is present. On API
     * 33 and later, the typed getSerializableExtra overload is used; older versions fall back to
     * the deprecated call with a cast.
     */
    private fun readIntentExtras() {
        isNotSignUpDisplay = IntentExtras.getBoolean(intent, "NOT_SIGNUP_DISPLAY_KEY")
        val intent = intent
        if (intent.hasExtra("MOVE_SCREEN_TYPE_KEY")) {
            val model = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra("MOVE_SCREEN_TYPE_KEY", ScreenModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("MOVE_SCREEN_TYPE_KEY") as ScreenModel?
            }
            if (model != null) {
                screenModel = model
                signUpParameter = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("SIGN_UP_PARAMETER_KEY", SignUpParameter::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("SIGN_UP_PARAMETER_KEY") as SignUpParameter?
                }
                isFromPushEvent = IntentExtras.getBoolean(intent, "FROM_PUSH_EVENT")
                isFromWalkThrough = IntentExtras.getBoolean(intent, "IS_FROM_WALKTHROUGH")
                val status = if (Build.VERSION.SDK_INT >= 33) {
                    intent.getSerializableExtra("USER_STATUS_TYPE", UserStatusType::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("USER_STATUS_TYPE") as UserStatusType?
                }
                // When no status extra is present, as with createIntent, the status defaults to
                // NOT_SIGNIN, which the back-press callback treats as needing a status check.
                userStatusType = status ?: UserStatusType.NOT_SIGNIN
                return
            }
        }
        throw IllegalArgumentException("MOVE_SCREEN_TYPE_KEY must not null")
    }

    /**
     * Missing bundle values fall back to 9999 for the code and an empty text, and an unset login
     * status counts as false. The three values are packed into one inquiry query parameter, which
     * Uri.Builder encodes, on an https URL opened in the browser.
     */
    private fun openErrorPage(bundle: Bundle) {
        val errorCode = bundle.getString("ERROR_CODE_KEY") ?: "9999"
        val errorText = bundle.getString("ERROR_CODE_TEXT_KEY") ?: ""
        val isLogin = ActivityTracker.getApplication(applicationContext).signInState.loginStatus.value ?: false
        val params = AppSupportUtils.buildErrorReport(errorCode, errorText, isLogin)
        Logger.logVerbose("### makeApiUrlParameters:[$params] ###")
        val url = Uri.Builder()
            .scheme("https")
            .authority("jobsite.example")
            .appendPath("informations")
            .appendPath("request")
            .appendQueryParameter("inquiry", params)
            .build()
            .toString()
        Logger.logVerbose("### Facebook or Google error url:$url ###")
        openBrowser(url)
    }

    /**
     * Used by the tokenEvent observer to clear the flag that onStart reads before sending the
     * screen tracking event.
     */
    private fun setSocialSignInInProgress(flag: Boolean) {
        isSocialSignInInProgress = flag
    }

}
