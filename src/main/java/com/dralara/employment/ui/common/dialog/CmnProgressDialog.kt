/*
 * Shows a non-cancellable progress dialog whose content comes from a data-binding layout on a
 * transparent window. newInstance stores whether the dim behind the dialog should be removed, and
 * onStart reads that flag and clears the dim window flag when it is true.
 */
package com.dralara.employment.ui.common.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.dralara.employment.R
import app.databinding.ProgressBindingBase
import appaccess.ArgumentReader

open class CmnProgressDialog : DialogFragment() {

    private val clearBehind: Boolean by lazy {
        ArgumentReader.readBoolean(arguments, KEY_CLEAR_BEHIND)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity()).apply {
            // The no-title feature must be requested before setContentView, or the window throws.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            setContentView(
                DataBindingUtil.inflate<ProgressBindingBase>(
                    this@CmnProgressDialog.layoutInflater,
                    R.layout.dialog_cmn_progress,
                    null,
                    false,
                ).root
            )
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }.also {
            // Set on the fragment so back press and outside touches cannot close it; code must
            // dismiss it.
            isCancelable = false
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so the window exists when the flag is
        // cleared.
        if (clearBehind) {
            dialog?.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }
    }

    companion object {
        private const val KEY_CLEAR_BEHIND = "CLEAR_BEHIND"

        fun newInstance(clearBehind: Boolean = false): CmnProgressDialog {
            return CmnProgressDialog().apply {
                arguments = bundleOf(KEY_CLEAR_BEHIND to clearBehind)
            }
        }
    }
}
