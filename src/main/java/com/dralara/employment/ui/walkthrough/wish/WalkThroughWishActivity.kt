/*
 * Runs the first step of the walkthrough "wish" flow: an area list, followed by Position, Salary
 * and EmploymentStatus fragments that replace one another in one container and stack on the back
 * stack. onCreate reads the user status and master data from the intent, passes the master to the
 * view model, subscribes to its events and then builds the header, buttons and area list. Area
 * taps update this activity's selectedAreaIds and childAreaMap together with the view model's
 * selected list. Next asks the view model to validate, and its events decide which screen or
 * activity follows. isBusy blocks area taps while a request or dialog is pending.
 */
package com.dralara.employment.ui.walkthrough.wish

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.WalkThroughBinding16
import tracking.WalkThroughTrackEvent
import app.errorhandling.AppNavigator
import apierror.ApiError
import appaccess.IntentExtras
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.optimizeLinearLayout
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.openNotificationSettings
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.showErrorSnackbar
import com.dralara.employment.extension.showSnackbar
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.UserStatusType
import com.dralara.employment.ui.common.constant.WalkThroughScreen
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeDialog
import com.dralara.employment.ui.walkthrough.common.dialog.tree.CmnTreeListData
import com.dralara.employment.ui.walkthrough.profile.WalkThroughProfileBreakingActivity
import com.dralara.employment.ui.walkthrough.wish.area.WalkThroughAreaRecyclerViewAdapter
import com.dralara.employment.ui.walkthrough.wish.fragment.employment.WalkThroughEmploymentStatusFragment
import com.dralara.employment.ui.walkthrough.wish.fragment.position.WalkThroughPositionFragment
import com.dralara.employment.ui.walkthrough.wish.fragment.salary.WalkThroughSalaryFragment
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import converter.AreaConverter

/**
 * Hilt entry point that also serves as the area adapter's OnAreaListener and as the
 * OnSnackbarListener whose callbacks anchor snackbars to the Next button.
 */
