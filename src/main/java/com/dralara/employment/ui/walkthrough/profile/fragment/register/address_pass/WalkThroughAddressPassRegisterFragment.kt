/*
 * Runs the walkthrough step where a user registers with an email address and a password, using a
 * view model shared at activity scope. Input goes through the data-bound layout into that view
 * model. The Next button checks the password and the network before it calls register, and the
 * result comes back through screenState. On success the user status is updated and a login
 * broadcast is sent. On failure each ApiError type gets its own snackbar, dialog or screen. A
 * sign-in launched from the "already registered" error can end the step, and it also stops screen
 * tracking on later resumes.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import apierror.ApiError
import com.dralara.employment.util.autolink.AutoLinkConfig
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.observeKeyboardVisibility
import com.dralara.employment.extension.dpToPx
import com.dralara.employment.extension.closeFragmentSoftInput
import com.dralara.employment.extension.isUrlSafe
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.sendLoginCompleteBroadcast
import com.dralara.employment.extension.setFragmentSoftInputHidden
import com.dralara.employment.extension.setFragmentSoftInputVisible
import com.dralara.employment.extension.setRootVisible
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.startMaintenance
import com.dralara.employment.extension.startForceUpdate
import com.dralara.employment.extension.signOut
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.ui.signin.SignInFromWalkThroughMemberRegisterActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileActivity
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.KeyboardUtils
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ValidationTextBinding
import app.databinding.WalkThroughMemberRegisterBinding
import javax.inject.Inject
import network.NetworkMonitor
import appaccess.ActivityTracker
import tracking.HeaderClicked
import tracking.ScreenShown
import app.walkthrough.WalkThroughInputCompleteDialog

/**
 * Hilt injects the fields at attach, so onSnackbarListener is ready before onCreateView runs.
 */
@AndroidEntryPoint
class WalkThroughAddressPassRegisterFragment : WalkThroughAddressPassRegisterFragmentBase() {

    /**
     * Receives the Network, Timeout and Unexpected errors, and an argument-free call when Next is
     * tapped while offline.
     */
    @Inject
    lateinit var onSnackbarListener: OnSnackbarListener

    private lateinit var binding: WalkThroughMemberRegisterBinding
    /**
     * Scoped to the host activity, so it outlives this view; onDestroyView calls resetState on it
     * for that reason.
     */
    private val viewModel by activityViewModels<WalkThroughMemberRegisterViewModel>()
    private val screen = WalkThroughScreen.AddressPass
    /**
     * Non-null only while the progress dialog is showing; setProgressVisible uses this to avoid
     * stacking a second dialog.
     */
    private var progressDialog: CmnProgressDialog? = null
    /**
     * Written by the keyboard listener and read in onStart to restore the soft input mode after
     * the fragment comes back.
     */
    private var keyboardVisible = false

    // Sizes cached once the layout has been measured.
    private var bottomOffset = 0
    private var footerLayoutHeight = 0

