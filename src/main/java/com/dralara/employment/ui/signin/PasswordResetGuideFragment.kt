/*
 * Guides password reset by letting the user copy a configured mail address to the clipboard and
 * close the screen through the activity's back dispatcher. The view binding exists only between
 * onCreateView and onDestroyView, and binding throws if used outside that span.
 */
package com.dralara.employment.ui.signin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dralara.employment.R
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.extension.showSnackbar
import app.databinding.DesiredConditionDetailBinding

class PasswordResetGuideFragment : Fragment() {
    private var _binding: DesiredConditionDetailBinding? = null
    private val binding get() = _binding!!

    private fun copyToClipboard() {
        val clipboard = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("", getString(R.string.password_reset_guide_mail_address))
        clipboard.setPrimaryClip(clip)

        // From Android 13 the system shows its own clipboard confirmation, so the snackbar appears
        // only on older versions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            requireActivity().showSnackbar(
                message = getString(R.string.copied_to_clipboard),
            )
        }
    }

    private fun onMailAddressClicked() {
        copyToClipboard()
    }

    private fun onSubmitClicked() {
        // Going through the dispatcher lets any registered back callbacks run before the screen
        // closes.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = DesiredConditionDetailBinding.inflate(inflater, container, false)

        binding.passwordResetGuideMailAddressLayout.setThrottledClickListener { onMailAddressClicked() }
        binding.headerContainer.setOnClickListener { onSubmitClicked() }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so dropping the reference lets the old view be
        // collected.
        _binding = null
    }
}
