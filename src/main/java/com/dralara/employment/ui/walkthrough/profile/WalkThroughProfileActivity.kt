/*
 * Hosts the first-run profile walkthrough: the activity shows the gender choice itself and swaps
 * each later step's fragment into a single container on a shared back stack. A gender button or
 * the right footer link starts the chain, and later steps are pushed in response to events from
 * two view models. Those events can also pop a step or end the flow. `isFromTop` and
 * `userStatusType` are read from the intent before any UI setup. They decide whether back
 * navigation may close the task and what each step fragment is created with. A custom back
 * callback handles child back stacks, screens that ignore back, and per-screen cleanup before
 * popping.
 */
package com.dralara.employment.ui.walkthrough.profile

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.databinding.WalkThroughFragmentBinding
import tracking.GenderInputScreenEvent
import tracking.GenderRightViewClickEvent
import appaccess.IntentExtras
import apierror.ApiError
import com.dralara.employment.R
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.openNotificationSettings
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
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.walkthrough.profile.fragment.birthday.WalkThroughBirthdayFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.add.WalkThroughAddMoreOccupationFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory.WalkThroughOccupationFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.minicategory.WalkThroughMiniOccupationFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.experience.years.WalkThroughYearsFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.mainprefecture.WalkThroughPrefectureFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.prefecture.subprefecture.WalkThroughSubPrefectureFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel
import com.dralara.employment.ui.walkthrough.profile.fragment.register.address_pass.WalkThroughAddressPassRegisterFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.register.sei_mei.WalkThroughSeiMeiRegisterFragment
import com.dralara.employment.ui.walkthrough.profile.fragment.school.WalkThroughSchoolFragment
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 * Also acts as the snackbar sink for its fragments, anchoring every message on the status bar's
 * next button even though that button is kept hidden.
 */
@AndroidEntryPoint
class WalkThroughProfileActivity : WalkThroughProfileHiltBase(), OnSnackbarListener {

    companion object {
        /**
         * The extras put here are the ones `onCreate` requires: a missing user status or master
         * model throws there, while the two flags are read as booleans.
         */
        fun createIntent(
            context: Context,
            userType: UserStatusType,
            allMaster: AllMasterModel,
            isFromTop: Boolean = false,
            toNotificationSettings: Boolean = false
        ): Intent {
            return Intent(context, WalkThroughProfileActivity::class.java).apply {
                putExtra("USER_STATUS_TYPE_KEY", userType)
                putExtra("ALL_MASTER_INFO_KEY", allMaster)
                putExtra("IS_FROM_TOP_KEY", isFromTop)
                putExtra("TO_NOTIFICATION_SETTINGS_KEY", toNotificationSettings)
            }
        }
    }

    private lateinit var binding: WalkThroughFragmentBinding
    /**
     * Set only in `readUserStatusFromIntent`, so it is false until that runs. The back button,
     * back callback and `finishWithResult` all branch on it.
     */
    private var isFromTop = false

    private val profileViewModel by viewModels<WalkThroughProfileViewModel>()
    /**
     * Both view models are activity-scoped, which lets step fragments post navigation events that
     * the observers below turn into fragment transactions.
     */
    private val memberRegisterViewModel by viewModels<WalkThroughMemberRegisterViewModel>()

    // USER_STATUS_TYPE_KEY の値
    private var userStatusType: UserStatusType = UserStatusType.NOT_SIGNIN

    // 初期画面（性別）
    private val screen = WalkThroughScreen.Gender

