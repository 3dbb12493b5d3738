package com.dralara.employment.ui.walkthrough.common.dialog.checklist

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/**
 * Single-choice list: the checked row starts at checkedIndex (-1 for none), and tapping a row
 * reports its index and closes the dialog.
 */
class CmnCheckListDialog : DialogFragment() {

    private var checkedIndex = -1
    private var items: List<CharSequence> = emptyList()
    private var onSelect: ((Int) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Nothing to restore after recreation: the caller shows the dialog again.
        if (onSelect == null) dismissAllowingStateLoss()
        return AlertDialog.Builder(requireContext())
            .setSingleChoiceItems(items.toTypedArray(), checkedIndex) { dialog, which ->
                onSelect?.invoke(which)
                dialog.dismiss()
            }
            .create()
    }

    companion object {
        fun show(fragment: Fragment, checkedIndex: Int, items: List<CharSequence>, onSelect: (Int) -> Unit) {
            CmnCheckListDialog().apply {
                this.checkedIndex = checkedIndex
                this.items = items
                this.onSelect = onSelect
            }.show(fragment.childFragmentManager, "CmnCheckListDialog")
        }
    }
}
