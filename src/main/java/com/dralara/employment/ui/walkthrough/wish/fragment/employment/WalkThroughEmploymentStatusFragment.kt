/*
 * Shows the walkthrough step where the user picks one or more wished employment statuses from a
 * two-column grid. The selections live in the activity-scoped WalkThroughWishViewModel. The user
 * type, passed in arguments by newInstance, decides the Next label, which tracking event fires and
 * whether the wish is registered as temporary or normal. A Next tap sets isSubmitting. The
 * LiveData observers then report the outcome: they dismiss the shared progress dialog, release the
 * lock, and either take an error path or advance with next().
 */
package com.dralara.employment.ui.walkthrough.wish.fragment.employment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.trackingevents.ITrackEvent
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.optimizeGridLayout
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.extension.signOut
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.ui.common.manager.CmnGridLayoutManager
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishEvent
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishViewModel
import com.dralara.employment.util.Logger
import app.databinding.WalkThroughBinding6
import app.errorhandling.AppNavigator
import app.tracking.MainSigninTrackEvent
import tracking.UserStatusNextTrackEvent
import tracking.UserStatusScreenTrackEvent
import app.walkthrough.WalkThroughInputCompleteDialog
import java.io.Serializable

/**
 * Holds no selection state of its own; the view model owns the selected ids and this fragment
 * mirrors them in the adapter and the Next button.
 */
class WalkThroughEmploymentStatusFragment : Fragment() {
    /**
     * Set in onCreateView and nulled in onDestroyView; helpers reach views through binding?.let,
     * so a call after the view is gone does nothing.
     */
    private var binding: WalkThroughBinding6? = null
    /**
     * Non-null only while a progress dialog is up; refreshEvent checks it so a repeated true value
     * does not stack a second dialog.
     */
    private var progressDialog: CmnProgressDialog? = null

    private val wishViewModel: WalkThroughWishViewModel by activityViewModels()

