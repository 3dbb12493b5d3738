/*
 * Shows a modal dialog that asks the user to grant an agent permission and reacts to what the view
 * model reports. onCreateDialog builds the view, wires the clicks to view-model calls and sets how
 * the dialog closes, and onCreate subscribes to the view model's progress, result, maintenance,
 * forced-update and logged-out events. Closing with the close button or Back records the dialog as
 * seen without a result, an Agreed result notifies the host's RegisterPermissionListener, and
 * cookies are written with the user id whenever the dialog is dismissed.
 */
package com.dralara.employment.ui.tabs.agent

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import appaccess.ComponentLocator
import com.dralara.employment.util.autolink.AutoLinkConfig
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.common.base.BaseActivity
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.util.CookieStore2
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AgentPermissionBinding
import app.errorhandling.AppNavigator

@AndroidEntryPoint
class AgentPermissionDialog : AgentPermissionDialogBase() {

    private lateinit var binding: AgentPermissionBinding
    /**
     * Scoped to this dialog fragment, so its state lasts only as long as the dialog.
     */
    private val viewModel by viewModels<AgentViewModel>()
    /**
     * Assigned in onAttach, which runs before onCreate registers the result observer that calls
     * it.
     */
    private lateinit var listener: RegisterPermissionListener
    /**
     * Holds the open spinner so that repeated true progress events don't stack spinners, and a
     * false event can close it.
     */
    private var progressDialog: CmnProgressDialog? = null

    companion object Launcher {
        private fun createInstance(): AgentPermissionDialog {
            return AgentPermissionDialog()
        }

        /**
         * A new instance is always built, but it is shown only if no fragment with this tag is
         * already attached, so repeated calls never open a second copy.
         */
        fun show(activity: AppCompatActivity) {
            createInstance().also { dialog ->
                if (activity.supportFragmentManager
                        .findFragmentByTag("AgentPermissionDialog") == null
                ) {
                    dialog.show(
                        activity.supportFragmentManager,
                        "AgentPermissionDialog"
                    )
                }
            }
        }
    }

    /**
     * Shared by the close button and the Back key: it turns off future prompts and stores the
     * display time before dismissing, with no agree or decline call.
     */
    private fun acceptAndDismiss() {
        PermissionModalPrefs.suppressPermissionModal(requireContext())
        viewModel.saveDisplayTime()
        dismiss()
    }

    /**
     * Turns the two link strings in the annotation into tappable links, and asks for confirmation
     * before a browser is opened.
     */
    private fun setupPrivacyText() {
        binding.autoLinkText.apply {
            setAutoLinkConfig(
                AutoLinkConfig(
                    listOf(
                        getString(R.string.agent_permission_policy_link),
                        getString(R.string.agent_permission_privacy_link)
                    )
                )
            )
            setUnderlineEnabled(true)
            setCustomModeColor(ContextCompat.getColor(context, R.color.link_text))
            setPressedTextColor(ContextCompat.getColor(context, R.color.link_text_pressed))
            setText(getString(R.string.agent_permission_annotation))
            setOnAutoLinkClickListener {
                CmnDialog.showForActivity(
                    activity = requireActivity(),
                    cmnDialogModel = CmnDialogModel(
                        titleResId = R.string.browser_dialog_title,
                        messageResId = R.string.browser_dialog_message,
                        positiveBtResId = R.string.dialog_ok,
                        negativeBtResId = R.string.dialog_cancel,
                    ),
                    onPositive = {
                        // The privacy link opens the privacy page, any other link the policy page
                        val url = if (it.text == getString(R.string.agent_permission_privacy_link))
                            "https://company.example/privacy_services/"
                        else
                            "https://recruit-service.example/shared/html/policy.html"
                        (requireActivity() as? BaseActivity)?.openBrowser(url)
                    },
                )
            }
        }
    }

