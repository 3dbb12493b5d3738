/*
 * Shows a standard AlertDialog described by a parcelable CmnDialogModel and reports what the user
 * did through the Fragment Result API. A companion show function stores the model in the fragment
 * arguments. It then registers one result listener per outcome key on the activity's fragment
 * manager and shows the dialog under a single tag. The dialog reads the model lazily and builds
 * its title, message and buttons from it. Each button, cancel and dismiss posts the model's params
 * bundle, or an empty one, under its own key, and the matching listener runs the caller's callback
 * with that bundle as receiver.
 */
package com.dralara.employment.ui.common.dialog

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.extension.getParcelableCompat

class CmnDialog : DialogFragment() {

    /**
     * Read on first use from the arguments set by newInstance. Without arguments the !! throws,
     * and a missing model key fails the require with IllegalArgumentException, so the dialog must
     * be created through newInstance.
     */
    private val cmnDialogModel: CmnDialogModel by lazy {
        with(arguments!!) {
            require(containsKey(KEY_MODEL)) { "$KEY_MODEL must not null" }
            getParcelableCompat(KEY_MODEL, CmnDialogModel::class.java)!!
        }
    }

    @Suppress("CognitiveComplexMethod")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val model = cmnDialogModel
        val titleText = model.titleText
        val contentText = model.contentText
        // The text fields win only when both title and content text are non-empty. Otherwise title
        // and message are chosen separately, preferring the resource id and using the text only
        // when the id is null. For example, titleText "A" with null contentText takes the else
        // branch; with a null titleResId the title is still "A", while the message comes from
        // messageResId or messageString.
        if (!titleText.isNullOrEmpty() && !contentText.isNullOrEmpty()) {
            builder.setTitle(model.titleText)
            builder.setMessage(contentText)
        } else {
            model.titleResId?.let {
                builder.setTitle(it)
            } ?: model.titleText?.let {
                builder.setTitle(it)
            }
            model.messageResId?.let {
                builder.setMessage(it)
            } ?: model.messageString?.let {
                builder.setMessage(it)
            }
        }

        // The positive button is always added. AlertDialog buttons close the dialog after the
        // click, so a positive or negative result is followed by the DISMISS result.
        builder.setPositiveButton(model.positiveBtResId) { _, _ ->
            setFragmentResult(KEY_POSITIVE, cmnDialogModel.params ?: bundleOf())
        }