    /**
     * Read once on first use from the arguments written by newInstance. A missing bundle throws
     * from !!, a missing key fails require with IllegalArgumentException, and a null value fails
     * checkNotNull with IllegalStateException.
     */
    private val userType: UserStatusType by lazy {
        val bundle = arguments!!
        require(bundle.containsKey("USER_STATUS_TYPE_KEY")) { "USER_STATUS_TYPE_KEY must not null" }
        val value: Serializable = checkNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                // From API 33 the typed getSerializable overload is used; older versions use the
                // deprecated untyped call and cast.
                bundle.getSerializable("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable("USER_STATUS_TYPE_KEY") as UserStatusType?
            }
        )
        value as UserStatusType
    }
    /**
     * Its page number feeds the progress text and bar in updateProgress.
     */
    private val screen: WalkThroughScreen = WalkThroughScreen.EmploymentStatus
    /**
     * True from a Next tap until an observer reports the outcome, which blocks duplicate
     * registrations.
     */
    private var isSubmitting = false
    private var isBackLocked = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: WalkThroughBinding6 = WalkThroughBinding6.inflate(inflater, container, false)
        // Lets binding expressions observe LiveData against this fragment's lifecycle.
        binding.lifecycleOwner = this
        // The view model is shared with the activity but is also registered to receive this
        // fragment's lifecycle events.
        lifecycle.addObserver(wishViewModel)
        this.binding = binding
        return binding.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onStart() {
        super.onStart()
        Logger.logVerbose("### 【画面】初回登録04_希望雇用形態入力 ###")
        wishViewModel.trackEvent(UserStatusScreenTrackEvent(userType))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers use viewLifecycleOwner, so they are removed with the view and registered again
        // each time it is recreated.
        observeViewModel()
        setupEmploymentStatusList()
        updateProgress()
        updateButtons()
        setupClickListeners()
    }

    private fun updateButtons() {
        binding?.let {
            // 戻るボタン
            it.introHeader.btnBack.isEnabled = true
            it.introHeader.btnBack.setVisibleOrGone(true)

            // 次へボタン
            it.introHeader.btnNext.isEnabled = wishViewModel.getSelectedEmploymentStatusIds().isNotEmpty()
            it.introHeader.btnNext.setVisibleOrGone(true)

            // Only the main-signin walkthrough type gets its own label; every other type shares
            // the default text.
            val textResources = when (userType) {
                UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH -> R.string.walk_through_next_button_main_signin
                else -> R.string.walk_through_next_button
            }
            it.introHeader.btnNext.setText(textResources)
        }
    }

    private fun updateProgress() {
        binding?.let {
            // Fills the format string with the screen's page and a fixed total of 4, so page 1 is
            // formatted with the arguments (1, 4).
            it.pageIndicator.descriptionText.text = getString(R.string.walk_through_page_progress, screen.page, 4)
            it.pageIndicator.progressBar.setProgressForScreen(screen)
        }
    }

    private fun setupEmploymentStatusList() {
        binding?.let { binding ->
            binding.pagesRecyclerView.run {
                // managerの設定
                layoutManager = object : CmnGridLayoutManager(requireContext(), 2) {
                    override fun isAutoMeasureEnabled() = false
                }.also { it.optimizeGridLayout() }
                optimizeRecyclerView()

                // Adapterの設定
                val models = wishViewModel.allMaster.employmentStatus

                adapter = EmploymentStatusAdapter(requireContext()).apply {
                    // A toggle goes through the view model first. The adapter's checks and Next's
                    // enabled state are then rebuilt from the selected ids, so all three stay in
                    // step.
                    itemClickListener = { id ->
                        wishViewModel.toggleEmploymentStatus(id)
                        setCheckedList(wishViewModel.getSelectedEmploymentStatusIds())
                        // 次へボタンのenabled状態を更新
                        binding.introHeader.btnNext.isEnabled = wishViewModel.getSelectedEmploymentStatusIds().isNotEmpty()
                    }
                    // Models come from the master data, and the initial checks restore any
                    // selection already held in the view model.
                    setModels(models)
                    setCheckedList(wishViewModel.getSelectedEmploymentStatusIds())
                }
            }
        }
    }

    fun clearSelectedStatus() {
        // Empties the view model's selected-id collection in place, so the selection is gone for
        // any screen that reads it later.
        wishViewModel.getSelectedEmploymentStatusIds().clear()
    }

    private fun setupClickListeners() {
        binding?.let {
            it.introHeader.btnBack.setOnClickListener { onBackClicked(it) }
            it.introHeader.btnNext.setOnClickListener { onNextClicked(it) }
        }
    }

    private fun onBackClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        if (isBackLocked) return
        // The clear runs as the block handed to runThenFinish.
        wishViewModel.runThenFinish { clearSelectedStatus() }
    }

    private fun onNextClicked(@Suppress("UNUSED_PARAMETER") view: View) {
        // Guards against double taps; only the observers below release the flag.
        if (isSubmitting) return
        isSubmitting = true
        val event: ITrackEvent = when (userType) {
            UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH -> MainSigninTrackEvent.INSTANCE
            else -> UserStatusNextTrackEvent(userType)
        }
        wishViewModel.trackEvent(event)
        // Users who are not signed in register a temporary wish; every other type registers a
        // normal one.
        when (userType) {
            UserStatusType.NOT_SIGNIN -> wishViewModel.registerTemporaryWish()
            else -> wishViewModel.registerWish()
        }
    }

    private fun observeViewModel() {
        wishViewModel.refreshEvent.observeNonNull(viewLifecycleOwner) { isRefreshing ->
            if (isRefreshing) {
                // Skips when the fragment is detached or a dialog already exists; the dialog goes
                // on the activity's fragment manager.
                if (!isAdded || progressDialog != null) return@observeNonNull
                progressDialog = CmnProgressDialog.newInstance().apply {
                    show(this@WalkThroughEmploymentStatusFragment.requireActivity().supportFragmentManager, "cmnProgressDialog")
                }
            } else {
                // false ends the request, so Next is unlocked and the dialog is dropped.
                isSubmitting = false
                progressDialog?.dismiss()
                progressDialog = null
            }
        }

        wishViewModel.errorEvent.observeNonNull(viewLifecycleOwner) {
            isSubmitting = false
            progressDialog?.dismiss()
            progressDialog = null
            // The cookie is cleared before the logout dialog appears. Both buttons record the
            // login state as OFF and sign out, so the user is signed out whichever button is
            // chosen.
            wishViewModel.clearCookie(requireContext())
            CmnDialog.showForFragment(
                this@WalkThroughEmploymentStatusFragment,
                CmnDialogModel(titleResId = R.string.logout_dialog_title, messageResId = R.string.logout_dialog_message, positiveBtResId = R.string.logout_dialog_positive_button),
                onPositive = {
                    wishViewModel.trackAttribute("ログイン状態", "OFF")
                    activity?.let {
                        signOut(it)
                    }
                },
                onNegative = {
                    wishViewModel.trackAttribute("ログイン状態", "OFF")
                    activity?.let {
                        signOut(it)
                    }
                })
        }

        wishViewModel.cookieEvent.observeNonNull(viewLifecycleOwner) {
            isSubmitting = false
            progressDialog?.dismiss()
            progressDialog = null
            // Reports the API status and error code in a snackbar anchored to Next; the user stays
            // on this screen and can tap Next again.
            requireActivity().showStatusSnackbar(
                view = binding?.introHeader?.btnNext,
                apiStatus = it.apiStatus,
                errorCode = it.errorCode
            )
        }

        wishViewModel.dialogEvent.observeNonNull(viewLifecycleOwner) {
            isSubmitting = false
            progressDialog?.dismiss()
            progressDialog = null
            activity?.let { activity ->
                AppNavigator.showMaintenance(activity, it)
                activity.finish()
            }
        }

        wishViewModel.deleteEvent.observeNonNull(viewLifecycleOwner) {
            isSubmitting = false
            progressDialog?.dismiss()
            progressDialog = null
            // Opens the force-update screen without finishing the activity here.
            activity?.let { AppNavigator.showForceUpdate(it) }
        }

        wishViewModel.getRegisterCompleteEvent().observeNonNull(viewLifecycleOwner) { event ->
            when (event) {
                is WalkThroughWishEvent.Finished -> {
                    when (userType) {
                        UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH -> {
                            // For main-signin users, completion shows a dialog whose callback
                            // calls refresh. The early return skips next(), leaving isSubmitting
                            // set and the progress dialog reference in place.
                            if (isAdded) WalkThroughInputCompleteDialog.show(this@WalkThroughEmploymentStatusFragment) {
                                wishViewModel.refresh()
                            }
                            return@observeNonNull
                        }

                        else -> {
                            // Other user types fall through to clear the dialog reference and
                            // advance with next(); Skipped takes the same path.
                            isSubmitting = false
                            progressDialog?.dismiss()
                        }
                    }
                }

                is WalkThroughWishEvent.Skipped -> {
                    isSubmitting = false
                    progressDialog?.dismiss()
                }

                else -> return@observeNonNull
            }
            progressDialog = null
            wishViewModel.next()
        }
    }

    companion object {
        /**
         * Stores the type under the same key that the lazy userType getter requires.
         */
        fun newInstance(userType: UserStatusType): WalkThroughEmploymentStatusFragment {
            return WalkThroughEmploymentStatusFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("USER_STATUS_TYPE_KEY", userType)
                }
            }
        }
    }
}