    /**
     * The order matters: the intent must be read before `setupHeader` and `setupNextButton`,
     * because both use `userStatusType` and `isFromTop`.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through_profile)
        binding.lifecycleOwner = this

        readUserStatusFromIntent()

        require(intent.hasExtra("ALL_MASTER_INFO_KEY")) {
            "ALL_MASTER_INFO_KEY must not null"
        }
        // On API 33 and later the typed `getSerializableExtra` overload is used; older versions
        // fall back to the untyped call plus a nullable cast. Either null result ends in the same
        // exception.
        val allMaster: AllMasterModel = (
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra("ALL_MASTER_INFO_KEY", AllMasterModel::class.java)
            } else {
                intent?.getSerializableExtra("ALL_MASTER_INFO_KEY") as AllMasterModel?
            }
            ) ?: throw IllegalArgumentException("ALL_MASTER_INFO_KEY must not null")
        profileViewModel.setAllMasterWithRef(allMaster)

        setupHeader()
        setupNextButton()
        setupGenderButtons()
        observeViewModelEvents()

        // Opened only on a fresh start, so recreating the activity, for example on rotation, does
        // not open notification settings again.
        if (savedInstanceState == null && IntentExtras.getBoolean(intent, "TO_NOTIFICATION_SETTINGS_KEY")) {
            openNotificationSettings(this)
        }

        // The callback's exit paths are: pop a visible fragment's child stack; finish the whole
        // task when nothing is shown and the activity came from top; ignore back on the name
        // screen; otherwise apply per-screen cleanup and pop one entry, finishing when the stack
        // is empty.
        onBackPressedDispatcher.addCallback(this) {
            val fragmentManager = supportFragmentManager
            val fragmentList = fragmentManager.fragments
            // Leaving Birthday returns to the gender screen, so the gender buttons are re-enabled
            // and `signInFlag` is cleared. Then `onStart` and this block both log the gender
            // screen view again.
            for (fragment in fragmentList) {
                if (fragment.isVisible) {
                    if (fragment is WalkThroughBirthdayFragment) {
                        Logger.logVerbose("### onBackPressed WalkThroughBirthdayFragment ###")
                        updateGenderButtons(true)
                        Logger.logVerbose("### 【画面】初回登録07_性別入力 ###")
                        profileViewModel.signInFlag = false
                        profileViewModel.trackEvent(GenderInputScreenEvent(userStatusType))
                    }

                    // Should try to call popBackStack in ChildFragmentManager first
                    val childFragmentManager = fragment.childFragmentManager
                    // The first visible fragment with child entries consumes the back press, and
                    // the activity stack is left untouched.
                    if (childFragmentManager.backStackEntryCount > 0) {
                        childFragmentManager.popBackStack()
                        return@addCallback
                    }
                }
            }

            // When no fragment is left and the activity was opened from top, close the task
            if (fragmentManager.fragments.size == 0) {
                // When no fragment is shown and the activity was not opened from top, control
                // falls through to `finishIfNoFragments`, which finds nothing to pop and finishes.
                if (isFromTop) {
                    finishAffinity()
                    return@addCallback
                }
            } else {
                // `fragments.last()` is taken as the current step, because each step replaces the
                // container's content.
                val lastFragment = fragmentManager.fragments.last()

                // 姓名入力画面では戻る操作を無視
                if (lastFragment is WalkThroughSeiMeiRegisterFragment) {
                    return@addCallback
                }

                // When user go back, remove last experience
                if (lastFragment is WalkThroughYearsFragment) {
                    // Undoes the experience entry added for this step, so going back and forward
                    // again does not leave a duplicate.
                    lastFragment.removeLastExperience()
                }

                // When going back from birthday screen, mark it for reset
                if (lastFragment is WalkThroughBirthdayFragment) {
                    lastFragment.setPendingReset(true)
                }
            }

            // Pops one back stack entry synchronously. If the stack was empty, the activity
            // finishes.
            finishIfNoFragments()
        }
    }

    /**
     * The background bitmap is cleared before `super.onDestroy()`, while the binding is still
     * usable.
     */
    override fun onDestroy() {
        binding.layoutRootGenderSelection.setBackgroundBitmap(null)
        super.onDestroy()
    }

    /**
     * `signInFlag` is true once any step fragment has been shown, so returning from the background
     * to a later step does not log the gender screen.
     */
    override fun onStart() {
        super.onStart()
        if (!profileViewModel.signInFlag) {
            Logger.logVerbose("### 【画面】初回登録07_性別入力 ###")
            profileViewModel.trackEvent(GenderInputScreenEvent(userStatusType))
        }
    }

    private fun updateGenderButtons(state: Boolean) {
        binding.btnGenderSelectionFemale.isEnabled = state
        binding.btnGenderSelectionMale.isEnabled = state
    }