    // Set once a sign-in result arrives; onResume then skips screen tracking.
    private var signInResultReceived = false

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment reaches CREATED.
     */
    private val signInLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ::onSignInResult
    )

    /**
     * Opens the sign-in screen prefilled with the entered email address.
     */
    private fun onSignIn() {
        // Sends whatever is in the email field at tap time, even if it has not passed validation.
        signInLauncher.launch(
            SignInFromWalkThroughMemberRegisterActivity.createIntent(
                requireContext(),
                binding.emailField.text.toString()
            )
        )
    }

    /** Handles the result from [SignInFromWalkThroughMemberRegisterActivity]. */
    private fun onSignInResult(result: ActivityResult) {
        // Only result code 1002 is acted on; any other code leaves the flag false and the step
        // unchanged.
        if (result.resultCode == 1002) {
            // Set before goBack so that a later onResume of this fragment skips ScreenShown.
            signInResultReceived = true
            viewModel.goBack()
        }
    }

    private fun setupLayoutListeners() {
        // Calculate bottom offset after scroll view measured
        binding.scrollView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener on its first callback makes this run once; otherwise every
                // later layout pass would recompute the value.
                binding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Example: a 1200 px scroll view at density 2.0 has footerOffsetPx = 180, so
                // bottomOffset = 1020.
                bottomOffset = binding.scrollView.height - footerOffsetPx
            }
        })

        // Cache footer layout height after layout measured
        binding.footerLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.footerLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                footerLayoutHeight = binding.footerLayout.height
            }
        })
    }

    private fun setupClickListeners() {
        // Tapping empty background on either layout dismisses the keyboard.
        binding.walkThroughLayout.setOnClickListener { closeFragmentSoftInput() }
        binding.contentLayout.setOnClickListener { closeFragmentSoftInput() }
        // Only flips state in the view model; the passwordVisible observer swaps the icon and the
        // input type.
        binding.passwordToggleImage.setOnClickListener { viewModel.togglePasswordVisible() }
        // Hide footer while the keyboard is visible
        activity?.observeKeyboardVisibility(object : KeyboardUtils.OnKeyboardVisibilityListener {
            override fun onVisibilityChanged(visible: Boolean) {
                keyboardVisible = visible
                // The footer buttons are hidden while the keyboard is up and shown again when it
                // closes.
                binding.footer.setRootVisible(!visible)
            }
        })
    }

    private fun setupTermsPrivacyText() {
        binding.linkText.apply {
            // Only these two resource strings become tappable inside the agreement text.
            setAutoLinkConfig(AutoLinkConfig(listOf(getString(R.string.terms_of_use), getString(R.string.privacy_policy))))
            setUnderline(true)
            setCustomModeColor(ContextCompat.getColor(context, R.color.link_text))
            setPressedTextColor(ContextCompat.getColor(context, R.color.link_text_pressed))
            text = getString(R.string.terms_privacy_agreement)
            setOnAutoLinkClickListener { linkItem ->
                when (linkItem.text) {
                    // The clicked text is compared with the terms string; any other link, which
                    // here can only be the privacy one, falls to the dialog branch.
                    getString(R.string.terms_of_use) -> {
                        startActivity(
                            WebViewActivity.createIntent(requireContext(), false,
                                getString(R.string.terms_of_use),
                                "https://www.jobsite.example/help/01_02/",
                                false, null, false))
                    }
                    else -> {
                        // The privacy page opens only after OK, and only when the host is
                        // WalkThroughProfileActivity; any other host does nothing.
                        CmnDialog.show(this@WalkThroughAddressPassRegisterFragment,
                            CmnDialogModel(
                                R.string.privacy_dialog_title, R.string.privacy_dialog_message,
                                R.string.ok, R.string.cancel
                            ),
                            onPositive = {
                                (activity as? WalkThroughProfileActivity)
                                    ?.openUrl("https://corp.jobsite.example/privacy_services/")
                            }
                        )
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the error list from the view model, one inflated row per message; it does not
     * append to the old rows.
     */
    private fun showValidationErrors() {
        val errors = viewModel.errors.validation
        // Scrolls to the top so the error block, which sits above the fields, is in view.
        binding.scrollView.scrollTo(0, 0)
        // Clearing first keeps repeated calls from onStart, success and error from duplicating
        // rows.
        binding.validationView.removeAllViews()
        // With an empty list the container is hidden, so calling this also clears stale errors.
        binding.validationView.setVisibleOrGone(errors.isNotEmpty())
        errors.forEach { message ->
            binding.validationView.addView(
                ValidationTextBinding.inflate(
                    LayoutInflater.from(context),
                    null,
                    false
                ).apply {
                    text = message.toString()
                }.root
            )
        }
    }

    private fun observeViewModel() {
        viewModel.passwordVisible.observeNonNull(viewLifecycleOwner) {
            binding.passwordToggleImage.setImageResource(if (it) R.drawable.ic_password_visible else R.drawable.ic_password_hidden)
            binding.passwordField.apply {
                // Visible mode uses the visible-password variation, which shows plain text but
                // keeps password-style keyboard behaviour.
                inputType = if (it) InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            }
        }
        viewModel.validationState.observeNonNull(viewLifecycleOwner) {
            // Overrides the disabled state set in initFooter once the first validation value
            // arrives.
            binding.footer.btnNext.isEnabled = it
        }
        viewModel.screenState.observeNonNull(viewLifecycleOwner) { state ->
            when (state) {
                is AddressPassState.Idle -> Unit
                is AddressPassState.Loading -> setProgressVisible(true)
                is AddressPassState.Success -> {
                    setProgressVisible(false)
                    // Called on success as well, so a now-empty error list hides the previous
                    // error rows.
                    showValidationErrors()
                    // The completion dialog's callback, not this branch, moves the walkthrough
                    // back.
                    WalkThroughInputCompleteDialog.show(this@WalkThroughAddressPassRegisterFragment) { viewModel.goBack() }
                    viewModel.trackAttribute("ログイン状態", "ON")
                    // When the fragment is detached, the user status update and the login
                    // broadcast are both skipped.
                    activity?.let { context ->
                        ActivityTracker.getApplication(context.applicationContext).signInState.updateUserStatus(UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH)
                        context.sendLoginCompleteBroadcast()
                    }
                }
                is AddressPassState.Error -> {
                    setProgressVisible(false)
                    showError(state.errorType)
                }
            }
        }
    }

    /**
     * Maps each ApiError subtype to one response; subtypes not listed fall to the final branch and
     * show nothing beyond the validation rows.
     */
    private fun showError(errorType: ApiError) {
        // Show validation errors (if any) when error occurs
        showValidationErrors()
        when (errorType) {
            is ApiError.Network, is ApiError.Timeout, is ApiError.Unexpected -> {
                onSnackbarListener.onError(errorType)
            }
            is ApiError.Maintenance -> activity.startMaintenance(errorType.startDateTime, errorType.endDateTime)
            is ApiError.Unauthorized -> activity.startForceUpdate()
            is ApiError.NotFound -> {
                // Signs out both on OK and on dismiss, so every way of closing the dialog ends the
                // session.
                CmnDialog.show(
                    this@WalkThroughAddressPassRegisterFragment,
                    CmnDialogModel(
                        messageResId = R.string.session_error_message,
                        positiveBtResId = R.string.ok
                    ),
                    onPositive = { activity?.signOut() },
                    onDismiss = { activity?.signOut() }
                )
            }
            is ApiError.Unavailable -> {
                // Offers sign-in for an address that is already registered; OK runs onSignIn with
                // the current email.
                CmnDialog.show(
                    this@WalkThroughAddressPassRegisterFragment,
                    CmnDialogModel(
                        titleResId = R.string.registered_account_title,
                        messageResId = R.string.registered_account_message,
                        positiveBtResId = R.string.sign_in,
                        negativeBtResId = R.string.cancel
                    ),
                    onPositive = { onSignIn() }
                )
            }
            is ApiError.Error -> {
                // Title and body come from the error itself, not from resources.
                CmnDialog.show(
                    this@WalkThroughAddressPassRegisterFragment,
                    CmnDialogModel(
                        positiveBtResId = R.string.close,
                        titleText = errorType.errorTitle,
                        contentText = errorType.errorContent
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Showing twice reuses the existing dialog; hiding dismisses it and clears the reference so
     * the next show creates a new one.
     */
    private fun setProgressVisible(isShow: Boolean) {
        if (isShow) {
            if (progressDialog == null) {
                progressDialog = CmnProgressDialog.newInstance().also { dialog ->
                    dialog.show(childFragmentManager, "cmnProgressDialog")
                }
            }
        } else {
            progressDialog?.dismiss()
            progressDialog = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WalkThroughMemberRegisterBinding.inflate(inflater, container, false).apply {
            // Lets data binding expressions observe LiveData on the fragment's own lifecycle.
            lifecycleOwner = this@WalkThroughAddressPassRegisterFragment
        }
        // The view model is also a lifecycle observer, so it receives this fragment's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        return binding.apply {
            // Binds the shared view model into the layout, so field edits flow into its state
            // through two-way binding expressions.
            setViewModel(viewModel)
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initFooter disables Next before observeViewModel attaches, so the first validationState
        // value decides the real enabled state.
        initHeader()
        initFooter()
        setupClickListeners()
        setupTermsPrivacyText()
        observeViewModel()
        setupLayoutListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared view model's screen state when this view is destroyed, since the view
        // model survives it.
        viewModel.resetState()
    }

    override fun onResume() {
        super.onResume()
        // Skip screen tracking after returning with a sign-in result
        if (signInResultReceived) return
        viewModel.track(ScreenShown)
    }

    override fun onStart() {
        super.onStart()
        // Restore the keyboard mode
        if (keyboardVisible) setFragmentSoftInputVisible()
        else setFragmentSoftInputHidden()

        // Re-show validation errors if any exist.
        if (viewModel.errors.validation.isNotEmpty()) {
            showValidationErrors()
        }
    }

    private fun initHeader() {
        binding.header.apply {
            // Formats the page title from this screen's page number against a fixed total of 2.
            titleText.text = getString(R.string.walk_through_page_format, screen.page, 2)
            progressBar.setProgressForScreen(screen, UserStatusType.NOT_SIGNIN)
            descriptionText.setText(R.string.walk_through_address_pass_description)
            rightView.setVisibleOrGone(true)
            rightView.setThrottledClickListener {
                // Logs the header tap before the completion dialog opens.
                viewModel.track(HeaderClicked)
                // The dialog's callback goes back
                WalkThroughInputCompleteDialog.show(this@WalkThroughAddressPassRegisterFragment) { viewModel.goBack() }
            }
        }
    }

    private fun initFooter() {
        binding.footer.apply {
            btnBack.isEnabled = true
            btnBack.setVisibleOrGone(true)
            btnNext.isEnabled = false
            btnNext.setVisibleOrGone(true)
            btnNext.setText(R.string.walk_through_register_button)
            // Back hands the view model an empty callback, so no extra step runs after the
            // dismissal.
            btnBack.setThrottledClickListener { viewModel.onDismissed { } }
            btnNext.setThrottledClickListener {
                // Checks run in order and the first match wins. A password that fails isUrlSafe
                // shows the dialog without checking the network; a valid password while offline
                // gets only the snackbar.
                when {
                    !viewModel.password.value.isUrlSafe() -> {
                        CmnDialog.show(
                            this@WalkThroughAddressPassRegisterFragment,
                            CmnDialogModel(
                                positiveBtResId = R.string.ok,
                                titleText = "会員登録に失敗しました。",
                                contentText = "パスワードに使用できない文字列が含まれています。以下の範囲の文字列は使用しないでください。\n\n%00〜%08、%0b〜%0c、%0e〜%0f、%0B〜%0C、%0E〜%0F\n\n%10〜%19、%1a〜%1f、%1A〜%1F\n\n%7f、%7F"
                            ),
                            onPositive = { }
                        )
                    }
                    !NetworkMonitor.isConnected() -> onSnackbarListener.onError()
                    else -> {
                        // Register reports back only through screenState; Loading shows the
                        // progress dialog.
                        viewModel.register(requireContext())
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Gives the fragment an empty arguments bundle, which is kept across recreation.
         */
        fun newInstance() = WalkThroughAddressPassRegisterFragment().apply {
            arguments = Bundle()
        }
        // Subtracted from the scroll view height once it is measured
        private val footerOffsetPx = dpToPx(90f).toInt()
    }
}
