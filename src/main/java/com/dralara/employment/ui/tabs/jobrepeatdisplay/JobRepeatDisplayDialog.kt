/*
 * Shows a full-screen dialog that repeats a job's entry and interested buttons, driven by a
 * JobDetailBottomButtonAreaModel passed in the fragment arguments. show() stores the model in the
 * arguments, and buttonAreaModel reads it back lazily to configure the buttons in setupView(). An
 * entry tap hands the model to the attached activity's listener, tracks the tap and dismisses. An
 * interested tap asks the view model to add the job, and the view model's LiveData events then
 * drive the progress dialog, the error panel, maintenance and force-update screens, and sign-out.
 * Observers are registered in onCreate, and the binding they touch is created later in
 * onCreateDialog.
 */
package com.dralara.employment.ui.tabs.jobrepeatdisplay

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.databinding.JobDetailFragmentBinding3
import app.errorhandling.AppNavigator
import app.tracking2.JobDetailDisplayAdjustTrackEvent
import tracking.JobRepeatDisplayShowTrackEvent
import app.tracking2.JobRepeatDisplayTapEntryTrackEvent
import appaccess.ComponentLocator
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setRootActivated
import com.dralara.employment.extension.setRootOnClickListener
import com.dralara.employment.extension.setRootVisible
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.util.Bus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Dialog that shows the entry and interested buttons of a job again.
 */
@AndroidEntryPoint
class JobRepeatDisplayDialog : JobRepeatDisplayDialogHiltBase() {

    /** binding. */
    private lateinit var binding: JobDetailFragmentBinding3

    /** activity class from which the dialog is attached. */
    private lateinit var listener: JobRepeatDisplayDialogListener

    /** Viewモデル */
    private val viewModel: JobRepeatDisplayViewModel by viewModels()

