/*
 * A registration step in the walkthrough profile flow that shares the activity-scoped
 * WalkThroughProfileViewModel with the host activity. When the view is created it sets up the
 * observers, the footer and back buttons, the page title and the progress bar. The footer button
 * starts a temporary or a main registration, depending on the user status type passed in the
 * arguments. A submitting flag blocks further clicks until the session, maintenance, force-update
 * or navigation observers clear it. Registration results either show a completion dialog or
 * advance to the next screen; the dialog is held back for onStart when the result arrives while
 * the fragment is not resumed.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.experience.add

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.WalkThroughBinding20
import app.errorhandling.AppNavigator
import tracking.UserStatusEvent
import app.walkthrough.WalkThroughInputCompleteDialog
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.ui.walkthrough.profile.ViewModelEvent
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileViewModel
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 * 他経験職種入力フラグメント
 */
@AndroidEntryPoint
class WalkThroughAddMoreOccupationFragment :
    WalkThroughAddMoreOccupationFragmentHiltBase() {

    /**
     * Scoped to the activity, so the state and events are shared with the other walkthrough
     * screens, and screen changes are requested through postScreen.
     */
    private val viewModel: WalkThroughProfileViewModel by activityViewModels()

    /**
     * Read on first access from the arguments that newInstance sets. It throws if the arguments
     * are missing, the key is absent or the stored value is null, and that first access happens in
     * onViewCreated.
     */
    private val userType: UserStatusType by lazy {
        val bundle = arguments!!
        require(bundle.containsKey("USER_STATUS_TYPE_KEY")) { "USER_STATUS_TYPE_KEY must not null" }
        // API 33 and above use the typed getSerializable overload; older versions use the
        // deprecated untyped call and cast the result.
        val value = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            bundle.getSerializable("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getSerializable("USER_STATUS_TYPE_KEY") as UserStatusType?
        }
        checkNotNull(value)
    }

    /**
     * Fixed for this screen: its page feeds the title, and its next value is the target after a
     * successful registration.
     */
    private val screen = WalkThroughScreen.AddMoreExperience

    private var binding: WalkThroughBinding20? = null

    /**
     * Set only in onLoginClick and cleared by the session, maintenance, force-update and
     * navigation observers; while it is true, the footer, root and back clicks are ignored.
     */
    private var submitting = false
    private var progressDialog: CmnProgressDialog? = null
    /**
     * pendingOnStart records a completion dialog that is still owed, and started records that
     * onStart has run. The registration observer and onStart use the two together to decide when
     * to show the dialog.
     */
    private var pendingOnStart = false
    private var started = false

    // =========================================================
    // Nav Button State
    // =========================================================

    private fun updateNavButtons() {
        // Returns early once onDestroyView has cleared the binding. Back is shown and enabled, and
        // the badge's next button is hidden.
        val binding = this.binding ?: return
        val outlined = binding.notEngageBadge.btnBack
        outlined.isEnabled = true
        outlined.setVisibleOrGone(true)
        binding.notEngageBadge.btnNext.setVisibleOrGone(false)
    }

    // =========================================================
    // Title / Step
    // =========================================================

    private fun updateTitle() {

        val b = binding ?: return

        // The format string receives screen.page and a fixed total of 5 as its arguments.
        b.bottomSheet.descriptionText.text =
            requireContext().getString(
                R.string.walk_through_page_count,
                screen.page,
                5
            )

        b.bottomSheet.progressBar.setProgressForScreen(screen, userType)
    }

    // =========================================================
    // Footer buttons
    // =========================================================

    private fun setupFooterButtons() {

        val b = binding ?: return

        // A tap anywhere on the root container posts the Occupation screen, unless a submission is
        // running.
        b.rootContainer.setOnClickListener { onNextClick(it) }

        // NOT_SIGNIN gets the temporary-registration label; every other status gets the
        // main-registration label.
        b.nextButton.setText(
            when (userType) {
                UserStatusType.NOT_SIGNIN -> R.string.walk_through_temp_register_button
                else -> R.string.walk_through_main_register_button
            }
        )

        b.nextButton.setOnClickListener { onLoginClick(it) }
    }

    private fun onNextClick(view: View) {
        if (submitting) return
        viewModel.postScreen(WalkThroughScreen.Occupation)
    }

    private fun onLoginClick(view: View) {
        if (submitting) return
        // Set before the view model call, so a second tap during the request starts no second
        // registration.
        submitting = true

        when (userType) {
            UserStatusType.NOT_SIGNIN -> viewModel.tempWalkThroughRegister()
            else -> viewModel.mainWalkThroughProfileRegister()
        }
    }

    // =========================================================
    // Back Listener
    // =========================================================

    private fun setupBackListener() {
        val b = binding ?: return
        b.notEngageBadge.btnBack.setOnClickListener { onBackClick(it) }
    }

    private fun onBackClick(view: View) {
        if (submitting) return
        // The back tap is passed to onDone with an empty callback.
        viewModel.onDone {}
    }

    // =========================================================
    // Listener aggregation
    // =========================================================

    private fun setupListeners() {
        setupBackListener()
    }

    // =========================================================
    // Observe
    // =========================================================

    private fun setupObserve() {

        // true shows a progress dialog only while the fragment is resumed and none is tracked yet,
        // so a true that arrives while paused shows nothing. false dismisses the tracked dialog
        // and forgets it.
        viewModel.progressEvent.observeNonNull(viewLifecycleOwner) {
            if (it) {
                if (!isResumed) return@observeNonNull
                if (progressDialog != null) return@observeNonNull

                val dialog = CmnProgressDialog.newInstance()
                dialog.show(
                    requireActivity().supportFragmentManager,
                    "cmnProgressDialog"
                )
                progressDialog = dialog
            } else {
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        // A session error ends the submission, removes the progress dialog and shows a status
        // snackbar anchored to the back button, which is null once the view is gone.
        viewModel.sessionEvent.observeNonNull(viewLifecycleOwner) {

            submitting = false

            progressDialog?.dismiss()
            progressDialog = null

            requireActivity().showStatusSnackbar(
                binding?.notEngageBadge?.btnBack,
                it.apiStatus, it.errorCode
            )
        }

        viewModel.maintenanceEvent.observeNonNull(viewLifecycleOwner) {

            submitting = false

            progressDialog?.dismiss()
            progressDialog = null

            // Opens the maintenance screen and then finishes the current activity.
            activity?.let { a ->
                AppNavigator.showMaintenance(a, it)
                a.finish()
            }
        }

        viewModel.forceVersionUpEvent.observeNonNull(viewLifecycleOwner) {

            submitting = false

            progressDialog?.dismiss()
            progressDialog = null

            activity?.let {
                AppNavigator.showForceUpdate(it)
            }
        }

        // The flag and dialog reset run only while the fragment is attached to an activity.
        // Cookies are cleared first, and then confirming or dismissing the logout dialog both
        // record the login state as OFF and sign out.
        viewModel.navigationEvent.observeNonNull(viewLifecycleOwner) {

            activity?.let { a ->

                submitting = false

                progressDialog?.dismiss()
                progressDialog = null

                viewModel.clearCookie(a)

                CmnDialog.show(
                    this,
                    CmnDialogModel(
                        positiveBtResId = R.string.logout_dialog_positive_button,
                        messageResId = R.string.logout_dialog_message,
                    ),
                    onPositive = {
                        viewModel.trackAttribute("ログイン状態", "OFF")
                        activity?.signOut()
                    },
                    onDismiss = {
                        viewModel.trackAttribute("ログイン状態", "OFF")
                        activity?.signOut()
                    },
                )

            }
        }

        // Only two cases reach postScreen(screen.next) at the end: Idle for a NOT_SIGNIN user, and
        // an ErrorOccurred whose status is ALREADY_TEMP_SIGNED_IN. Every other case returns early,
        // some after showing the completion dialog.
        viewModel.registerResultEvent.observeNonNull(viewLifecycleOwner) {

            when (it) {

                is ViewModelEvent.Idle -> {
                    Logger.logDebug("### isResumed:[${isResumed}] ###")
                    // A signed-in user whose result arrives while the fragment is not resumed: if
                    // onStart has already run, the dialog is shown now and both flags are cleared;
                    // otherwise onStart shows it.
                    if (!isResumed && userType != UserStatusType.NOT_SIGNIN) {
                        // 非表示中に完了した場合は onStart でダイアログを表示する
                        pendingOnStart = true
                        if (started) {
                            WalkThroughInputCompleteDialog.show(this) {
                                viewModel.postReset()
                            }
                            started = false
                            pendingOnStart = false
                        }
                        return@observeNonNull
                    }
                    // Resumed and signed in: the dialog is shown, closing it resets the view
                    // model, and the flow does not advance here.
                    if (userType != UserStatusType.NOT_SIGNIN) {
                        WalkThroughInputCompleteDialog.show(this) {
                            viewModel.postReset()
                        }
                        return@observeNonNull
                    }
                }

                is ViewModelEvent.ErrorOccurred -> {

                    when (it.baseApiModel.apiStatus) {

                        // Falls through, so an already temporarily signed-in user advances just as
                        // on success.
                        ApiStatus.ALREADY_TEMP_SIGNED_IN -> {}

                        // An already fully signed-in user gets the completion dialog instead of
                        // advancing.
                        ApiStatus.ALREADY_MAIN_SIGNED_IN -> {
                            WalkThroughInputCompleteDialog.show(this) {
                                viewModel.postReset()
                            }
                            return@observeNonNull
                        }

                        else -> return@observeNonNull
                    }
                }

                else -> return@observeNonNull
            }

            viewModel.postScreen(screen.next)
        }
    }

    // =========================================================
    // Lifecycle
    // =========================================================

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return WalkThroughBinding20.inflateView(inflater, container, false)
            .apply {
                // The fragment itself, not viewLifecycleOwner, becomes the binding's lifecycle
                // owner, and the view model is added as a lifecycle observer.
                lifecycleOwner = this@WalkThroughAddMoreOccupationFragment

                lifecycle.addObserver(viewModel)

                binding = this
            }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so that the helpers above, which null-check the binding, do nothing after the
        // view is destroyed.
        binding = null
    }

    override fun onStart() {
        super.onStart()
        // started is set on every start but cleared only by the registration observer.
        started = true

        // Shows a completion dialog that was deferred while the fragment was not resumed.
        if (pendingOnStart) {
            WalkThroughInputCompleteDialog.show(this) {
                viewModel.postReset()
            }
        }
        pendingOnStart = false

        Logger.logDebug("### 【画面】初回登録15_他経験職種入力 ###")

        // Tracked on every start, so returning to this screen logs the event again.
        viewModel.trackEvent(UserStatusEvent(userType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before the buttons are wired. setupFooterButtons is the first
        // call that reads userType, so bad arguments fail there.
        setupObserve()
        setupFooterButtons()
        updateTitle()
        updateNavButtons()
        setupListeners()
    }

    // =========================================================
    // Factory
    // =========================================================

    companion object {
        fun newInstance(userType: UserStatusType) =
            WalkThroughAddMoreOccupationFragment().apply {
                arguments = Bundle().apply {
                    // Stored under the same key that the userType property reads and requires.
                    putSerializable("USER_STATUS_TYPE_KEY", userType)
                }
            }
    }
}