    /**
     * Shows the error inline and keeps the dialog open. Network and timeout errors hide the code
     * line, and any other status shows apiModel.errorCode through the api_error_code format. It
     * uses binding, so onCreateDialog must have run first.
     */
    private fun showApiError(apiModel: BaseApiModel) {
        binding.errorLayout.setVisibleOrGone(true)
        when (apiModel.apiStatus) {
            ApiStatus.NETWORK_ERROR -> {
                binding.noteText.setText(R.string.network_error_title)
                binding.valueText.setText(R.string.network_error_message)
                binding.errorCodeText.setVisibleOrGone(false)
            }

            ApiStatus.TIMEOUT_ERROR -> {
                binding.noteText.setText(R.string.timeout_error_title)
                binding.valueText.setText(R.string.timeout_error_message)
                binding.errorCodeText.setVisibleOrGone(false)
            }

            else -> {
                binding.noteText.setText(R.string.api_error_title)
                binding.valueText.setText(R.string.api_error_message)
                binding.errorCodeText.setVisibleOrGone(true)
                binding.errorCodeText.text = getString(R.string.api_error_code, apiModel.errorCode)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The binding is inflated here rather than in onCreateView because the fragment supplies
        // its own Dialog.
        val dialog = Dialog(requireActivity(), R.style.CustomDialog)
        binding = AgentPermissionBinding.inflate(requireActivity().layoutInflater).also {
            dialog.setContentView(it.root)
        }

        setupPrivacyText()

        binding.closeButton.setOnClickListener {
            acceptAndDismiss()
        }
        // headerText and permissionTextThird are the agree and decline triggers, and the result
        // arrives later through resultLiveData.
        binding.headerText.setOnClickListener {
            viewModel.agreePermission()
        }
        binding.permissionTextThird.setOnClickListener {
            viewModel.declinePermission()
        }

        // With a dialog_vertical_offset of 80 px, y becomes 80 / -4 = -20. Integer division
        // truncates toward zero, so 10 px gives -2.
        dialog.window?.let { window ->
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // Shift the dialog up by a quarter of the offset dimension
            dialog.window?.attributes?.let { attributes ->
                attributes.y = dialog.context.resources
                    .getDimensionPixelSize(R.dimen.dialog_vertical_offset) / -4
            }
        }

        // Tapping outside can't close the dialog, so it closes only through the close button, the
        // Back key or a view-model result.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setOnKeyListener { _, keyCode, keyEvent ->
            return@setOnKeyListener when {
                // Only ACTION_UP is handled, so one press runs acceptAndDismiss once and not also
                // on key down. Returning true consumes the event so the default cancel does not
                // run.
                keyCode == KeyEvent.KEYCODE_BACK && keyEvent.action == KeyEvent.ACTION_UP -> {
                    acceptAndDismiss()
                    true
                }

                else -> false
            }
        }

        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looks up the listener from the host activity.
        listener = ComponentLocator.find(RegisterPermissionListener::class.java, activity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.run {
            // Shows the spinner on the activity's fragment manager, so it is not a child of this
            // dialog.
            progressEvent.observeNonNull(this@AgentPermissionDialog) {
                if (it) {
                    if (progressDialog == null) {
                        progressDialog = CmnProgressDialog.newInstance().also { dialog ->
                            dialog.show(
                                requireActivity().supportFragmentManager,
                                "AgentPermissionProgressDialog"
                            )
                        }
                    }
                } else {
                    progressDialog?.dismiss()
                    progressDialog = null
                }
            }
            resultLiveData.observeNonNull(this@AgentPermissionDialog) {
                when (it) {
                    // Agreed notifies the listener before dismissing and Declined only dismisses.
                    // An Error keeps the dialog open with the inline error, and any other result
                    // is ignored.
                    PermissionResult.Declined,
                    PermissionResult.Agreed -> {
                        if (it == PermissionResult.Agreed) {
                            listener.onRegistered()
                        }
                        dismiss()
                    }

                    is PermissionResult.Error -> {
                        showApiError(it.baseApiModel)
                    }

                    else -> {}
                }
            }
            // Does nothing if the fragment is no longer attached. Otherwise it opens the
            // maintenance screen and then finishes the host activity.
            maintenanceEvent.observeNonNull(this@AgentPermissionDialog) {
                activity?.let { act ->
                    AppNavigator.showMaintenance(act, it)
                    act.finish()
                }
            }

            forceVersionUpEvent.observeNonNull(this@AgentPermissionDialog) {
                activity?.let { act ->
                    AppNavigator.showForceUpdate(act)
                }
            }

            // Clears cookies first, then shows a logged-out notice. Confirming or cancelling both
            // record the OFF attribute and sign out.
            navigationEvent.observeNonNull(this@AgentPermissionDialog) {
                clearCookie(requireContext())
                CmnDialog.showForActivity(
                    activity = requireActivity(),
                    cmnDialogModel = CmnDialogModel(
                        messageResId = R.string.logged_out_dialog_message,
                        positiveBtResId = R.string.dialog_ok,
                    ),
                    onPositive = {
                        viewModel.trackAttribute("ログイン状態", "OFF")
                        activity?.let { act -> signOut(act) }
                    },
                    onCancel = {
                        viewModel.trackAttribute("ログイン状態", "OFF")
                        activity?.let { act -> signOut(act) }
                    },
                )
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whatever closed the dialog.
        CookieStore2(requireContext()).apply { writeCookiesWithUserId() }
    }

    /**
     * The host activity implements this to learn that the permission was agreed, and it is not
     * called on decline or error.
     */
    interface RegisterPermissionListener {
        fun onRegistered()
    }

}
