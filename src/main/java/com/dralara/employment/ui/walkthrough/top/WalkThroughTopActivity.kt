/*
 * Entry screen of the walkthrough. Three buttons ask WalkThroughTopViewModel to check the user's
 * status for first use, sign-in or member registration, and the view model answers through
 * LiveData events. A navigation event either opens sign-in or goes through startWalkThrough, which
 * sends a fully walked-through user home and otherwise loads master data; the WalkThroughInfo
 * result then launches the wish or the profile walkthrough. userStatusType and screenModel start
 * from the intent and are kept in fields for these later steps. Sign-in results (1001, 1002) and
 * walkthrough results (1002) decide whether the app moves on to MainActivity.
 */
package com.dralara.employment.ui.walkthrough.top

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.WalkThroughFooterBinding
import app.errorhandling.AppNavigator
import com.dralara.employment.R
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughTopTapType
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity
import com.dralara.employment.ui.walkthrough.wish.WalkThroughWishActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * 表示：ウォークスルーTOP画面
 * Starts the walkthrough: first use, sign-in or member registration, each routed by the status
 * APIs through WalkThroughTopViewModel.
 */
@AndroidEntryPoint
class WalkThroughTopActivity : WalkThroughTopInjectingActivity() {

    private lateinit var binding: WalkThroughFooterBinding

    private val viewModel: WalkThroughTopViewModel by viewModels()

    /**
     * Both launchers are registered in init, because registerForActivityResult must be called
     * before the activity reaches STARTED.
     */
    private val signInLauncher: ActivityResultLauncher<Intent>
    private val walkThroughLauncher: ActivityResultLauncher<Intent>

    /**
     * Replaced by startWalkThrough and by a 1001 sign-in result; launchWalkThrough hands the
     * current value to the next screen.
     */
    private var userStatusType = UserStatusType.NOT_SIGNIN
    /**
     * The target screen from the intent. It chooses the start-up redirect, sets the notification
     * flag passed to the wish walkthrough, and is handed on to MainActivity.
     */
    private var screenModel = ScreenModel()
    private var isFromPush = false