    /**
     * Both view models lead into the same three actions: push a step, pop one step through the
     * back path, or finish the flow. The profile model can also open sub-prefecture and
     * mini-occupation lists by id.
     */
    private fun observeViewModelEvents() {
        profileViewModel.run {
            screenEvent.observeNonNull(this@WalkThroughProfileActivity) { nextScreen ->
                replaceWithScreenFragment(nextScreen)
            }
            doneEvent.observeNonNull(this@WalkThroughProfileActivity) {
                popFragmentBackStack()
            }
            resetEvent.observeNonNull(this@WalkThroughProfileActivity) {
                finishWithResult()
            }
            idEvent.observeNonNull(this@WalkThroughProfileActivity) { subCategoryId ->
                replaceWithSubPrefecture(subCategoryId)
            }
            mainCategoryEvent.observeNonNull(this@WalkThroughProfileActivity) { mainCategoryId ->
                replaceWithMiniOccupation(mainCategoryId)
            }
        }
        memberRegisterViewModel.run {
            navigationEvent.observeNonNull(this@WalkThroughProfileActivity) { nextScreen ->
                replaceWithScreenFragment(nextScreen)
            }
            doneEvent.observeNonNull(this@WalkThroughProfileActivity) {
                popFragmentBackStack()
            }
            backEvent.observeNonNull(this@WalkThroughProfileActivity) {
                finishWithResult()
            }
        }
    }

    /**
     * Throws unless the status extra is present and deserializes to a non-null value. `isFromTop`
     * is read only on that success path.
     */
    private fun readUserStatusFromIntent() {
        if (intent.hasExtra("USER_STATUS_TYPE_KEY")) {
            val tmpUserStatusType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent?.getSerializableExtra("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
            } else {
                intent?.getSerializableExtra("USER_STATUS_TYPE_KEY") as UserStatusType?
            }
            if (tmpUserStatusType != null) {
                userStatusType = tmpUserStatusType
                isFromTop = IntentExtras.getBoolean(intent, "IS_FROM_TOP_KEY")
                return
            }
        }
        throw IllegalArgumentException(
            "USER_STATUS_TYPE_KEY must not null",
        )
    }

    /** 戻るボタンはトップから来た場合は非表示、「次へ」は常に非表示 */
    private fun setupNextButton() {
        // Coming from top, the back button is both disabled and gone. The next button is always
        // hidden here.
        val backButton = binding.statusBar.btnBack
        backButton.isEnabled = !isFromTop
        backButton.setVisibleOrGone(!isFromTop)
        binding.statusBar.btnNext.setVisibleOrGone(false)
    }

    private fun setupHeader() {
        binding.footerView.run {
            // Shows the gender screen's page number out of a fixed total of 5.
            descriptionText.text = getString(R.string.stepCounterFormat, screen.page, 5)
            progressBar.setProgressForScreen(screen, userStatusType)
            rightLabel.setText(R.string.rightViewLabel)
            rightView.run {
                setVisibleOrGone(true)
                // The right footer link skips gender: it clears any chosen registration id, then
                // moves on and locks the gender buttons just as a choice would.
                setThrottledClickListener {
                    profileViewModel.trackEvent(GenderRightViewClickEvent(userStatusType))
                    profileViewModel.clearRegistrationId()
                    replaceWithScreenFragment(screen.next)
                    updateGenderButtons(false)
                }
            }
        }
    }

    /**
     * Coming from top, back closes this activity. Otherwise it goes through
     * `popFragmentBackStack`, which runs the same custom back callback.
     */
    private fun setupBackButton() {
        binding.statusBar.btnBack.setThrottledClickListener {
            if (isFromTop) {
                finish()
            } else {
                popFragmentBackStack()
            }
        }
    }

    /**
     * The back listener is attached here, so it is already in place before any step is shown.
     */
    private fun setupGenderButtons() {
        setupBackButton()
        binding.btnGenderSelectionFemale.setThrottledClickListener {
            // Female stores "2" and male stores "1". Each then pushes the next screen and disables
            // both buttons so a second tap cannot stack another fragment.
            profileViewModel.setRegistrationId("2")
            replaceWithScreenFragment(screen.next)
            updateGenderButtons(false)
        }
        binding.btnGenderSelectionMale.setThrottledClickListener {
            profileViewModel.setRegistrationId("1")
            replaceWithScreenFragment(screen.next)
            updateGenderButtons(false)
        }
    }

