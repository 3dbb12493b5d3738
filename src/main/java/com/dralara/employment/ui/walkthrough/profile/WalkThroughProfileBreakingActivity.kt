/*
 * This activity shows a walkthrough screen with a callout image and Back and Next footer buttons,
 * and from it the user moves on to the profile walkthrough. It needs two Serializable intent
 * extras, a user status type and an all-master model, and throws IllegalArgumentException when
 * either is missing or null. It watches three view model LiveData streams: one sets the image, one
 * launches the profile walkthrough and one triggers a back press. The result launcher is
 * registered in the initializer, before onCreate. A matching result from the profile walkthrough
 * opens the main screen and closes this one, and every snackbar callback anchors to the Next
 * button.
 */
package com.dralara.employment.ui.walkthrough.profile

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import apierror.ApiError
import com.dralara.employment.R
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.showErrorSnackbar
import com.dralara.employment.extension.showSnackbar
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WalkThroughHeaderBindingBase
import tracking.ScreenViewEvent

@AndroidEntryPoint
class WalkThroughProfileBreakingActivity : WalkThroughProfileBreakingHiltBase(), OnSnackbarListener {
    companion object {
        private const val USER_STATUS_TYPE_KEY = "USER_STATUS_TYPE_KEY"
        private const val ALL_MASTER_INFO_KEY = "ALL_MASTER_INFO_KEY"

        /**
         * Callers must pass non-null values, because readUserStatusType and allMasterModel later
         * treat a missing extra as an error.
         */
        fun createIntent(context: Context, userType: UserStatusType, allMaster: AllMasterModel): Intent {
            return Intent(context, WalkThroughProfileBreakingActivity::class.java).apply {
                putExtra(USER_STATUS_TYPE_KEY, userType)
                putExtra(ALL_MASTER_INFO_KEY, allMaster)
            }
        }
    }

    private val viewModel: WalkThroughProfileViewModel by viewModels()


    private lateinit var binding: WalkThroughHeaderBindingBase
    private lateinit var resultForWalkThroughProfileListener: ActivityResultLauncher<Intent>
    private var userStatusType: UserStatusType = UserStatusType.NOT_SIGNIN

