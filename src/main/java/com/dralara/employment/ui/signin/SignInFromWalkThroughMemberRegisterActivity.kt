/*
 * Mail sign-in screen opened during member registration. The address from createIntent is put into
 * SignInFormState, and the button sends address and password to SignInViewModel once the form is
 * valid. The view model's events then drive the screen: form errors become text in messageText,
 * maintenance and forced update open their screens, and a successful sign-in is handed back to the
 * caller as the activity result just before the screen finishes.
 */
package com.dralara.employment.ui.signin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.SignInBinding2
import app.errorhandling.AppNavigator
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.R
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.ui.common.constant.UserStatusType
import dagger.hilt.android.AndroidEntryPoint

/**
 * 表示：会員登録中のログイン画面
 * Mail sign-in opened from member registration with the entered address filled in. On success it
 * returns like SignInActivity: 1002 when the walkthrough is done, else 1001 with the status and
 * master data.
 */
@AndroidEntryPoint
class SignInFromWalkThroughMemberRegisterActivity : Hilt_SignInFromWalkThroughMemberRegisterActivity() {

    private lateinit var binding: SignInBinding2

    private val viewModel: SignInViewModel by viewModels()

    private val formState = SignInFormState()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signin_walkthrough_member_register)
        binding.lifecycleOwner = this
        // A missing extra gives an empty address rather than null, so the form starts blank.
        formState.email = intent.getStringExtra(EMAIL_KEY) ?: ""
        binding.setViewModel(formState)
        binding.cardView.setThrottledClickListener {
            // When isFormValid returns false, no request is sent.
            if (formState.isFormValid()) viewModel.mailAddressSignIn(formState.email, formState.password)
        }
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.formErrorEvent.observeNonNull(this) { error ->
            binding.messageText.text = when (error) {
                is SignInError.GeneralError -> getString(error.message)
                SignInError.PasswordResetError -> getString(R.string.sign_in_error_message)
            }
        }
        // Unlike WalkThroughTopActivity, this screen stays open under the maintenance and
        // force-update screens.
        viewModel.maintenanceEvent.observeNonNull(this) { AppNavigator.showMaintenance(this, it as BaseApiModel) }
        viewModel.forceVersionUpEvent.observeNonNull(this) { AppNavigator.showForceUpdate(this) }
        // Only SignInSucceeded is handled; any other token event leaves the screen as it is.
        viewModel.tokenEvent.observeNonNull(this) { event ->
            if (event is SignInEvent2.SignInSucceeded) {
                // Example: event.type MAIN_SIGNIN_REGISTERED_WALK_THROUGH gives 1002, and any
                // other type, such as MAIN_SIGNIN_NOT_WISH_WALK_THROUGH, gives 1001.
                val resultCode = if (event.type == UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH) 1002 else 1001
                setResult(resultCode, Intent().apply {
                    // These two key strings are the ones WalkThroughTopActivity reads back in
                    // onSignInResult, so changing one side alone breaks the hand-off.
                    putExtra("USER_STATUS_TYPE_KEY", event.type)
                    putExtra("ALL_MASTER_INFO_KEY", event.allMaster)
                })
                finish()
            }
        }
    }

    companion object {
        private const val EMAIL_KEY = "EMAIL_KEY"

        fun createIntent(context: Context, email: String): Intent =
            Intent(context, SignInFromWalkThroughMemberRegisterActivity::class.java).putExtra(EMAIL_KEY, email)
    }
}