        // The negative button exists only when the model gives a resource id for it.
        model.negativeBtResId?.let {
            builder.setNegativeButton(it) { _, _ ->
                setFragmentResult(KEY_NEGATIVE, cmnDialogModel.params ?: bundleOf())
            }
        }
        return builder.create()
    }

    /**
     * Back press or an outside touch lands here, and a cancelled dialog is then dismissed, so the
     * caller receives CANCEL and then DISMISS.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(KEY_CANCEL, cmnDialogModel.params ?: bundleOf())
        super.onCancel(dialog)
    }


    /**
     * Runs when the dialog closes, whether from a button or a cancel, so DISMISS comes after
     * whichever other result was posted.
     */
    override fun onDismiss(dialog: DialogInterface) {
        setFragmentResult(KEY_DISMISS, cmnDialogModel.params ?: bundleOf())
        super.onDismiss(dialog)
    }

    companion object {

        /**
         * One fixed tag lets the show functions detect an instance already in the fragment
         * manager, so they show at most one CmnDialog there at a time.
         */
        private const val TAG = "CmnDialog"
        private const val KEY_MODEL = "MODEL_KEY"
        /**
         * These keys hold the same strings as POSITIVE_KEY and NEGATIVE_KEY in CustomViewDialog. A
         * new listener for a key replaces the old one in the same fragment manager, so showing one
         * dialog replaces the other's listeners for these two keys.
         */
        private const val KEY_POSITIVE = "POSITIVE_KEY"
        private const val KEY_NEGATIVE = "NEGATIVE_KEY"
        private const val KEY_CANCEL = "CANCEL_KEY"
        private const val KEY_DISMISS = "DISMISS_KEY"

        fun showForActivity(
            activity: FragmentActivity,
            cmnDialogModel: CmnDialogModel,
            onPositive: (Bundle.() -> Unit)? = null,
            onNegative: (Bundle.() -> Unit)? = null,
            onCancel: (Bundle.() -> Unit)? = null,
            onDismiss: (Bundle.() -> Unit)? = null,
        ) {

            val dialog = newInstance(cmnDialogModel)
            // The instance is already built, but if a dialog with this tag exists it is dropped
            // and nothing is registered or shown, so the earlier call's callbacks stay in effect.
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            // Each listener is tied to the activity's lifecycle and removed when it is destroyed.
            // It runs the callback with the posted bundle as receiver and does nothing when the
            // callback is null.
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_POSITIVE,
                activity,
            ) { _, bundle ->
                onPositive?.invoke(bundle)
            }
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_NEGATIVE,
                activity,
            ) { _, bundle ->
                onNegative?.invoke(bundle)
            }
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_CANCEL,
                activity,
            ) { _, bundle ->
                onCancel?.invoke(bundle)
            }
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_DISMISS,
                activity,
            ) { _, bundle ->
                onDismiss?.invoke(bundle)
            }
            dialog.show(activity.supportFragmentManager, TAG)
        }

        fun showForFragment(
            fragment: Fragment,
            cmnDialogModel: CmnDialogModel,
            onPositive: (Bundle.() -> Unit)? = null,
            onNegative: (Bundle.() -> Unit)? = null,
            onCancel: (Bundle.() -> Unit)? = null,
            onDismiss: (Bundle.() -> Unit)? = null,
        ) {
            val dialog = newInstance(cmnDialogModel)
            // The activity's fragment manager is used, not the fragment's child manager, because
            // the dialog posts its results to the manager it was shown in, which is where these
            // listeners are set.
            if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(TAG) != null) {
                return
            }

            // Listeners use the fragment's view lifecycle, so they are dropped when its view is
            // destroyed. viewLifecycleOwner throws if called while the fragment has no view.
            fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
                KEY_POSITIVE,
                fragment.viewLifecycleOwner,
            ) { _, bundle ->
                onPositive?.invoke(bundle)
            }
            fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
                KEY_NEGATIVE,
                fragment.viewLifecycleOwner,
            ) { _, bundle ->
                onNegative?.invoke(bundle)
            }
            fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
                KEY_CANCEL,
                fragment.viewLifecycleOwner,
            ) { _, bundle ->
                onCancel?.invoke(bundle)
            }
            fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
                KEY_DISMISS,
                fragment.viewLifecycleOwner,
            ) { _, bundle ->
                onDismiss?.invoke(bundle)
            }
            dialog.show(fragment.requireActivity().supportFragmentManager, TAG)
        }

        /**
         * These overloads pick the activity or fragment variant by the type of the first argument.
         */
        fun show(
            activity: FragmentActivity,
            cmnDialogModel: CmnDialogModel,
            onPositive: (Bundle.() -> Unit)? = null,
            onNegative: (Bundle.() -> Unit)? = null,
            onCancel: (Bundle.() -> Unit)? = null,
            onDismiss: (Bundle.() -> Unit)? = null,
        ) = showForActivity(activity, cmnDialogModel, onPositive, onNegative, onCancel, onDismiss)

        fun show(
            fragment: Fragment,
            cmnDialogModel: CmnDialogModel,
            onPositive: (Bundle.() -> Unit)? = null,
            onNegative: (Bundle.() -> Unit)? = null,
            onCancel: (Bundle.() -> Unit)? = null,
            onDismiss: (Bundle.() -> Unit)? = null,
        ) = showForFragment(fragment, cmnDialogModel, onPositive, onNegative, onCancel, onDismiss)

        /**
         * The model goes into the arguments so it survives recreation of the fragment and can be
         * read back by cmnDialogModel.
         */
        private fun newInstance(model: CmnDialogModel): CmnDialog {
            return CmnDialog().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_MODEL, model)
                }
            }
        }
    }
}
