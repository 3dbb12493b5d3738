/*
 * First sign-up step. The layout's name fields are bound to WalkThroughMemberRegisterViewModel,
 * which is scoped to the activity, so the next step reads the same values. The Next button's
 * enabled state follows the view model's submitEnabled. A tap validates the fields: with no errors
 * the view model moves to AddressPass, and otherwise all errors are shown together in one OK
 * dialog.
 */
package com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import app.databinding.WalkThroughMemberRegisterBinding3
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * 表示：会員登録 姓名入力
 * The layout binds family and given name in kanji and in kana to the shared view model (its
 * familyName, givenName, email and password fields, in that order, as the register call sends
 * them). The header shows step 1 of the two sign-up steps. Next checks them and goes on to the
 * address and password step.
 */
@AndroidEntryPoint
class WalkThroughSeiMeiRegisterFragment : WalkThroughSeiMeiRegisterFragmentBase() {

    private lateinit var binding: WalkThroughMemberRegisterBinding3

    /**
     * activityViewModels gives every fragment of the hosting activity one shared instance, so
     * values typed here are still there on the address and password step.
     */
    private val viewModel by activityViewModels<WalkThroughMemberRegisterViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_walk_through_sei_mei_register, container, false)
        // Ties the layout's LiveData bindings to the view lifecycle, so they stop when the view is
        // destroyed even if the fragment remains.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.pageIndicator.run {
            titleText.text = getString(R.string.walk_through_page_format, WalkThroughScreen.SeiMei.page, WalkThroughScreen.SIGN_UP_MAX_PAGE)
            progressBar.setProgressForScreen(WalkThroughScreen.SeiMei, UserStatusType.NOT_SIGNIN)
        }
        val btnNext = binding.introHeader.btnNext
        // submitEnabled only gates the button; the tap still validates, because only the validator
        // produces the messages.
        viewModel.submitEnabled.observe(viewLifecycleOwner) { btnNext.isEnabled = it }
        btnNext.setThrottledClickListener { onNextClick() }
    }

    private fun onNextClick() {
        // All four values go to the validator. Each may be null while its LiveData has not been
        // set.
        val errors = WalkThroughSeiMeiRegisterValidation.validate(
            viewModel.familyName.value,
            viewModel.givenName.value,
            viewModel.email.value,
            viewModel.password.value
        )
        if (errors.isEmpty()) {
            viewModel.navigateTo(WalkThroughScreen.AddressPass)
        } else {
            val context = requireContext()
            // Each error is turned into text by toMessage and joined one per line, so two errors
            // give a two-line message under a single OK button.
            CmnDialog.showForFragment(
                this,
                CmnDialogModel(
                    positiveBtResId = R.string.ok,
                    messageString = errors.joinToString("\n") { context.toMessage(it) }
                )
            )
        }
    }

    companion object {
        /**
         * The arguments are an empty Bundle; nothing here reads them.
         */
        fun newInstance() = WalkThroughSeiMeiRegisterFragment().apply { arguments = Bundle() }
    }
}
