package com.dralara.employment.util

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

object DialogUtils {
    /**
     * Removes a dialog fragment already shown with the same tag
     * to avoid showing a dialog fragment multiple times
     */
    fun show(
        dialog: DialogFragment,
        fragmentManager: FragmentManager,
        tag: String,
    ) {
        // Removing the old dialog and adding the new one in a single transaction leaves at most
        // one dialog under this tag.
        val previousDialog = fragmentManager.findFragmentByTag(tag)
        val transaction = fragmentManager.beginTransaction()

        if (previousDialog != null) {
            transaction.remove(previousDialog)
        }

        transaction.add(dialog, tag)
        // Must run before the FragmentManager saves state, because commit() throws
        // IllegalStateException after that.
        transaction.commit()
    }

    interface OnClickListener
}
