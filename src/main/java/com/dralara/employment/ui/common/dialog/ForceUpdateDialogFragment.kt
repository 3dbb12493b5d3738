/*
 * Shows a dialog that cannot be cancelled and has one positive button, then reports the tap back
 * to the hosting activity through the fragment result API. The companion's show registers a
 * listener on the activity's support fragment manager under a fixed request key, then adds the
 * dialog under a fixed tag. A tap sets a result under that key and dismisses the dialog, and the
 * listener then runs the caller's callback. A call to show while a fragment with that tag is still
 * present does nothing.
 */
package com.dralara.employment.ui.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.dralara.employment.R

class ForceUpdateDialogFragment : DialogFragment() {

    companion object {
        private const val TAG = "CcnForceUpdateDialog"
        private const val FORCE_UPDATE_RESULT_KEY = "POSITIVE_KEY"

        private fun createInstance() = ForceUpdateDialogFragment().apply { setArguments(Bundle()) }

        fun show(
            activity: AppCompatActivity,
            onCallback: (() -> Unit)?
        ) {
            val dialog = createInstance()
            // An existing dialog under the tag means one is already showing, so this returns
            // before registering a listener or adding a second dialog.
            if (activity.getSupportFragmentManager().findFragmentByTag(TAG) != null) return
            // The activity is the lifecycle owner, so the listener is removed when the activity is
            // destroyed and only receives results while the activity is started.
            activity.getSupportFragmentManager().setFragmentResultListener(
                FORCE_UPDATE_RESULT_KEY,
                activity
            ) { requestKey, bundle ->
                onForceUpdateResult(
                    onCallback,
                    requestKey,
                    bundle
                )
            }
            dialog.show(activity.getSupportFragmentManager(), TAG)
        }

        private fun onForceUpdateResult(
            onCallback: (() -> Unit)?,
            @Suppress("UNUSED_PARAMETER") requestKey: String,
            @Suppress("UNUSED_PARAMETER") result: Bundle,
        ) {
            onCallback?.invoke()
        }
    }

    override fun onCreateDialog(@Suppress("UNUSED_PARAMETER") savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(requireActivity())

        with(builder) {
            setTitle(R.string.force_update_dialog_title)
            setMessage(R.string.force_update_dialog_message)
            setPositiveButton(R.string.force_update_dialog_positive) { dialog: DialogInterface, _: Int ->
                onPositiveButtonClicked(dialog)
            }
        }

        // Blocks both the back button and outside touches, so the positive button is the only way
        // to close the dialog.
        setCancelable(false)

        return builder.create()
    }

    private fun onPositiveButtonClicked(@Suppress("UNUSED_PARAMETER") dialog: DialogInterface) {
        // The key alone signals the tap, so the bundle is empty; it reaches the listener that show
        // registered on the activity's fragment manager.
        setFragmentResult(
            FORCE_UPDATE_RESULT_KEY,
            bundleOf()
        )
        dismiss()
    }
}