@AndroidEntryPoint
class WalkThroughWishActivity : WalkThroughWishInjectingActivity(),
    WalkThroughAreaRecyclerViewAdapter.OnAreaListener,
    OnSnackbarListener {
    /**
     * Assigned in onCreate; any method that touches it earlier, such as onApiError, would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: WalkThroughBinding16

    private val viewModel: WalkThroughWishViewModel by viewModels()

    /**
     * Registered from init, during construction, because registerForActivityResult must be called
     * before the activity reaches STARTED; launchProfileBreakThrough relies on this.
     */
    private lateinit var resultListenerProfileBreakThrough: ActivityResultLauncher<Intent>

    /**
     * Set true by onNextClick and reset by the event observers and dialog callbacks that end an
     * interaction; while it is true, onAreaSelected ignores taps.
     */
    private var isBusy: Boolean = false

    /**
     * Starts at Location, the area list, which has no fragment; showScreen and the back callback
     * keep it in step with the top "wish" fragment.
     */
    private var currentScreen: WalkThroughScreen = WalkThroughScreen.Location

    init {
        registerResultListener()
    }

    /**
     * Called once from onCreate, after initAllMaster, so every event the view model emits from
     * then on reaches this activity.
     */
    private fun observeViewModelEvents() {
        viewModel.progressEvent.observeNonNull(this) { show ->
            if (show) showProgress() else hideProgress()
        }

        // A session error clears the busy state and progress, then reports the status through
        // onApiError as a snackbar.
        viewModel.sessionEvent.observeNonNull(this) { error ->
            isBusy = false
            hideProgress()
            onApiError(error.apiStatus, error.errorCode)
        }

        // Finishes this activity after opening the maintenance screen, so back does not return
        // here.
        viewModel.maintenanceEvent.observeNonNull(this) { model ->
            isBusy = false
            hideProgress()
            AppNavigator.showMaintenance(this, model)
            finish()
        }

        // Unlike maintenance, this leaves the activity open underneath the force-update screen.
        viewModel.forceVersionUpEvent.observeNonNull(this) {
            isBusy = false
            hideProgress()
            AppNavigator.showForceUpdate(this)
        }

        // Clears cookies first, then shows a one-button dialog; confirming and dismissing both
        // record the login state as OFF and sign out, so either way the user leaves signed out.
        viewModel.navigationEvent.observeNonNull(this) {
            isBusy = false
            viewModel.clearCookie(context = this)
            CmnDialog.showForActivity(
                activity = this,
                cmnDialogModel = CmnDialogModel(
                    messageResId = R.string.t0,
                    positiveBtResId = R.string.Y
                ),
                onPositive = {
                    isBusy = false
                    // トラッキング
                    viewModel.trackAttribute(
                        "ログイン状態",
                        "OFF"
                    )
                    // サインアウト
                    signOut(this@WalkThroughWishActivity)
                },
                onDismiss = {
                    isBusy = false
                    // トラッキング
                    viewModel.trackAttribute(
                        "ログイン状態",
                        "OFF"
                    )
                    // サインアウト
                    signOut(this@WalkThroughWishActivity)
                }
            )
        }

        // The Boolean is true for a validation error and false when the areas passed. A dialog may
        // still be closing, so the coroutine polls every 100 ms for at most 10 tries, about one
        // second. If a dialog fragment is still present after that, the event is dropped.
        viewModel.getAreaErrorEvent().observeNonNull(this) { show ->
            lifecycleScope.launch {
                // ダイアログが閉じるのを最大10回待つ
                var retry = 0
                while (retry < 10 && hasDialogFragment()) {
                    retry++
                    delay(100)
                }

                if (!hasDialogFragment()) {
                    if (show) {
                        CmnDialog.showForActivity(
                            activity = this@WalkThroughWishActivity,
                            cmnDialogModel = CmnDialogModel(
                                messageResId = R.string.s0,
                                positiveBtResId = R.string.Y
                            ),
                            onDismiss = {
                                isBusy = false
                            }
                        )

                    } else {
                        // Advances only from Location, so a repeated false event does not push a
                        // second Position fragment.
                        if (currentScreen == WalkThroughScreen.Location)
                            showScreen(WalkThroughScreen.Position)
                    }
                }
            }
        }

        // The view model picks the next wish screen; showScreen ignores values that have no
        // fragment.
        viewModel.getScreenEvent().observeNonNull(this) { nextScreen ->
            showScreen(nextScreen)
        }

        // Goes through the back dispatcher, so the callback registered in onCreate handles it: it
        // pops the current wish fragment, or calls finishAffinity when none is shown.
        viewModel.getDoneEvent().observeNonNull(this) { _ ->
            onBackPressedDispatcher.onBackPressed()
        }

        // Opens the profile step for a result; registerResultListener handles the return.
        viewModel.getNextEvent().observeNonNull(this) { _ ->
            launchProfileBreakThrough()
        }

        viewModel.getRefreshEvent2().observeNonNull(this) { _ ->
            navigateToMain()
        }
    }

    /**
     * Status errors appear as a snackbar anchored to the Next button.
     */
    override fun onApiError(apiStatus: ApiStatus, errorCode: String?) {
        showStatusSnackbar(binding.firstPageBinding.btnNext, apiStatus, errorCode)
    }

    /**
     * Group-level ids currently checked in the list, plus allAreaId for the all row. It is kept
     * apart from the view model's list, which holds child area ids after the tree dialog.
     */
    private var selectedAreaIds: MutableList<String> = mutableListOf()

    /**
     * Built in setupAreaList and given to the adapter unchanged, so onAreaSelected can index it by
     * row; row 0 is handled as the all row.
     */
    private lateinit var areaMaster: List<CmnTreeListData>

    /**
     * Maps a group id to the child ids chosen for it in the tree dialog; the union of its values
     * becomes the view model's selection.
     */
    private var childAreaMap = mutableMapOf<String, List<String>>()

    /**
     * Id used for the all-areas choice; this class never reassigns it.
     */
    private var allAreaId: String = ""

    /**
     * Replaced by readUserStatusFromIntent before use, then passed to every wish fragment, to the
     * tracking events and to the profile activity.
     */
    private var userStatusType: UserStatusType = UserStatusType.NOT_SIGNIN

    /**
     * Reads viewModel.allMaster, so it must run after initAllMaster, as onCreate does.
     */
    private fun setupAreaList() {
        val allArea = viewModel.allMaster.area
        areaMaster = AreaConverter.convert(this, allArea)

        binding.pagerList.layoutManager = LinearLayoutManager(this).apply { optimizeLinearLayout() }
        binding.pagerList.optimizeRecyclerView()

        val areaAdapter = WalkThroughAreaRecyclerViewAdapter(this)
        areaAdapter.setListener(this)
        areaAdapter.setList(areaMaster)
        areaAdapter.setAreaCheckList(selectedAreaIds)
        binding.pagerList.adapter = areaAdapter
    }

    /**
     * Throws IllegalArgumentException when the extra is absent or null, so starting this activity
     * without createIntent crashes in onCreate. API 33 and later use the typed
     * getSerializableExtra; older versions cast the untyped result.
     */
    private fun readUserStatusFromIntent() {
        if (intent.hasExtra("USER_STATUS_TYPE_KEY")) {
            val statusType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra("USER_STATUS_TYPE_KEY", UserStatusType::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra("USER_STATUS_TYPE_KEY") as UserStatusType?
            }
            userStatusType = statusType ?: throw IllegalArgumentException("USER_STATUS_TYPE_KEY must not null")
        } else {
            throw IllegalArgumentException("USER_STATUS_TYPE_KEY must not null")
        }
    }

    /**
     * Back is hidden on this first page, and Next stays disabled until some area is selected.
     */
    private fun setupButtons() {
        binding.firstPageBinding.btnBack.setVisibleOrGone(false)
        binding.firstPageBinding.btnNext.isEnabled = false
        binding.firstPageBinding.btnNext.setVisibleOrGone(true)
    }

    /**
     * Formats R.string.r7 with Location's page and the literal 4, and sets the progress bar for
     * Location.
     */
    private fun setupHeader() {
        binding.secondPageBinding.descriptionText.text = getString(
            R.string.r7,
            WalkThroughScreen.Location.page,
            4
        )
        binding.secondPageBinding.progressBar.setProgressForScreen(WalkThroughScreen.Location)
    }

    /**
     * Finishes after starting MainActivity with a default ScreenModel, so this activity leaves the
     * stack.
     */
    private fun navigateToMain() {
        val intent = MainActivity.createIntent(this, ScreenModel())
        startActivity(intent)
        finish()
    }

    /**
     * Only Position, Salary and EmploymentStatus map to fragments; any other value, Location
     * included, changes nothing. A real move marks the wish as registered, so onStart stops
     * tracking Location, and replaces the container under the tag "wish" on the back stack. For
     * example, Location → Position → Salary leaves two entries, and back then reveals Position.
     */
    private fun showScreen(nextScreen: WalkThroughScreen) {
        val fragment = when (nextScreen) {
            WalkThroughScreen.Position ->
                WalkThroughPositionFragment.newInstance(userStatusType)

            WalkThroughScreen.Salary ->
                WalkThroughSalaryFragment.newInstance(userStatusType)

            WalkThroughScreen.EmploymentStatus ->
                WalkThroughEmploymentStatusFragment.newInstance(userStatusType)

            else -> null
        }

        if (fragment != null) {
            viewModel.setWishRegistered(true)
            currentScreen = nextScreen

            supportFragmentManager.beginTransaction()
                .replace(R.id.z0, fragment, "wish")
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * Passes the user status and the same master data to the profile step.
     */
    private fun launchProfileBreakThrough() {
        resultListenerProfileBreakThrough.launch(
            WalkThroughProfileBreakingActivity.createIntent(this, userStatusType, viewModel.allMaster)
        )
    }

    /**
     * Only result code 1002 moves on to MainActivity; any other result leaves the user on the
     * current screen.
     */
    private fun registerResultListener() {
        resultListenerProfileBreakThrough = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == 1002) {
                Logger.logVerbose("#### resultListenerProfileBreakThrough")
                navigateToMain()
            }
        }
    }

    private fun setupListeners() {
        binding.firstPageBinding.btnNext.setOnClickListener { onNextClick(it) }
    }

    /**
     * Sets busy before validating, so area taps stay ignored until a result event clears the flag.
     * The local selectedAreaIds shadows the field and is built from the view model's list; the
     * outcome arrives through getAreaErrorEvent.
     */
    private fun onNextClick(view: View) {
        isBusy = true
        val selectedAreaIds = viewModel.buildAreaIds(viewModel.getSelectedAreas())
        viewModel.validateNumberOfAreas(selectedAreaIds)
    }

    /**
     * Ignored while any dialog fragment is shown or a request is busy. Row 0 toggles the all
     * choice, and other rows open that group's tree dialog.
     */
    override fun onAreaSelected(index: Int, id: String) {
        if (hasDialogFragment()) return
        if (isBusy) return

        if (index == 0) {
            // Example: with selectedAreaIds = [A] and the tapped row-0 id not in it, a
            // confirmation appears. Confirming resets both lists to allAreaId alone and empties
            // childAreaMap.
            if (!selectedAreaIds.contains(id) && selectedAreaIds.size > 0) {
                CmnDialog.showForActivity(
                    activity = this,
                    cmnDialogModel = CmnDialogModel(
                        titleResId = R.string.z0,
                        messageResId = R.string.r0,
                        positiveBtResId = R.string.Y,
                        negativeBtResId = R.string.V
                    ),
                    onPositive = {
                        isBusy = false
                        childAreaMap.clear()
                        selectedAreaIds.clear()
                        selectedAreaIds.add(allAreaId)
                        viewModel.getSelectedAreas().clear()
                        viewModel.getSelectedAreas().add(allAreaId)
                        binding.pagerList.adapter?.notifyDataSetChanged()
                        binding.firstPageBinding.btnNext.isEnabled = selectedAreaIds.isNotEmpty()
                    },
                    onNegative = {
                        isBusy = false
                    },
                    onDismiss = {
                        isBusy = false
                    }
                )
                return
            }

            // Toggles the tapped id in this list and allAreaId in the view model's list.
            if (!selectedAreaIds.contains(id)) {
                selectedAreaIds.add(id)
                viewModel.getSelectedAreas().add(allAreaId)
            } else {
                selectedAreaIds.remove(id)
                viewModel.getSelectedAreas().remove(allAreaId)
            }

            (binding.pagerList.adapter as? WalkThroughAreaRecyclerViewAdapter)?.notifyDataSetChanged()
            binding.firstPageBinding.btnNext.isEnabled = selectedAreaIds.isNotEmpty()

        } else {
            val group = areaMaster[index]
            val groupId = group.id
            val groupName = group.name
            val childList = group.list

            // A group without children opens no dialog, but the all-row reset below still runs.
            if (childList != null) {
                // The cast requires viewModel.getSelectedAreas() to be an ArrayList; any other list
                // type throws ClassCastException.
                CmnTreeDialog.show(this, index, groupId, groupName, childList, viewModel.getSelectedAreas() as ArrayList<String>) { i, pid, selectedChildrenIds ->
                    isBusy = false
                    // A null result means the group was fully unchecked, so its entry is dropped.
                    if (selectedChildrenIds != null) {
                        childAreaMap[pid] = selectedChildrenIds
                    } else {
                        childAreaMap.remove(pid)
                    }

                    // Rebuilds both lists from the map. For example, {A:[a1,a2], B:[b1]} gives
                    // selectedAreaIds [A, B] and the view model [a1, a2, b1]. mutableMapOf keeps
                    // insertion order, so groups come out in the order they were first chosen.
                    var newList = mutableListOf<String>()
                    if (childAreaMap.isNotEmpty()) {
                        selectedAreaIds.clear()

                        val childKeys = childAreaMap.keys
                        val newKeys = mutableListOf<String>()

                        childKeys.forEach { key ->
                            val ids = childAreaMap[key]
                            if (ids != null) newList.addAll(ids)
                            newKeys.add(key)
                        }

                        selectedAreaIds.addAll(newKeys)
                        selectedAreaIds.remove(allAreaId)

                    } else {
                        // With no groups left, only the all choice survives, and only if it was
                        // already checked.
                        val isAll = selectedAreaIds.contains(allAreaId)
                        selectedAreaIds.clear()
                        if (isAll) {
                            selectedAreaIds.add(allAreaId)
                        }
                    }

                    // Here Next depends on the view model's child list, while the row-0 branch
                    // uses selectedAreaIds.
                    viewModel.setSelectedAreas(newList)
                    (binding.pagerList.adapter as? WalkThroughAreaRecyclerViewAdapter)?.notifyDataSetChanged()
                    binding.firstPageBinding.btnNext.isEnabled = viewModel.getSelectedAreas().isNotEmpty()
                }
            }

            // Runs as soon as CmnTreeDialog.show returns, outside its callback: opening any group
            // unchecks the all row in both lists.
            if (selectedAreaIds.contains(allAreaId)) {
                selectedAreaIds.remove(allAreaId)
                viewModel.getSelectedAreas().remove(allAreaId)
                (binding.pagerList.adapter as? WalkThroughAreaRecyclerViewAdapter)?.notifyDataSetChanged()
                binding.firstPageBinding.btnNext.isEnabled = viewModel.getSelectedAreas().isNotEmpty()
            }
        }
    }

    /**
     * Snackbar callbacks anchor to the Next button, as onApiError does.
     */
    override fun onError(error: ApiError) {
        showErrorSnackbar(binding.firstPageBinding.btnNext, error)
    }

    override fun onMessage(message: String) {
        showSnackbar(binding.firstPageBinding.btnNext, message)
    }

    /**
     * Looks only at fragments added directly to this activity's manager; used to debounce taps and
     * to delay area error handling.
     */
    fun hasDialogFragment(): Boolean =
        supportFragmentManager.fragments.any { it is DialogFragment }

    companion object {
        /**
         * Supplies the three extras onCreate reads. The type and master are read back with
         * getSerializableExtra, so they must travel as Serializable.
         */
        fun createIntent(
            context: Context,
            type: UserStatusType,
            allMaster: AllMasterModel,
            toNotificationSettings: Boolean = false
        ): Intent {

            return Intent(context, WalkThroughWishActivity::class.java).apply {
                putExtra("USER_STATUS_TYPE_KEY", type)
                putExtra("ALL_MASTER_INFO_KEY", allMaster)
                putExtra("TO_NOTIFICATION_SETTINGS_KEY", toNotificationSettings)
            }
        }
    }

    /**
     * The order matters: the user status is read, the master is read and passed to initAllMaster,
     * and only then are observers attached and views built. setupAreaList needs allMaster.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_walk_through_wish)
        binding.lifecycleOwner = this

        readUserStatusFromIntent()
        val allMaster = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra("ALL_MASTER_INFO_KEY", AllMasterModel::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getSerializableExtra("ALL_MASTER_INFO_KEY") as AllMasterModel?
        }) ?: throw IllegalArgumentException("ALL_MASTER_INFO_KEY must not null")

        viewModel.initAllMaster(allMaster)
        observeViewModelEvents()

        setupHeader()
        setupButtons()
        setupAreaList()
        setupListeners()

        // Opens notification settings only on first creation; when the activity is recreated,
        // savedInstanceState is non-null and the request is not repeated.
        if (savedInstanceState == null && IntentExtras.getBoolean(intent, "TO_NOTIFICATION_SETTINGS_KEY")) {
            openNotificationSettings(this)
        }

        // With a wish fragment on top, back clears that fragment's input, pops it and works out
        // currentScreen from the new top. Leaving Position also resets the registered flag and
        // tracks Location again. With no fragment, finishAffinity closes this task's activities.
        onBackPressedDispatcher.addCallback(this) {
            val fragment = supportFragmentManager.findFragmentByTag("wish")
            if (fragment != null)  {
                when(fragment) {
                    is WalkThroughPositionFragment -> {
                        // 初期化して１ページ目にもどる
                        viewModel.setWishRegistered(false)
                        Logger.logVerbose("### 【画面】初回登録01_希望勤務地入力 ###")
                        viewModel.trackEvent(WalkThroughTrackEvent(userStatusType))
                        fragment.clearSelectedPositions()
                    }
                    is WalkThroughSalaryFragment -> {
                        fragment.clearSalary()
                    }
                    is WalkThroughEmploymentStatusFragment -> {
                        fragment.clearSelectedStatus()
                    }
                }
                supportFragmentManager.popBackStackImmediate()

                // Null means the area list is showing again, so busy is cleared to accept taps.
                // EmploymentStatus is never found here because it is always the topmost screen.
                when (supportFragmentManager.findFragmentByTag("wish")) {
                    null -> {
                        currentScreen = WalkThroughScreen.Location
                        isBusy = false
                    }
                    is WalkThroughPositionFragment -> currentScreen = WalkThroughScreen.Position
                    is WalkThroughSalaryFragment -> currentScreen = WalkThroughScreen.Salary
                }
            }
            else {
                finishAffinity()
            }
        }
    }

    override fun onDestroy() {
        // Releases the areaView background bitmap before the activity is torn down.
        binding.areaView.setBackgroundBitmap(null)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Tracks the Location view on each start until a wish screen is shown; going back from
        // Position turns this tracking on again.
        if (!viewModel.isWishRegistered()) {
            Logger.logVerbose("### 【画面】初回登録01_希望勤務地入力 ###")
            viewModel.trackEvent(WalkThroughTrackEvent(userStatusType))
        }
    }
}