    /**
     * Being lazy, the extra is read only on first use, in launchWalkThroughProfile, so a missing
     * model throws at that point and not when the activity is created.
     */
    private val allMasterModel: AllMasterModel by lazy {
        if (intent.hasExtra(ALL_MASTER_INFO_KEY)) {
            // The typed getSerializableExtra overload exists from API 33, so older versions use
            // the untyped overload and cast to a nullable type.
            val allMaster = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(ALL_MASTER_INFO_KEY, AllMasterModel::class.java)
            } else {
                intent.getSerializableExtra(ALL_MASTER_INFO_KEY) as AllMasterModel?
            }
            if (allMaster != null) {
                return@lazy allMaster
            }
        }
        throw IllegalArgumentException("$ALL_MASTER_INFO_KEY must not null")
    }


    /**
     * registerForActivityResult must run before the activity reaches STARTED, and calling it from
     * the initializer meets that rule ahead of onCreate.
     */
    init {
        registerResultListener()
    }

    private fun observeViewModelEvents() {
        with(viewModel) {

            // Only CallOut events change the icon, and a null bitmap falls back to the default
            // drawable. Other event types leave the icon as it is.
            bitmapEvent.observeNonNull(this@WalkThroughProfileBreakingActivity) { event ->
                if (event is ViewModelEvent.CallOut) {
                    event.bitmap?.let {
                        binding.icon.setImageBitmap(it)
                    } ?: run {
                        binding.icon.setImageResource(R.drawable.img_call_out_default)
                    }
                }
            }

            // The payload of the event is not inspected, so any emission opens the profile
            // walkthrough, just as the Next button does.
            screenEvent.observeNonNull(this@WalkThroughProfileBreakingActivity) {
                launchWalkThroughProfile()
            }

            // Going through the dispatcher lets any registered back callbacks run first. Without
            // an enabled callback, the dispatcher falls back to the normal back handling.
            doneEvent.observeNonNull(this@WalkThroughProfileBreakingActivity) {
                onBackPressedDispatcher.onBackPressed()
            }

            // This call is made after all three observers are attached, so they are in place when
            // the image is loaded.
            getCallOutImage()
        }
    }

    /**
     * Until this runs, userStatusType keeps its NOT_SIGNIN default.
     */
    private fun readUserStatusType() {
        if (intent.hasExtra(USER_STATUS_TYPE_KEY)) {
            val userType = if (Build.VERSION.SDK_INT >= 33) {
                intent.getSerializableExtra(USER_STATUS_TYPE_KEY, UserStatusType::class.java)
            } else {
                intent.getSerializableExtra(USER_STATUS_TYPE_KEY) as UserStatusType?
            }
            if (userType != null) {
                userStatusType = userType
                return
            }
        }
        throw IllegalArgumentException("$USER_STATUS_TYPE_KEY must not null")
    }

    private fun navigateToMainAndFinish() {
        // finish removes this screen, so pressing back from the main screen does not come back
        // here.
        startActivity(MainActivity.createIntent(this, ScreenModel()))
        finish()
    }

    private fun launchWalkThroughProfile() {
        // The result is handled in onResultReceived. Reading allMasterModel here is the first
        // access, so a missing extra throws at this call.
        resultForWalkThroughProfileListener.launch(
            WalkThroughProfileActivity.createIntent(this, userStatusType, allMasterModel)
        )
    }

    private fun registerResultListener() {
        resultForWalkThroughProfileListener = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onResultReceived(result)
        }
    }

    private fun onResultReceived(result: ActivityResult) {
        // Result code 1002 from the profile walkthrough moves on to the main screen
        if (result.resultCode == 1002) {
            Logger.logVerbose("#### WalkThroughProfileBreakingActivity ###")
            navigateToMainAndFinish()
        }
    }

    private fun enableButtons() {
        binding.footer.btnBack.isEnabled = true
        binding.footer.btnBack.setVisibleOrGone(true)
        binding.footer.btnNext.isEnabled = true
        binding.footer.btnNext.setVisibleOrGone(true)
    }

    private fun setListeners() {
        binding.footer.btnBack.setThrottledClickListener {
            finish()
        }
        binding.footer.btnNext.setThrottledClickListener {
            launchWalkThroughProfile()
        }
    }

    override fun onApiError(apiStatus: ApiStatus, errorCode: String?) {
        showStatusSnackbar(binding.footer.btnNext, apiStatus, errorCode)
    }

    override fun onError(error: ApiError) {
        showErrorSnackbar(binding.footer.btnNext, error)
    }

    override fun onMessage(message: String) {
        showSnackbar(binding.footer.btnNext, message)
    }

    /**
     * The order matters: binding must exist before the buttons and observers use it, and
     * userStatusType must be read before any launch or tracking call depends on it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<WalkThroughHeaderBindingBase>(this, R.layout.activity_walk_through_profile_breaking).apply {
            // With a lifecycle owner set, LiveData bound in the layout updates the views
            // automatically.
            lifecycleOwner = this@WalkThroughProfileBreakingActivity
        }
        readUserStatusType()
        enableButtons()
        setListeners()
        observeViewModelEvents()
    }

    override fun onDestroy() {
        // Clearing both the bitmap and the drawable releases the view's reference to the image
        // before the activity is destroyed.
        binding.icon.setImageBitmap(null)
        binding.icon.setImageDrawable(null)
        super.onDestroy()

    }

    override fun onResume() {
        super.onResume()
        Logger.logVerbose("### 【画面】初回登録06_登録半分 ###")
        // A screen-view event carrying the user status is tracked on every resume, which includes
        // returning from the profile walkthrough.
        viewModel.trackEvent(ScreenViewEvent(userStatusType))
    }
}