    init {
        signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { onSignInResult(it) }
        // Only 1002 leads home; any other result, including a cancel, leaves this screen showing.
        walkThroughLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1002) navigateToMain()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through_top)
        binding.lifecycleOwner = this

        // A missing extra falls back to NOT_SIGNIN and an empty ScreenModel.
        userStatusType = readSerializable(USER_STATUS_TYPE_KEY, UserStatusType::class.java) ?: UserStatusType.NOT_SIGNIN
        screenModel = readSerializable(MOVE_SCREEN_TYPE_KEY, ScreenModel::class.java) ?: ScreenModel()
        isFromPush = intent.getBooleanExtra(FROM_PUSH_KEY, false)

        observeViewModelEvents()
        binding.nextButton.setThrottledClickListener { viewModel.checkUserStatus(WalkThroughTopTapType.FIRST_USE) }
        binding.skipButton.setThrottledClickListener { viewModel.checkUserStatus(WalkThroughTopTapType.LOGIN) }
        binding.titleView2.setThrottledClickListener { viewModel.checkUserStatus(WalkThroughTopTapType.MEMBER_REG) }

        viewModel.markShown()
        // The bitmap comes back as a Background result event, which is drawn onto
        // walkthroughLayout.
        viewModel.getBackgroundBitmap()

        // Checked in order. Example: screenType SIGNIN with isFromPush false takes the second
        // branch even when the status is MAIN_SIGNIN_NOT_WALK_THROUGH, and the push branch starts
        // sign-in without waiting for a result.
        when {
            // A sign-in target is redirected to the sign-in screen at once.
            screenModel.screenType == MoveScreenType.SIGNIN && isFromPush ->
                startActivity(SignInActivity.createPushIntent(this, false, screenModel, userStatusType, true))
            screenModel.screenType == MoveScreenType.SIGNIN -> openSignIn()
            // A main member who has not finished the walkthrough continues where it stopped.
            userStatusType == UserStatusType.MAIN_SIGNIN_NOT_WALK_THROUGH ||
                userStatusType == UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH ||
                userStatusType == UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH ->
                viewModel.getWalkThroughMaster(userStatusType)
        }
    }

    private fun observeViewModelEvents() {
        viewModel.progressEvent.observeNonNull(this) { show ->
            if (show) showProgress() else hideProgress()
        }
        viewModel.sessionEvent.observeNonNull(this) { error ->
            hideProgress()
            showStatusSnackbar(binding.nextButton, error.apiStatus, error.errorCode)
        }
        // After maintenance this screen finishes; after a forced update it stays under the update
        // screen.
        viewModel.maintenanceEvent.observeNonNull(this) { model ->
            hideProgress()
            AppNavigator.showMaintenance(this, model)
            finish()
        }
        viewModel.forceVersionUpEvent.observeNonNull(this) {
            hideProgress()
            AppNavigator.showForceUpdate(this)
        }
        viewModel.getNavigationEvent().observeNonNull(this) { event ->
            hideProgress()
            // Member registration and walkthrough checks are routed the same way; any other
            // navigation event is ignored.
            when (event) {
                is ITopEvent.CheckLoginStatus -> openSignIn()
                is ITopEvent.CheckMemberRegistStatus -> startWalkThrough(event.type)
                is ITopEvent.CheckWalkThroughStatus -> startWalkThrough(event.type)
                else -> {}
            }
        }
        // Of these results, only WalkThroughInfo hides the progress here; Empty goes straight to
        // home.
        viewModel.getResultEvent().observeNonNull(this) { event ->
            when (event) {
                is ITopEvent.Background -> binding.walkthroughLayout.setBackgroundBitmap(event.bitmap, true)
                is ITopEvent.WalkThroughInfo -> {
                    hideProgress()
                    launchWalkThrough(event.isWishComplete, event.allMaster)
                }
                is ITopEvent.Empty -> navigateToMain()
                else -> {}
            }
        }
    }

    private fun startWalkThrough(type: UserStatusType) {
        userStatusType = type
        // A user who has finished the walkthrough skips master data and goes home through the view
        // model, which answers with the Empty result.
        if (type == UserStatusType.MAIN_SIGNIN_REGISTERED_WALK_THROUGH) {
            viewModel.moveToHome()
        } else {
            viewModel.getWalkThroughMaster(type)
        }
    }

    /**
     * isWishComplete true skips the wish step and opens the profile walkthrough. The wish
     * walkthrough gets a true notification flag only when screenModel targets
     * APP_SETTING_NOTIFICATION.
     */
    private fun launchWalkThrough(isWishComplete: Boolean, allMaster: AllMasterModel) {
        walkThroughLauncher.launch(
            if (isWishComplete) {
                WalkThroughProfileBreakingActivity.createIntent(this, userStatusType, allMaster)
            } else {
                WalkThroughWishActivity.createIntent(
                    this, userStatusType, allMaster,
                    screenModel.screenType == MoveScreenType.APP_SETTING_NOTIFICATION
                )
            }
        )
    }

    private fun openSignIn() {
        signInLauncher.launch(SignInActivity.createWalkThroughIntent(this, false, screenModel, true))
    }

    /**
     * 1002: signed in and walked through, so home. 1001: signed in with steps left, which go on
     * with the status and master data handed back.
     */
    private fun onSignInResult(result: ActivityResult) {
        // A result without data is ignored, so a 1002 result must also carry an Intent to reach
        // home.
        val data = result.data ?: return
        when (result.resultCode) {
            1002 -> viewModel.moveToHome()
            1001 -> {
                // If either extra is missing, nothing is launched.
                val type = readSerializable(data, USER_STATUS_TYPE_KEY, UserStatusType::class.java) ?: return
                val allMaster = readSerializable(data, ALL_MASTER_INFO_KEY, AllMasterModel::class.java) ?: return
                userStatusType = type
                // Example: MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH sets the wish flag, clears the
                // profile flag and opens the profile walkthrough.
                // MAIN_SIGNIN_NOT_WISH_WALK_THROUGH does the opposite with the flags and opens the
                // wish walkthrough. Any other type clears both and opens the wish walkthrough.
                viewModel.setWishFlag(type == UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH)
                viewModel.setProfileFlag(type == UserStatusType.MAIN_SIGNIN_NOT_WISH_WALK_THROUGH)
                launchWalkThrough(type == UserStatusType.MAIN_SIGNIN_NOT_PROFILE_WALK_THROUGH, allMaster)
            }
        }
    }

    private fun navigateToMain() {
        startActivity(MainActivity.createIntent(this, screenModel))
        // Finishing removes this screen, so back from home does not return to the walkthrough.
        finish()
    }

    private fun <T : java.io.Serializable> readSerializable(key: String, clazz: Class<T>): T? =
        readSerializable(intent, key, clazz)

    /**
     * From API 33 the typed getSerializableExtra is used; older versions use the deprecated
     * untyped call with a cast. Both give null when the key is absent.
     */
    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    private fun <T : java.io.Serializable> readSerializable(intent: Intent, key: String, clazz: Class<T>): T? =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(key, clazz)
        } else {
            intent.getSerializableExtra(key) as T?
        }

    companion object {
        /**
         * USER_STATUS_TYPE_KEY and ALL_MASTER_INFO_KEY match the extras that the sign-in screens
         * put into their results.
         */
        private const val USER_STATUS_TYPE_KEY = "USER_STATUS_TYPE_KEY"
        private const val ALL_MASTER_INFO_KEY = "ALL_MASTER_INFO_KEY"
        private const val MOVE_SCREEN_TYPE_KEY = "MOVE_SCREEN_TYPE_KEY"
        private const val FROM_PUSH_KEY = "FROM_PUSH_KEY"

        fun createIntent(context: Context, type: UserStatusType, model: ScreenModel): Intent =
            Intent(context, WalkThroughTopActivity::class.java).apply {
                putExtra(USER_STATUS_TYPE_KEY, type)
                putExtra(MOVE_SCREEN_TYPE_KEY, model)
            }

        fun createIntentFromPush(context: Context, type: UserStatusType, model: ScreenModel): Intent =
            createIntent(context, type, model).putExtra(FROM_PUSH_KEY, true)

        /**
         * Started from a notification receiver, outside any activity, so it needs a new task.
         */
        fun createNotificationIntent(context: Context, type: UserStatusType, model: ScreenModel): Intent =
            createIntentFromPush(context, type, model).apply {
                // NEW_TASK together with CLEAR_TASK empties any existing task first, so this
                // screen starts as its only activity.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
    }
}
