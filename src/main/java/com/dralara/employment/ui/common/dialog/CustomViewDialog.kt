/*
 * Shows a custom-layout dialog with a title, a message, one required button and an optional second
 * button, and reports the choice through the Fragment Result API. A companion show function packs
 * the texts, button string resources and an error bundle into the arguments. It registers
 * listeners for a positive and a negative key on the activity's fragment manager and shows the
 * dialog under a single tag. The right button posts the error bundle under the positive key; the
 * left button and any cancel post an empty bundle under the negative key, whose callback takes no
 * arguments.
 */
package com.dralara.employment.ui.common.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.dralara.employment.R
import com.dralara.employment.extension.setVisibleOrGone
import app.databinding.ButtonBarBinding
import appaccess.ArgumentReader

class CustomViewDialog : DialogFragment() {

    /**
     * These values are read lazily from the arguments written by newInstance, on first use in
     * onCreateDialog.
     */
    private val title: String by lazy {
        ArgumentReader.readString(arguments, KEY_TITLE)
    }

    private val message: String by lazy {
        ArgumentReader.readString(arguments, KEY_MESSAGE)
    }

    private val positiveBtnRes: Int by lazy {
        ArgumentReader.readInt(arguments, KEY_POSITIVE_BUTTON)
    }

    private val negativeBtnRes: Int by lazy {
        ArgumentReader.readInt(arguments, KEY_NEGATIVE_BUTTON)
    }

    /**
     * Becomes the receiver of the positive callback; an absent bundle is replaced by an empty one
     * at the click.
     */
    private val errorBundle: Bundle? by lazy {
        ArgumentReader.readBundle(arguments, KEY_ERROR_DATA)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity()).apply {
            // Requested before setContentView, as the window requires.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            val binding = DataBindingUtil.inflate<ButtonBarBinding>(
                this@CustomViewDialog.layoutInflater,
                R.layout.dialog_custom_view,
                null,
                false,
            )
            setContentView(binding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            // As written, bottomTextView shows the title and titleView shows the message. Each
            // view's visibility is set by passing setVisibleOrGone whether its text is non-empty.
            with(binding) {
                bottomTextView.apply {
                    setVisibleOrGone(title.isNotEmpty())
                    text = title
                }
                titleView.apply {
                    setVisibleOrGone(message.isNotEmpty())
                    text = message
                }
                rightButton.apply {
                    // The positive resource is set without a check, so it must be a real string
                    // resource; setText with 0 throws Resources.NotFoundException.
                    setText(positiveBtnRes)
                    setOnClickListener {
                        setFragmentResult(KEY_POSITIVE, errorBundle ?: bundleOf())
                        // The custom buttons do not close the dialog themselves, so dismiss is
                        // called after the result is posted. Dismiss does not trigger onCancel, so
                        // no second negative result follows.
                        this@CustomViewDialog.dismiss()
                    }
                }
                leftButton.apply {
                    // A negative resource of 0 means there is no left button. The visibility comes
                    // from that test, and the text and click listener are set only when it is
                    // non-zero.
                    setVisibleOrGone(negativeBtnRes != 0)
                    if (negativeBtnRes != 0) {
                        setText(negativeBtnRes)
                        setOnClickListener {
                            setFragmentResult(KEY_NEGATIVE, bundleOf())
                            this@CustomViewDialog.dismiss()
                        }
                    }
                }
            }
        }.also {
            // Cancelable, so back press and outside touches end in onCancel below.
            isCancelable = true
        }
    }

    /**
     * A cancel counts as a negative answer, with the same empty bundle as the left button.
     */
    override fun onCancel(dialog: DialogInterface) {
        setFragmentResult(KEY_NEGATIVE, bundleOf())
        super.onCancel(dialog)
    }

    companion object {

        /**
         * POSITIVE_KEY and NEGATIVE_KEY hold the same strings as in CmnDialog. A new listener for
         * a key replaces the old one in the same fragment manager.
         */
        private const val TAG = "CustomViewDialog"
        private const val KEY_TITLE = "TITLE_KEY"
        private const val KEY_MESSAGE = "MESSAGE_KEY"
        private const val KEY_POSITIVE_BUTTON = "POSITIVE_BTN_RES_KEY"
        private const val KEY_NEGATIVE_BUTTON = "NEGATIVE_BTN_RES_KEY"
        private const val KEY_ERROR_DATA = "ERROR_DATA_BUNDLE"
        private const val KEY_POSITIVE = "POSITIVE_KEY"
        private const val KEY_NEGATIVE = "NEGATIVE_KEY"

        fun showForActivity(
            activity: AppCompatActivity,
            title: String?,
            message: String?,
            @StringRes positiveButtonRes: Int,
            @StringRes negativeButtonRes: Int,
            errorBundle: Bundle,
            onPositive: (Bundle.() -> Unit)? = null,
            onNegative: (() -> Unit)? = null,
        ) {
            val customViewDialog = newInstance(
                title,
                message,
                positiveButtonRes,
                negativeButtonRes,
                errorBundle,
            )

            // If a dialog with this tag exists, the new instance is dropped and no listener is
            // replaced, so the earlier call's callbacks still run.
            if (activity.supportFragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_POSITIVE,
                activity,
            ) { _, bundle ->
                onPositive?.invoke(bundle)
            }
            // The negative result's bundle is ignored, so onNegative gets no data.
            activity.supportFragmentManager.setFragmentResultListener(
                KEY_NEGATIVE,
                activity,
            ) { _, _ ->
                onNegative?.invoke()
            }
            customViewDialog.show(
                activity.supportFragmentManager,
                TAG,
            )
        }

        fun showForFragment(
            fragment: Fragment,
            title: String?,
            message: String?,
            @StringRes positiveButtonRes: Int,
            @StringRes negativeButtonRes: Int,
            errorBundle: Bundle,
            onPositive: (Bundle.() -> Unit)? = null,
            onNegative: (() -> Unit)? = null,
        ) {
            val customViewDialog = newInstance(
                title,
                message,
                positiveButtonRes,
                negativeButtonRes,
                errorBundle,
            )

            // This uses the activity's fragment manager, where the dialog is shown and posts its
            // results, with listeners bound to the fragment's view lifecycle. viewLifecycleOwner
            // throws when the fragment has no view.
            if (fragment.requireActivity().supportFragmentManager.findFragmentByTag(TAG) != null) {
                return
            }
            fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
                KEY_POSITIVE,
                fragment.viewLifecycleOwner,
            ) { _, bundle ->
                onPositive?.invoke(bundle)
            }
            fragment.requireActivity().supportFragmentManager.setFragmentResultListener(
                KEY_NEGATIVE,
                fragment.viewLifecycleOwner,
            ) { _, _ ->
                onNegative?.invoke()
            }
            customViewDialog.show(
                fragment.requireActivity().supportFragmentManager,
                TAG,
            )
        }

        /**
         * The arguments survive fragment recreation, so the dialog's texts and buttons can be
         * rebuilt from them.
         */
        private fun newInstance(
            title: String?,
            message: String?,
            positiveButtonRes: Int,
            negativeButtonRes: Int,
            errorBundle: Bundle?,
        ): CustomViewDialog {
            return CustomViewDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putInt(KEY_POSITIVE_BUTTON, positiveButtonRes)
                    putInt(KEY_NEGATIVE_BUTTON, negativeButtonRes)
                    putBundle(KEY_ERROR_DATA, errorBundle)
                }
            }
        }
    }
}