    /** model(通信用データはここから取得). */
    private val buttonAreaModel: JobDetailBottomButtonAreaModel? by lazy {
        // Read once on first access; null when there are no arguments or no model under MODEL_KEY,
        // in which case setupView leaves the button layout as inflated and entry taps only
        // dismiss.
        arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getSerializable(MODEL_KEY, JobDetailBottomButtonAreaModel::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(MODEL_KEY) as JobDetailBottomButtonAreaModel?
            }
        }
    }

    /**
     * Non-null only while a progress dialog is showing; the progressEvent observer uses it to
     * avoid stacking a second one.
     */
    private var progressDialog: CmnProgressDialog? = null

    /**
     * Implemented by the host activity; onAttach resolves it, so entry taps rely on onAttach
     * having run.
     */
    interface JobRepeatDisplayDialogListener {

        /**
         * Called when an entry button is tapped.
         *
         * @param model JobDetailBottomButtonAreaModel
         */
        fun onModelConfirmed(model: JobDetailBottomButtonAreaModel)
    }

    /**
     * MODEL_KEY is shared by show(), buttonAreaModel and onInterestedClick, so all three must use
     * the same key.
     */
    companion object {

        /** key for attaching serializable model to this dialog. */
        private const val MODEL_KEY: String = "MODEL_KEY"

        /** instantiate the dialog. */
        private fun createInstance(): JobRepeatDisplayDialog {
            return JobRepeatDisplayDialog()
        }

        /**
         * ダイアログを表示する
         * @param activity AppCompatActivity
         * @param model JobDetailBottomButtonAreaModel
         */
        fun show(activity: AppCompatActivity, model: JobDetailBottomButtonAreaModel) {
            // A new instance is built on every call, but it is only shown when no fragment tagged
            // "JobRepeatDisplayDialog" is already in the activity's fragment manager, so repeated
            // taps do not open duplicates.
            createInstance()
                .apply {
                    // The model must be Serializable because it travels in the argument Bundle and
                    // is restored with it after recreation.
                    arguments = Bundle().apply { putSerializable(MODEL_KEY, model) }
                }
                .also { sheet ->
                    activity.supportFragmentManager.findFragmentByTag("JobRepeatDisplayDialog")
                        ?: sheet.show(activity.supportFragmentManager, "JobRepeatDisplayDialog")
                }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigns the lateinit listener before any click can reach confirmAndDismiss.
        listener = ComponentLocator.find(JobRepeatDisplayDialogListener::class.java, activity)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A plain Dialog is built here instead of a view from onCreateView, so the binding's root
        // becomes the dialog content directly.
        val dialog = Dialog(requireActivity(), R.style.Theme_App_DialogFullScreen)
        binding = JobDetailFragmentBinding3.inflate(requireActivity().layoutInflater)
        binding.apply {
            dialog.setContentView(root)
            backButton.setOnClickListener {
                onCancelClick(dialog, it)
            }

            // Runs inside binding.apply, so setupView sees the freshly inflated binding.
            setupView()
        }

        // transparent background
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))
        // move display
        dialog.window?.attributes?.y =
            -dialog.context.resources.getDimensionPixelSize(R.dimen.jobDetailButtonHeight) / 4
        // Outside taps are ignored; the dialog closes only through the back button, the back key,
        // an entry tap or the delayed dismiss after an interested tap.
        dialog.setCanceledOnTouchOutside(false)
        // The listener sees every key event before the dialog's own handling.
        dialog.setOnKeyListener { dialogInterface, i, event ->
            onBackKey(dialog, dialogInterface, i, event)
        }
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fires after a successful interested add; the payload is cast to String and used as the
        // workId in the posted event.
        viewModel.getEventLiveData().observeNonNull(this) { interested ->
            binding.interestedButton.setRootActivated(false)
            // Disabling the button right away stops repeated taps from sending more add requests
            // during the 800 ms before dismissal.
            binding.interestedButton.root.isEnabled = false
            Bus.post(
                InterestedEvent(
                    screenType = MoveScreenType.JOB_DETAIL,
                    isInterested = true,
                    workId = interested as String
                )
            )
            // The delay runs in this fragment's lifecycle scope, so it is cancelled if this
            // fragment is destroyed before the 800 ms pass.
            lifecycleScope.launch {
                delay(800)
                dismiss()
            }
        }

        viewModel.progressEvent.observeNonNull(this) { isShowing ->
            if (isShowing) {
                // A second show event while one dialog is up is ignored.
                if (progressDialog != null) {
                    return@observeNonNull
                }
                progressDialog = CmnProgressDialog.newInstance()
                progressDialog?.show(
                    requireActivity().supportFragmentManager,
                    "JobRepeatDisplayProgressDialog"
                )
            } else {
                progressDialog?.dismiss()
                // Cleared so the next show event creates a fresh progress dialog.
                progressDialog = null
            }
        }
        viewModel.termsEvent.observeNonNull(this) { model ->
            showErrorState(model)
        }
        viewModel.maintenanceEvent.observeNonNull(this) { event ->
            AppNavigator.showMaintenance(
                context = requireActivity(),
                baseApiModel = event
            )
            // The hosting activity is finished after the maintenance screen is opened.
            requireActivity().finish()
        }
        viewModel.forceVersionUpEvent.observeNonNull(this) {
            AppNavigator.showForceUpdate(requireActivity())
        }
        viewModel.navigationEvent.observeNonNull(this) {
            // Cookies are cleared before the re-login message appears, and sign-out then runs
            // whether the user taps OK or the message is dismissed.
            viewModel.clearCookie(requireContext())
            CmnDialog.showForActivity(
                requireActivity(),
                CmnDialogModel(
                    messageResId = R.string.common_message_token_error_again_login,
                    positiveBtResId = R.string.common_label_ok,
                ),
                onPositive = {
                    this@JobRepeatDisplayDialog.activity?.let { signOut(it) }
                },
                onDismiss = {
                    this@JobRepeatDisplayDialog.activity?.let { signOut(it) }
                },
            )
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent on every start, so returning to the dialog from the background tracks the display
        // again.
        viewModel.trackEvent(JobRepeatDisplayShowTrackEvent)
    }

    /**
     * Reveals the error panel inside this dialog instead of closing it; the message depends on the
     * API status.
     */
    private fun showErrorState(error: BaseApiModel) {
        binding.errorLayout.setVisibleOrGone(true)
        when (error.apiStatus) {
            ApiStatus.NETWORK_ERROR -> {
                binding.summaryText.setText(R.string.common_error_label_communication_network)
                binding.subtitleText.setText(R.string.common_error_message_communication_network)
                binding.errorCodeText.setVisibleOrGone(false)
            }

            ApiStatus.TIMEOUT_ERROR -> {
                binding.summaryText.setText(R.string.common_error_label_communication_timeout)
                binding.subtitleText.setText(R.string.common_error_message_communication_timeout)
                binding.errorCodeText.setVisibleOrGone(false)
            }

            else -> {
                binding.summaryText.setText(R.string.common_error_label_communication_error)
                binding.subtitleText.setText(R.string.common_error_message_communication_server)
                binding.errorCodeText.setVisibleOrGone(true)
                // For example, an errorCode of 500 is shown as the error-code label text followed
                // directly by 500.
                binding.errorCodeText.text = getString(R.string.common_label_error_code) + error.errorCode
            }
        }
    }

    /** setup view of the dialog. */
    private fun setupView() {
        // Exactly one of the two entry buttons is visible: the EA button when isEa is true,
        // otherwise the normal one.
        buttonAreaModel?.let { areaModel ->

            // EA entry button
            binding.entryEnButton.setRootVisible(areaModel.isEa)

            // Normal button
            binding.entryButton.setRootVisible(!areaModel.isEa)

            // display hot deadline - only normal button
            if (areaModel.showDeadLine) {
                // The deadline title is only set on the normal entry button; with showDeadLine
                // false it keeps its inflated visibility.
                binding.entryButton.titleView.apply {
                    setVisibleOrGone(true)
                    // The today string is chosen over the day-count string; otherwise daysUntil
                    // fills the format argument, for example 3 days.
                    text = if (areaModel.isDeadlineToday) {
                        resources.getString(R.string.job_list_entry_hot_deadline_today)
                    } else {
                        resources.getString(R.string.job_list_entry_hot_deadline, areaModel.daysUntil)
                    }
                }
            }
        }

        // Normal button
        binding.entryButton.setRootOnClickListener {
            // Both entry buttons lead to the same confirmAndDismiss path.
            onEntryClick(this, it)
        }

        // EA entry button
        binding.entryEnButton.setRootOnClickListener {
            onEntryEnClick(this, it)
        }

        // Interested button
        binding.interestedButton.setRootActivated(true)
        // The interested button starts activated and is deactivated only by the success observer
        // in onCreate.
        binding.interestedButton.setRootOnClickListener { view ->
            onInterestedClick(this@JobRepeatDisplayDialog, view)
        }
    }

    /** cancel the dialog. */
    private fun onCancelClick(dialog: Dialog, view: View) {
        // dismiss rather than cancel, so no cancel listener is involved.
        dialog.dismiss()
    }

    /** entry button tapped. */
    private fun onEntryClick(dialog: JobRepeatDisplayDialog, view: View) {
        // The view parameters are unused; the result comes from the model only.
        confirmAndDismiss()
    }

    /** EA entry button tapped. */
    private fun onEntryEnClick(dialog: JobRepeatDisplayDialog, view: View) {
        confirmAndDismiss()
    }

    /**
     * The listener is called before tracking and dismissal, and dismiss runs even when no model is
     * present.
     */
    private fun confirmAndDismiss() {
        buttonAreaModel?.let { model ->
            listener.onModelConfirmed(model)
            viewModel.trackEvent(
                JobRepeatDisplayTapEntryTrackEvent(
                    model.workId,
                    model.siteId
                )
            )
            // Two tracking events are sent for one tap, both built from the same workId and
            // siteId.
            viewModel.trackEvent(JobDetailDisplayAdjustTrackEvent(model.workId, model.siteId))
        }
        // Dismissing here removes the fragment, so the listener must do its work without relying
        // on this dialog staying open.
        dismiss()
    }

    /** back button is pressed. */
    private fun onBackKey(
        dialog: Dialog,
        dialogInterface: DialogInterface,
        keyCode: Int,
        event: KeyEvent
    ): Boolean {
        // Only the key-up of BACK is consumed; key-down returns false and falls through to the
        // dialog's default handling.
        return if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            dialog.dismiss()
            true
        } else {
            false
        }
    }

    /** interest clicked */
    private fun onInterestedClick(dialog: JobRepeatDisplayDialog, view: View) {
        // Reads the arguments again rather than using buttonAreaModel, so the model is
        // deserialized a second time on each tap.
        val bundle =
            if (dialog.arguments != null) {
                dialog.requireArguments()
            } else {
                null
            }
        if (bundle != null) {
            val model =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    bundle.getSerializable(MODEL_KEY, JobDetailBottomButtonAreaModel::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(MODEL_KEY) as JobDetailBottomButtonAreaModel?
                }
            // The workId, folder URL and siteId go to the view model, whose events then drive the
            // progress dialog, error panel and success path.
            model?.let {
                viewModel.addInterested(
                    it.workId,
                    it.folderAddApiUrl,
                    it.siteId
                )
            }
        }
    }
}