    /**
     * The back button is detached and disabled so repeated taps cannot pop several steps. A step
     * calls `enableBackButton` to restore it.
     */
    private fun popFragmentBackStack() {
        // prevent next back button
        binding.statusBar.btnBack.run {
            setOnClickListener(null)
            isEnabled = false
        }
        // Routes through the dispatcher, so the custom callback and its per-screen cleanup run
        // just as for a system back press.
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * From top, the flow hands off to `MainActivity` with a default `ScreenModel`. Otherwise the
     * caller receives result code 1002. In both cases `initializationData` runs first and the
     * activity finishes.
     */
    private fun finishWithResult() {
        profileViewModel.initializationData(applicationContext)
        if (isFromTop) {
            startActivity(
                MainActivity.createIntent(
                    this@WalkThroughProfileActivity,
                    ScreenModel(),
                ),
            )
        } else {
            setResult(1002)
        }
        finish()
    }

    /**
     * Only the step screens listed here are valid. Any other `WalkThroughScreen`, including
     * Gender, throws. Each transaction is added to the back stack, so back returns to the previous
     * step.
     */
    private fun replaceWithScreenFragment(screen: WalkThroughScreen) {
        // Marks that the user has left the gender screen; `onStart` and the back callback read
        // this flag.
        profileViewModel.signInFlag = true
        val fragment =
            when (screen) {
                WalkThroughScreen.Birthday ->
                    WalkThroughBirthdayFragment.newInstance(userStatusType)

                WalkThroughScreen.Prefecture ->
                    WalkThroughPrefectureFragment.newInstance(userStatusType)

                WalkThroughScreen.School ->
                    WalkThroughSchoolFragment.newInstance(userStatusType)

                WalkThroughScreen.Occupation ->
                    WalkThroughOccupationFragment.newInstance(userStatusType)

                WalkThroughScreen.Years ->
                    WalkThroughYearsFragment.create(userStatusType)

                WalkThroughScreen.AddMoreExperience ->
                    WalkThroughAddMoreOccupationFragment.newInstance(userStatusType)

                WalkThroughScreen.SeiMei ->
                    WalkThroughSeiMeiRegisterFragment.newInstance()

                WalkThroughScreen.AddressPass ->
                    WalkThroughAddressPassRegisterFragment.newInstance()

                else -> throw IllegalArgumentException("not match WalkThroughScreenState")
            }
        supportFragmentManager.beginTransaction()
            .replace(R.id.frameContainer, fragment)
            .addToBackStack(null)
            .commit()
    }

    /**
     * Opened from the profile model's main-category event rather than from `WalkThroughScreen`. It
     * is pushed onto the same back stack as the steps.
     */
    private fun replaceWithMiniOccupation(mainCategoryId: String) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frameContainer,
                WalkThroughMiniOccupationFragment.newInstance(
                    mainCategoryId,
                    userStatusType,
                ),
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * Opened from the profile model's id event with the chosen prefecture id. Back returns to the
     * main prefecture list.
     */
    private fun replaceWithSubPrefecture(subCategoryId: String) {
        supportFragmentManager.beginTransaction()
            .replace(
                R.id.frameContainer,
                WalkThroughSubPrefectureFragment.newInstance(
                    subCategoryId,
                    userStatusType,
                ),
            )
            .addToBackStack(null)
            .commit()
    }

    /**
     * `popBackStackImmediate` returns false when there is no entry to pop. Only then does the
     * activity finish, with its exit transition.
     */
    private fun finishIfNoFragments() {
        val result = supportFragmentManager.popBackStackImmediate()
        if (!result) {
            finishAfterTransition()
        }
    }

    /** Opens the url in the device's browser. */
    fun openUrl(url: String) {
        // Any string is parsed as a URI and handed to whichever activity handles `ACTION_VIEW`.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Has no effect when opened from top, so the hidden back button stays disabled. Otherwise it
     * re-enables the button and re-attaches the listener that `popFragmentBackStack` removed.
     */
    fun enableBackButton() {
        if (isFromTop) return
        binding.statusBar.btnBack.isEnabled = true
        setupBackButton()
    }

    override fun onApiError(
        apiStatus: ApiStatus,
        errorCode: String?,
    ) {
        // The three listener callbacks differ only in formatting: an API status with an optional
        // code, an `ApiError`, or a plain message.
        showStatusSnackbar(binding.statusBar.btnNext, apiStatus, errorCode)
    }

    override fun onError(error: ApiError) {
        showErrorSnackbar(binding.statusBar.btnNext, error)
    }

    override fun onMessage(message: String) {
        showSnackbar(binding.statusBar.btnNext, message)
    }
}
