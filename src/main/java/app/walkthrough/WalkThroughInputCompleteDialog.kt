/*
 * Dialog shown once walkthrough input is complete: a touch anywhere closes it, and the back key is
 * swallowed. Dismissing or cancelling posts a fragment result, which the listener registered in
 * show turns into the caller's callback. For the result to reach that listener, the dialog and the
 * listener must use the same activity fragment manager.
 */
package app.walkthrough

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.dralara.employment.R

class WalkThroughInputCompleteDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(context, R.style.walkThroughDialog)
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val dialogView = inflater.inflate(R.layout.walk_through_input_complete, null)
        dialogView.setOnTouchListener { _, _ ->
            dismiss()
            true
        }
        builder.setView(dialogView)
        val dialog = builder.create()
        // Returning true for the back key consumes it, so back does not cancel the dialog.
        dialog.setOnKeyListener { _, keyCode, _ ->
            keyCode == KeyEvent.KEYCODE_BACK
        }
        return dialog
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        setFragmentResult(GO_TO_HOME_KEY, bundleOf())
    }

    override fun dismiss() {
        super.dismiss()
        setFragmentResult(GO_TO_HOME_KEY, bundleOf())
    }

    companion object {
        private const val TAG = "WalkThroughInputCompleteDialog"
        private const val GO_TO_HOME_KEY = "GO_TO_HOME_KEY"

        fun show(fragment: Fragment, onGoToHomeClicked: () -> Unit) {
            val walkThroughInputCompleteDialog = WalkThroughInputCompleteDialog()
            with(fragment.requireActivity().supportFragmentManager) {
                // Does nothing if a dialog with this tag already exists, so repeated calls neither
                // stack dialogs nor register a second listener.
                if (findFragmentByTag(TAG) == null) {
                    // Bound to the host's view lifecycle, so the callback runs only while that
                    // view is started and is dropped when it is destroyed.
                    setFragmentResultListener(
                        GO_TO_HOME_KEY,
                        fragment.viewLifecycleOwner
                    ) { _, _ -> onGoToHomeClicked() }
                    walkThroughInputCompleteDialog.show(this, TAG)
                }
            }
        }
    }
}
