/*
 * Shows one job's details as a RecyclerView list that JobDetailViewModel fills, and turns taps
 * from the list, the bottom button area and dialogs into ViewModel calls or newly launched
 * screens. onCreate reads the intent extras, binds the views and observers, and only then asks the
 * ViewModel for the list. The list arrives through listEvent: the adapter is built from the first
 * Detail event, and later events append, remove or mark items. Several handlers share a
 * clickLocked flag against double taps. ViewModel events, bus events, dialog callbacks and
 * onResume clear it again. Scroll callbacks move the header, fade the bottom button area and
 * notify the spotlight cell, and RefreshProcess repeats a scroll once layout has been quiet for
 * 100 ms.
 */
package com.dralara.employment.ui.jobdetail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.addCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import apierror.ApiError
import com.dralara.employment.R
import com.dralara.employment.domain.model.SignUpParameter
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailBottomButtonAreaModel
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel
import com.dralara.employment.domain.model.jobdetail.WorkListRecommendModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.model.webview.WebViewLaunchOrigin
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.showErrorSnackbar
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.showSnackbar
import com.dralara.employment.extension.showStatusSnackbar
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.jobdetail.JobOfferResultModel
import com.dralara.employment.infra.api.model.jobdetail.isTransientError
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.jobdetail.recyclerview.DialogType
import jobdetail.adapter.JobDetailAdapter
import com.dralara.employment.ui.jobdetail.recyclerview.JobRecyclerViewLayoutManager
import com.dralara.employment.ui.jobdetail.recyclerview.ScrollLock
import jobdetail.adapter.StickyHeaderHelper
import com.dralara.employment.ui.jobdetail.spotlight.JobDetailSpotLightFragment
import com.dralara.employment.ui.joblist.JobListContract
import com.dralara.employment.ui.joblist.contribution.JobListContributionFragment
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalFragment
import com.dralara.employment.ui.joblist.normal.JobListNormalFragment
import com.dralara.employment.ui.joblist.special.JobListSpecialFragment
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.tabs.jobrepeatdisplay.JobRepeatDisplayDialog
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JobDetailButtonAreaBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import appaccess.ActivityTracker
import appaccess.IntentExtras
import java.lang.ref.WeakReference
import java.util.UUID
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.tracking2.ReproEventC5
import app.tracking2.ReproEventE5

/**
 * Acts as the listener for its own adapter, the bottom button area, the repeat-display dialog and
 * snackbars, so most overrides below are entry points called from those views, not from this
 * class.
 */
@AndroidEntryPoint
class JobDetailActivity :
    Hilt_JobDetailActivity(),
    JobListContract.ScreenTransition,
    JobDetailViewListener,
    JobRepeatDisplayDialog.JobRepeatDisplayDialogListener,
    OnSnackbarListener {
    /**
     * Scoped to this activity. onCreate also adds it as a lifecycle observer, and every data
     * request passes requestId.
     */
    internal val viewModel by viewModels<JobDetailViewModel>()

    /**
     * A random Int fixed for the life of this instance. It keys the ViewModel's data, which
     * onDestroy clears with the same id.
     */
    private val requestId = UUID.randomUUID().hashCode()

    /**
     * Set by acquireClickLock and by the entry and interest handlers. Cleared by
     * setClickLocked(false), onResume and the ViewModel result observers.
     */
    private var clickLocked = false

    // スポットライト画面へ遷移中のフラグ
    private var spotlightShown = false

    /**
     * Replaced only by a push intent. openSignUpMail uses its title.
     */
    private var screenModel: ScreenModel = ScreenModel()

    // スクロール位置
    private var scrollY = 0

    // 前回のスクロール位置
    private var lastScrollY = 0

    /**
     * Written by scrollToPosition only while the list is at its start.
     */
    private var topOffset = 0

    private var reloadRequested = false

    /**
     * Cancelled in onDestroy.
     */
    private val scopeJob: Job = WeakReference<CompletableJob>(Job()).get() ?: Job()

    /**
     * Null until the first Detail event reaches setupAdapter. Every adapter call below uses ?. or
     * ?.let, so it does nothing before then.
     */
    private var adapter: JobDetailAdapter? = null

    /**
     * Read once from resources in onCreate.
     */
    private var headerHeight = 0
    /**
     * Holds the JobRecyclerViewLayoutManager. It is cast to ScrollLock wherever scrolling is
     * locked or unlocked.
     */
    private var layoutManager: RecyclerView.LayoutManager? = null

    /**
     * Sign-in results go to onScreenResult. The sign-up and web page launcher below sends its
     * results to onHomeResult.
     */
    private lateinit var signInResultListener: ActivityResultLauncher<Intent>
    private lateinit var singUpResultListener: ActivityResultLauncher<Intent>

    /**
     * Makes adapter.onSpotlightCellShown fire once each time the spotlight cell enters view. It is
     * reset when the cell leaves.
     */
    private var isLoading = false

    // WebViewで遷移した場合の起点画面
    private var launchOrigin: WebViewLaunchOrigin? = null

    /**
     * registerForActivityResult must be called before the activity reaches STARTED, so both
     * launchers are registered while the object is being constructed.
     */
    init {
        registerResultListeners()
    }

    /**
     * The first access inflates the layout and sets it as the content view. That first access is
     * the lifecycleOwner assignment in onCreate, so any earlier use of binding would move the
     * inflation.
     */
    private val binding: JobDetailButtonAreaBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_job_detail)
    }

    /**
     * One instance is shared by the insert observer in setupAdapter and by setProgressVisibility.
     * Assigning its listener replaces the previous one, so only the most recent re-scroll runs.
     */
    internal val refreshProcess = RefreshProcess()

    /**
     * Besides building intents, holds jobUrl and isFromGrid as companion state. Every instance of
     * this activity in the process reads and writes the same two values, and each readIntentExtras
     * overwrites them.
     */
    companion object IntentBuilder {
        const val PARAM_URL_KEY = "PARAM_URL_KEY"
        const val PARAM_IS_FROM_GRID = "PARAM_IS_FROM_GRID"

        // Keeps its previous value when an intent carries no PARAM_URL_KEY.
        private var jobUrl = ""
        private var isFromGrid = false

        // Also used by openUrl to open another job in a new instance of this activity. That call
        // leaves isFromGrid at its default false.
        fun createIntent(
            context: Context,
            url: String,
            isFromGrid: Boolean = false
        ) =
            Intent(context, JobDetailActivity::class.java).apply {
                putExtra(PARAM_URL_KEY, url)
                putExtra(PARAM_IS_FROM_GRID, isFromGrid)
            }

        // NEW_TASK allows starting from a non-activity context. CLEAR_TOP removes any activities
        // that sit above an existing instance in the task.
        fun createPushIntent(
            context: Context,
            model: ScreenModel
        ): Intent =
            Intent(context, JobDetailActivity::class.java).apply {
                putExtra("PUSH_MODEL", model)
                putExtra("IS_PUSH_INTENT", true)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before initialList at 178 so jobUrl is set. A push intent also opens the
        // sign-up mail web view from here.
        readIntentExtras()
        // Lets the data-bound layout observe LiveData on this activity's lifecycle.
        binding.lifecycleOwner = this
        lifecycle.addObserver(viewModel)
        subscribeApiErrorEvents()
        // Observers are attached before initialList, so the Detail or error event from that
        // request has a receiver here.
        observeViewModel()

        setupViews()
        setupScrollListener()

        // The outcome comes back as a listEvent Detail, or as successEvent, nextErrorEvent or
        // ignoreErrorEvent.
        viewModel.initialList(jobUrl, requestId)

        // When the extra is present but null, IllegalArgumentException is thrown and onCreate
        // fails. The element type is cast without a check.
        if (intent.hasExtra("PARAM_WORK_LIST_MODEL")) {
            @Suppress("UNCHECKED_CAST")
            viewModel.setWorkListRecommend(
                requestId,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // From API 33 the typed getSerializableExtra overload is used. Older versions
                    // fall back to the deprecated untyped call.
                    intent.getSerializableExtra("PARAM_WORK_LIST_MODEL", ArrayList::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("PARAM_WORK_LIST_MODEL") as ArrayList<*>?
                }.let { it ?: throw IllegalArgumentException("PARAM_WORK_LIST_MODEL must not null") } as ArrayList<WorkListRecommendModel>,
            )
        }

        headerHeight = this.resources.getDimensionPixelSize(R.dimen.header_height)

        // Back Key制御
        onBackPressedDispatcher.addCallback(this) {
            // Fragments added by onApplyClick and moveScreen sit on the back stack. Back pops one
            // of them first and asks the ViewModel to reset the screen model, and only an empty
            // stack closes the activity.
            val count = supportFragmentManager.backStackEntryCount
            if (count > 0) {
                supportFragmentManager.popBackStack()
                viewModel.setScreenModel(this@JobDetailActivity)
            } else {
                binding.bottomButtonArea.fadeOut()
                // Skips finishing once the fragment manager has saved its state. The bottom area
                // has already faded out by then.
                if (!supportFragmentManager.isStateSaved()) {
                    finishAfterTransition()
                }
            }
        }

        // With no item animator, inserts and removals apply at once. The
        // scrollToPositionWithOffset calls that follow them therefore land on the final layout.
        binding.recyclerView.itemAnimator = null
    }

    override fun onDestroy() {
        // Drops the ViewModel data stored under this instance's requestId, then stops the bus
        // subscriptions and any pending RefreshProcess job.
        viewModel.clearCurrentDb(requestId)
        Bus.unregister(this)

        scopeJob.cancel()
        refreshProcess.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Re-reads only the companion values and any push model. initialList is not called, so the
        // job already on screen is not reloaded.
        setIntent(intent)

        readIntentExtras()
    }

    override fun onResume() {
        super.onResume()

        // Coming back from any launched screen unlocks taps, including paths such as showAddress
        // and showMap whose lock is otherwise released only after three seconds.
        clickLocked = false
    }

    override fun onStart() {
        super.onStart()

        // Copies the tracker's current screen value into the ViewModel, then clears it only when
        // it equals "JobDetail".
        viewModel.currentWorkId = ActivityTracker.getApplication(applicationContext).currentScreen

        if (ActivityTracker.getApplication(applicationContext).currentScreen == "JobDetail") {
            ActivityTracker.getApplication(applicationContext).currentScreen = ""
        }
    }

    private fun updateScrollButtons() {
        // Runs on every scroll event and uses the last item that is even partly visible.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val pos = layoutManager.findLastVisibleItemPosition()
        if (viewModel.folderEnabled) {
            if (pos > 0) {
                // Position 0 is skipped, so progress moves only after the first item.
                binding.bottomButtonArea.updateProgress(pos)
            }
        }

        // セル種別(71)の位置を過ぎたらボタンエリアを隠す
        val targetPosition = adapter?.indexOfCellType(71) ?: return
        // Hidden once the item after the cell-type 71 position becomes visible. With that cell at
        // 10, a last visible position of 11 fades the area out and 10 fades it back in. With no
        // adapter or no such cell, the method returns before this point.
        if (targetPosition + 1 <= pos) {
            binding.bottomButtonArea.fadeOut()
            if (viewModel.folderEnabled) {
                binding.bottomButtonArea.showFlowchart()
            }
        } else {
            binding.bottomButtonArea.fadeIn()
        }
    }

    /**
     * Its result arrives in onScreenResult.
     */
    private fun startSignIn(url: String, workId: String) {
        runGuarded {
            // Takes the first persisted cookie that has the key "S13P30". The !! throws when no
            // cookies are stored, and firstNotNullOf throws NoSuchElementException when no cookie
            // has that key.
            val sessionId =
                CookieStore2(this)
                    .readPersistedCookies()!!
                    .firstNotNullOf { it.keyValueMap["S13P30"] }

            // aroute未設定の場合、"0"で遷移
            val aroute = url.toHttpUrl().queryParameter("aroute") ?: "0"

            // The "10" constant and aroute go into SignUpParameter together with the session value
            // and workId.
            val signUpParam =
                SignUpParameter(
                    "10",
                    aroute,
                    sessionId,
                    workId,
                )
            val intent = SignInActivity.createIntent(this, true, ScreenModel(MoveScreenType.SIGNIN, url = url), signUpParam)
            signInResultListener.launch(intent)
        }
    }

    private fun readIntentExtras() {
        // Does nothing when the activity has no intent.
        this.intent?.let {
            // 画面遷移のためのURL
            if (it.hasExtra(PARAM_URL_KEY)) {
                jobUrl = IntentExtras.getString(it, PARAM_URL_KEY)
                Logger.logVerbose("### url:$jobUrl ###")
            }

            // プッシュ通知からの画面遷移
            if (it.hasExtra("IS_PUSH_INTENT")) {
                // A push intent must carry PUSH_MODEL or IllegalArgumentException is thrown. The
                // sign-up mail page is then opened at once, and acquireClickLock skips it if a tap
                // lock is already held.
                screenModel =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        it.getSerializableExtra("PUSH_MODEL", ScreenModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        it.getSerializableExtra("PUSH_MODEL") as ScreenModel?
                    } ?: throw IllegalArgumentException("PUSH_MODEL must not null")
                openSignUpMail()
            }

            // Reset to false when the extra is absent, so an intent without it clears the value
            // that an earlier intent set.
            isFromGrid =
                if (it.hasExtra(PARAM_IS_FROM_GRID)) {
                    IntentExtras.getBoolean(it, PARAM_IS_FROM_GRID)
                } else {
                    false
                }
        }
    }

    private fun openSignUpMail() {
        // Goes through the sign-up launcher, so the result comes back to onHomeResult.
        openSignUpWebView(screenModel.title, "https://jobs.example/signup/signup_mail/", 125)
    }

    private fun setupScrollListener() {
        binding.recyclerView.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(
                    recyclerView: RecyclerView,
                    dx: Int,
                    dy: Int,
                ) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Summing dy gives the list's total vertical offset since the listener was
                    // added.
                    scrollY += dy
                    updateScrollButtons()
                    // The difference passed is minus dy. Scrolling down by 30 px gives -30, which
                    // moves the header up by 30.
                    translateHeader(scrollY, lastScrollY - scrollY)

                    if (viewModel.spotlightEnabled) {
                        val manager = binding.recyclerView.layoutManager as LinearLayoutManager
                        // Only completely visible positions count here.
                        val last = manager.findLastCompletelyVisibleItemPosition()
                        adapter?.let { adapter ->
                            val first = manager.findFirstCompletelyVisibleItemPosition()
                            val spotlightPosition = adapter.spotlightPosition()
                            // When the spotlight position is neither the first nor the last
                            // completely visible item: if it lies outside that range, the flag
                            // resets; if it lies strictly inside, nothing happens. Example: with
                            // first 3 and last 8, a spotlight at 8 fires once. After scrolling to
                            // first 4 and last 9 it is inside and nothing happens. Once first
                            // reaches 9 the flag resets.
                            if (last != spotlightPosition && first != spotlightPosition) {
                                // スポットライトのセルが画面外に出た
                                if (first + 1 > spotlightPosition || spotlightPosition >= last) {
                                    isLoading = false
                                }
                            } else if (!isLoading) {
                                isLoading = true
                                adapter.onSpotlightCellShown()
                            }
                        }
                    }

                    // Stored after use, so the next difference covers only the next scroll event.
                    lastScrollY = scrollY
                }
            },
        )
    }

    private fun setupViews() {
        layoutManager =
            JobRecyclerViewLayoutManager(this, RecyclerView.VERTICAL, false)
        // The decoration asks the adapter which positions stick, namely work-list items. The
        // sticky count is lastStickyPosition + 1. Before an adapter exists, the answers are false
        // and null.
        val stickyHeader =
            object : StickyHeaderHelper(this) {
                override fun isStickyPosition(position: Int): Boolean = adapter?.isWorkListAt(position) ?: false

                override fun getStickyCount(): Int? = adapter?.lastStickyPosition()?.plus(1)
            }
        binding.recyclerView.addItemDecoration(stickyHeader)

        binding.recyclerView.layoutManager =
            LinearLayoutManager(applicationContext)

        // This assignment replaces the LinearLayoutManager set just above, so the
        // JobRecyclerViewLayoutManager stays in effect. Its ScrollLock casts depend on that.
        binding.recyclerView.layoutManager = layoutManager

        binding.recyclerView.optimizeRecyclerView()

        // クローズ
        binding.btnClose.setOnClickListener { onCloseClicked(it) }

        // ホーム
        binding.setClickListener {
            onHomeClicked()
        }

        // 再読み込み
        binding.includedLayout.retryButton.setOnClickListener {
            onReloadClicked()
        }

        // The bottom button area sends its callbacks to this activity's listener overrides.
        binding.bottomButtonArea.setOnJobOfferDetailListener(this)

        binding.recyclerView.setOnTouchListener { _: View?, event: MotionEvent ->
            handleRecyclerTouch(event)
            // Returning false lets the RecyclerView still handle the touch and scroll itself.
            false
        }
    }

    private fun handleRecyclerTouch(event: MotionEvent): Boolean {
        // Every touch-down locks scrolling when the layout manager implements ScrollLock. In this
        // class, setLocked is the call that can unlock it.
        if (event.action ==
            MotionEvent.ACTION_DOWN
        ) {
            // タップ時にスクロールをロック
            (layoutManager as? ScrollLock)?.setScrollLocked(true)
        }
        return false
    }

    /**
     * The view argument is not used, so finishScreen can pass null.
     */
    private fun onCloseClicked(view: View?) {
        binding.bottomButtonArea.fadeOut()
        finish()
    }

    private fun onHomeClicked() {
        moveToHome()
    }

    private fun onReloadClicked() {
        // Repeats the onCreate request with the same URL and id. Because the adapter already
        // exists, a new Detail event does not rebuild its items.
        viewModel.initialList(jobUrl, requestId)
    }

    /**
     * クリックロックを試み、すでにロックされていればtrueを返す。
     * 未ロック状態だった場合は新たにロックしてfalseを返す。
     */
    private fun acquireClickLock(): Boolean {
        if (clickLocked) return true
        clickLocked = true
        // The release is handed to unlockAfterDelay in a Main-thread coroutine that is not tied to
        // this activity's lifecycle. A setClickLocked(false) in between unlocks at once.
        CoroutineScope(Dispatchers.Main).launch {
            val job = launch { unlockAfterDelay(this@JobDetailActivity) }
            job.join()
        }
        return false
    }

    private fun openInBrowser(url: String) {
        val intent =
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url),
            ).apply {
                // CATEGORY_BROWSABLE limits the targets to activities that accept browsable links.
                addCategory(Intent.CATEGORY_BROWSABLE)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            }
        startActivity(intent)
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        if (isVisible) showProgress(true) else hideProgress()
    }

    private fun subscribeApiErrorEvents() {
        Bus.busSubject
            .ofType(SignInEvent::class.java)
            .subscribe {
                ActivityTracker.getApplication(applicationContext)
                    .signInState
                    .loginStatus
                    .value = it.signInStatus == SignInStatus.MAIN_SIGNIN
            }.bindSubscriber(this)

        Bus.busSubject
            .ofType(
                InterestedEvent::class.java,
            ).subscribe {
                Logger.logVerbose("### JobOfferDetailActivity InterestedEvent:[$it] ###")
                setClickLocked(false)
                adapter?.updateInterestState(it.isInterested, it.workId)
                binding.bottomButtonArea.setInterested(it.isInterested)
            }.bindSubscriber(this)
    }

    private fun registerResultListeners() {
        signInResultListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onScreenResult(it)
            }

        singUpResultListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                onHomeResult(it)
            }
    }

    private fun onScreenResult(it: ActivityResult) {
        // Results that have no data, or no BOTTOM_NAVI_TYPE extra, are ignored. A present but null
        // model throws IllegalArgumentException.
        it.data?.let { data ->
            Logger.logVerbose("#### JobOfferDetailActivity result listener ####")
            if (data.hasExtra("BOTTOM_NAVI_TYPE")) {
                val model =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        data.getSerializableExtra("BOTTOM_NAVI_TYPE", ScreenModel::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        data.getSerializableExtra("BOTTOM_NAVI_TYPE") as ScreenModel?
                    } ?: throw IllegalArgumentException("BOTTOM_NAVI_TYPE must not null")

                // Writes the grid flag from the result into the shared companion value before the
                // entry web view opens with the model's URL.
                isFromGrid =
                    if (data.hasExtra(PARAM_IS_FROM_GRID)) {
                        IntentExtras.getBoolean(data, PARAM_IS_FROM_GRID)
                    } else {
                        false
                    }
                val title = resources.getString(R.string.entry_title)
                startActivity(
                    WebViewActivity.createIntent(
                        this,
                        true,
                        title,
                        model.url,
                        isFromGrid = isFromGrid,
                        launchOrigin = launchOrigin,
                    ),
                )
            }
        }
    }

    private fun onHomeResult(result: ActivityResult) {
        // Only result code 1004 leads to the main screen and closes this one. Every other code is
        // ignored.
        if (result.resultCode == 1004) {
            startActivity(MainActivity.createIntent(this, ScreenModel()))
            finish()
        }
    }

    private fun setupAdapter(list: List<JobDetailBaseModel>) {
        // Items are set before the adapter is attached, so the first layout already shows the full
        // list.
        val newAdapter = JobDetailAdapter(this)
        newAdapter.replaceItems(list)
        newAdapter.setListener(this)
        binding.recyclerView.adapter = newAdapter
        newAdapter.registerAdapterDataObserver(
            object : RecyclerView.AdapterDataObserver() {
                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                    val recyclerView = binding.recyclerView
                    // Inserts that the adapter excludes leave the scroll position unchanged.
                    if ((recyclerView.adapter as JobDetailAdapter).isExcludedFromAutoScroll(positionStart)) {
                        return
                    }
                    val manager = recyclerView.layoutManager as LinearLayoutManager
                    // Brings the item two past the insert point to just inside the bottom edge.
                    // For 5 items inserted at 20 with a 1600 px list, position 22 gets top offset
                    // 1599.
                    val position = positionStart + 2
                    val offset = recyclerView.height - 1
                    // The first scroll is posted so it runs after the current layout pass.
                    recyclerView.post {
                        manager.scrollToPositionWithOffset(position, offset)
                    }

                    // The same scroll is repeated through RefreshProcess 100 ms after layout
                    // stops. The listener then removes itself.
                    recyclerView.viewTreeObserver.apply {
                        refreshProcess.listener =
                            object : RefreshProcessListener {
                                override fun onRefresh() {
                                    manager.scrollToPositionWithOffset(position, offset)
                                    recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(refreshProcess)
                                }
                            }
                        addOnGlobalLayoutListener(refreshProcess)
                    }
                }
            },
        )
        // Set last, after the observer is registered. The Detail handler calls setupAdapter only
        // while this is null, so a repeated Detail does not replace the adapter.
        adapter = newAdapter
    }

    /**
     * スクロール量に合わせてヘッダーを上下方向に移動
     */
    private fun translateHeader(
        scrollY: Int,
        diff: Int,
    ) {
        // Moves the header by changing its top margin, not by translation.
        val content = binding.constraintLayout

        // Proceeds only in two cases. When scrolling down, the offset must be non-negative and the
        // header not yet fully hidden. When scrolling up, the header must be partly hidden.
        if (!(
                (
                    scrollY >=
                        0 &&
                        diff < 0 &&
                        content.top > content.height * -1
                ) ||
                    (diff > 0 && content.top < 0)
            )
        ) return

        val marginLayoutParams =
            binding.constraintLayout.layoutParams as ViewGroup.MarginLayoutParams
        // With a 120 px header at margin -100, a diff of +30 gives -70. A diff of -40 gives -140,
        // which is clamped to -120. At scroll offset 0 the header is always reset to 0.
        var top = marginLayoutParams.topMargin + diff
        if (top < binding.constraintLayout.height * -1) {
            top = binding.constraintLayout.height * -1
        } else if (top > 0 ||
            scrollY == 0
        ) {
            top = 0
        }
        marginLayoutParams.setMargins(
            marginLayoutParams.leftMargin,
            top,
            marginLayoutParams.rightMargin,
            marginLayoutParams.bottomMargin,
        )
        binding.constraintLayout.layoutParams = marginLayoutParams
    }

    private fun observeViewModel() {
        with(viewModel) {
            // Maintenance and forced-update statuses leave through AppNavigator. Every branch ends
            // by hiding loading and releasing the tap lock.
            successEvent.observeNonNull(this@JobDetailActivity) {
                when (it.apiStatus) {
                    ApiStatus.MAINTENANCE -> AppNavigator.showMaintenance(this@JobDetailActivity, it)
                    ApiStatus.FORCE_VERSION_UP -> AppNavigator.showForceUpdate(this@JobDetailActivity)
                    else -> {
                        binding.setApiStatus(it.apiStatus)
                        // A transient job-offer error is shown as a missing job, with the job
                        // detail strings and no retry button. Other statuses show the error code
                        // with the general API strings.
                        if (it is JobOfferResultModel &&
                            it.isTransientError()
                        ) {
                            binding.setApiStatus(
                                ApiStatus.JOB_NOT_EXIST,
                            )
                            binding.includedLayout.setErrorStrings(
                                JobDetailErrorStrings,
                            )
                            binding.includedLayout.retryButton.setVisibleOrGone(
                                false,
                            )
                        } else {
                            binding.includedLayout.setErrorCode(it.errorCode)
                            binding.includedLayout.setErrorStrings(ApiErrorStrings)
                        }
                    }
                }

                setLoadingVisible(false)
                setClickLocked(false)
            }

            // 基本的なエラー処理（Snackbar/メッセージ表示）
            nextErrorEvent.observeNonNull(this@JobDetailActivity) {
                // Statuses other than maintenance and forced update go to a snackbar through
                // onApiError.
                when (it.apiStatus) {
                    ApiStatus.MAINTENANCE -> AppNavigator.showMaintenance(this@JobDetailActivity, it)
                    ApiStatus.FORCE_VERSION_UP -> AppNavigator.showForceUpdate(this@JobDetailActivity)
                    else -> onApiError(it.apiStatus, it.errorCode)
                }

                setLoadingVisible(false)
                setClickLocked(false)
            }

            // Only undoes the loading and lock state. No message is shown.
            ignoreErrorEvent.observeNonNull(this@JobDetailActivity) {
                setLoadingVisible(false)
                setClickLocked(false)
            }

            // ローディング表示
            progressEvent.observeNonNull(this@JobDetailActivity) { show ->
                setLoadingVisible(show)
            }

            navigationEvent.observeNonNull(this@JobDetailActivity) {
                // Clears the cookie before asking. Cancel only closes the dialog.
                viewModel.clearCookie(this@JobDetailActivity)
                CmnDialog.showForActivity(
                    this@JobDetailActivity,
                    CmnDialogModel(
                        null,
                        R.string.dialog_message_navigation,
                        R.string.dialog_button_ok,
                    ),
                    onPositive = { moveToHome() },
                    onNegative = {},
                )
            }

            listEvent.observeNonNull(this@JobDetailActivity) {
                // Each list event updates the screen piece by piece. Only Detail creates the
                // adapter. The other events change an adapter that already exists and are skipped
                // while it is null.
                when (it) {
                    is JobDetailUiEvent.Detail -> {
                        binding.bottomButtonArea.setVisibleOrGone(true)
                        binding.recyclerView.setVisibleOrGone(true)
                        if (adapter == null) {
                            setupAdapter(it.list)
                        }

                        // Loading the work list and spotlight is chained after the detail arrives,
                        // using the workId from this event.
                        binding.title.text = it.title
                        viewModel.loadWorkListAndSpotlight(requestId, it.workId)
                        binding.bottomButtonArea.bindModel(
                            it.model,
                            viewModel.folderEnabled,
                            viewModel.entryEnabled,
                        )
                        setLoadingVisible(false)
                        showJobRepeatDisplayDialogIfNeeded(it.model)
                    }
                    // pagenation
                    is JobDetailUiEvent.SubListData ->
                        adapter?.appendItems(it.list)

                    is JobDetailUiEvent.Interested -> {
                        Bus.post(
                            InterestedEvent(
                                screenType = MoveScreenType.JOB_DETAIL,
                                isInterested = it.isInterested,
                                workId = it.id,
                            ),
                        )
                    }
                    // エントリーボタン状態処理
                    is JobDetailUiEvent.EntryData -> {
                        Logger.logVerbose("#### state: ${it.status}")
                        // Maps "1" and "2" to the two signed-in states. Any other value, null
                        // included, counts as not signed in.
                        val signStatus = when (it.status) {
                            "1" -> SignInStatus.MAIN_SIGNIN
                            "2" -> SignInStatus.TEMP_SIGNIN
                            else -> SignInStatus.NOT_SIGNIN
                        }

                        // Posting this updates the shared login status through the SignInEvent
                        // subscription.
                        Bus.post(SignInEvent(signStatus))

                        // A full sign-in opens the entry page at once. Any other state first goes
                        // through sign-in, whose result returns in onScreenResult.
                        if (signStatus == SignInStatus.MAIN_SIGNIN) {
                            val title = resources.getString(R.string.entry_title)
                            startActivity(
                                WebViewActivity.createIntent(
                                    this@JobDetailActivity,
                                    true,
                                    title,
                                    it.url,
                                    isFromGrid = isFromGrid,
                                    launchOrigin = launchOrigin,
                                ),
                            )
                        } else {
                            startSignIn(it.url, it.workId)
                        }
                        setClickLocked(false)
                    }

                    is JobDetailUiEvent.OpenedCompanyData -> {
                        // The first item's group picks where the whole list goes. An empty list
                        // throws IndexOutOfBoundsException here.
                        if ((it.list[0] as JobDetailBaseModel).group == 1) {
                            adapter?.addGroup1Items(it.list)
                        } else {
                            adapter?.addGroup2Items(it.list)
                        }
                        if (viewModel.folderEnabled) {
                            // Each added item raises the progress maximum by one, matching the
                            // subtractions in setBottomBarVisibility and setProgressVisibility.
                            binding.bottomButtonArea.addProgressMax(it.list.size)
                        }
                    }
                }
            }

            pendingEvent.observeNonNull(this@JobDetailActivity) {
                // Puts the bottom button area back to its initial state.
                binding.bottomButtonArea.resetState()
            }
        }
    }

    /**
     * JobRepeatDisplayDialog表示処理を実行します。
     *
     * @param model 応募可能表示のModel
     */
    private fun showJobRepeatDisplayDialogIfNeeded(model: JobDetailBottomButtonAreaModel) {
        // Runs in the ViewModel's scope on the IO dispatcher, so the check is not cancelled when
        // this activity stops.
        viewModel.viewModelScope.launch {
            withContext(Dispatchers.IO) { checkJobRepeatDisplay(this@JobDetailActivity, model) }
        }
    }

    override fun showAddress(address: String) {
        // The tap lock taken here is released by onResume after the mail app returns, or by the
        // delayed unlock.
        if (acquireClickLock()) return

        try {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null))
            startActivity(intent, null)
        } catch (e: Exception) {
            val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null))
            val mailer = Intent.createChooser(intent, null)
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(mailer)
            } else {
                showMessage(getString(R.string.error_no_mail_app))
            }
        }
    }

    override fun onCallClick() {
        // Only records a tracking event. Dialing is not started here.
        viewModel.trackEvent(ReproEventC5.INSTANCE)
    }

    /**
     * The opposite of the touch-down lock in handleRecyclerTouch.
     */
    override fun setLocked(isLocked: Boolean) {
        (layoutManager as? ScrollLock)?.setScrollLocked(isLocked)
    }

    override fun onApiError(
        apiStatus: ApiStatus,
        errorCode: String?,
    ) {
        // The snackbar is anchored above the entry button layout while the button area is visible.
        // Otherwise the anchor is null.
        showStatusSnackbar(
            if (binding.bottomButtonArea.isButtonAreaVisible()) {
                binding.bottomButtonArea.binding.entryBtnLayout
            } else {
                null
            },
            apiStatus,
            errorCode,
        )
    }

    override fun onSnackbar(snackbar: Snackbar) {
        super<OnSnackbarListener>.onSnackbar(snackbar)
    }

    /**
     * A plain lock with no timed release. It clears when the posted InterestedEvent returns to
     * this activity or when a ViewModel error event arrives.
     */
    override fun onInterestedBtn(
        status: Boolean,
        workId: String,
        siteId: Int,
        folderAddApiUrl: String,
        companyName: String,
        occupationCategoryName: String,
        employmentType: List<String>,
        topicsData: List<String>?,
        workAreaSorted: String?,
        salary: String,
        fromRecommend: Boolean,
    ) {
        if (clickLocked) return
        clickLocked = true

        viewModel.onInterestedClicked(
            requestId,
            status,
            workId,
            siteId,
            folderAddApiUrl,
            companyName,
            occupationCategoryName,
            employmentType,
            topicsData,
            workAreaSorted,
            salary,
            fromRecommend,
        )
    }

    override fun openEntry(
        url: String,
        model: JobDetailEntryModel,
    ) {
        if (clickLocked) return
        // Released when the EntryData event for this request is handled, or by an error event.
        clickLocked = true

        viewModel.trackEntry(model)
        // Stored so that the web view opened on the EntryData event, directly or after sign-in,
        // knows which screen started it.
        launchOrigin = WebViewLaunchOrigin.JOB_DETAIL
        viewModel.onEntryView(url, model.workId)
    }

    override fun onBottomButtonClick(
        url: String,
        model: JobDetailBottomButtonAreaModel,
    ) {
        Logger.logVerbose("#### onEntryBtn isLock$clickLocked")
        // Shares one lock with openEntry, so only one entry request is in flight at a time.
        if (clickLocked) return
        clickLocked = true

        viewModel.trackBottomButton(model)
        launchOrigin = WebViewLaunchOrigin.JOB_DETAIL
        viewModel.onEntryView(url, model.workId)
    }

    override fun onApplyClick() {
        // Blocks a second spotlight transaction until this one has been committed by commit().
        if (spotlightShown) return
        spotlightShown = true

        runGuarded {
            supportFragmentManager
                .beginTransaction()
                .add(
                    R.id.fragment_container,
                    JobDetailSpotLightFragment.newInstance(),
                    MoveScreenType.JOB_DETAIL_SPOTLIGHT.tagName,
                ).addToBackStack(null)
                .commit()

            // commit only schedules the transaction. The flag therefore clears before the fragment
            // is actually added.
            spotlightShown = false
        }
    }

    override fun showMap(
        latitude: String,
        longitude: String,
    ) {
        if (acquireClickLock()) return

        // Fills the map URI format resource with latitude and then longitude, as given.
        val uriGeo = String.format(getResources().getString(R.string.map_uri_format), latitude, longitude)
        val uri = Uri.parse(uriGeo)
        val mapIntent = Intent(Intent.ACTION_VIEW, uri)

        // Starts only when an app can handle the URI. Otherwise a snackbar explains why.
        if (mapIntent.resolveActivity(packageManager) != null) {
            startActivity(mapIntent)
        } else {
            showMessage(getString(R.string.error_no_map_app))
        }
    }

    override fun onError(error: ApiError) {
        // Uses the same anchor rule as onApiError, with a snackbar built from the ApiError.
        showErrorSnackbar(
            if (binding.bottomButtonArea.isButtonAreaVisible()) {
                binding.bottomButtonArea.binding.entryBtnLayout
            } else {
                null
            },
            error,
        )
    }

    override fun showDialog(
        type: DialogType,
        value: String,
    ) {
        // The lock is held while the dialog is open. Every button and cancel path below releases
        // it.
        if (acquireClickLock()) return

        val bundle = Bundle()

        val title: Int
        val message: String
        val approveLabel: Int
        val cancelLabel: Int

        // Only one bundle key is set per type: URL for the two browser types and TEL for calls.
        // The positive callback therefore starts exactly one action.
        when (type) {
            DialogType.CALL_BROWSER_HP -> {
                title = R.string.dialog_title_homepage
                message = String.format(getResources().getString(R.string.dialog_message_homepage), value)
                approveLabel = R.string.dialog_button_open
                cancelLabel = R.string.dialog_button_cancel
                bundle.putString("PARAM_KEY_URL", value)
            }

            DialogType.CALL_BROWSER -> {
                title = R.string.dialog_title_confirm
                message = getResources().getString(R.string.dialog_message_browser)
                approveLabel = R.string.dialog_button_ok
                cancelLabel = R.string.dialog_button_cancel
                bundle.putString("PARAM_KEY_URL", value)
            }

            DialogType.CALL_TEL -> {
                title = R.string.dialog_title_confirm
                message = String.format(getResources().getString(R.string.dialog_message_tel), value)
                approveLabel = R.string.dialog_button_ok
                cancelLabel = R.string.dialog_button_cancel
                bundle.putString("PARAM_KEY_TEL", value)
            }
        }

        CmnDialog.showForActivity(
            this,
            CmnDialogModel(
                titleResId = title,
                messageString = message,
                positiveBtResId = approveLabel,
                negativeBtResId = cancelLabel,
                params = bundle,
            ),
            onPositive = {
                val url = this.getString("PARAM_KEY_URL")
                if (url?.length ?: 0 > 0) {
                    openInBrowser(url.orEmpty())
                }

                val tel = this.getString("PARAM_KEY_TEL")
                if (tel?.length ?: 0 > 0) {
                    val dial = "tel:$tel"
                    // ACTION_DIAL opens the dialer with the number filled in and does not place
                    // the call.
                    startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(dial)))
                }

                setClickLocked(false)
            },
            onCancel = {
                setClickLocked(false)
            },
            onNegative = {
                setClickLocked(false)
            },
        )
    }

    override fun onModelConfirmed(model: JobDetailBottomButtonAreaModel) {
        // Division "2" asks before opening the homepage, "3" only scrolls to the entry cell, and
        // any other value starts the entry flow. A null URL does nothing in the first and last
        // cases.
        when (model.applicationDivision) {
            "2" -> {
                model.url?.let {
                    showDialog(DialogType.CALL_BROWSER_HP, it)
                }
            }
            "3" -> {
                scrollToEntry()
            }
            else -> {
                model.url?.let { url ->
                    if (clickLocked) return
                    clickLocked = true

                    // Marks the entry web view as started from the repeat-display dialog.
                    launchOrigin = WebViewLaunchOrigin.JOB_REPEAT_DISPLAY

                    viewModel.onEntryView(url, model.workId)
                }
            }
        }
    }

    override fun close2() {
        runGuarded {
            MainActivity.startMain(this)
        }
    }

    override fun setBottomBarVisibility(visible: Int) {
        // VISIBLE removes the group-2 items and lowers the progress by their count minus one. For
        // any other value, the ViewModel is asked to load the application selection, which returns
        // as OpenedCompanyData.
        if (visible == View.VISIBLE) {
            adapter?.let {
                if (viewModel.folderEnabled) {
                    binding.bottomButtonArea.subtractProgress(it.countGroup2Items() - 1)
                }
                it.removeGroup2()
            }
        } else {
            viewModel.openApplicationSelection(requestId, false)
        }
    }

    override fun setProgressVisibility(visible: Int) {
        // VISIBLE collapses the group-1 items while keeping the view near the entry cell. For any
        // other value, the ViewModel loads the company data.
        if (visible == View.VISIBLE) {
            adapter?.let {
                if (viewModel.folderEnabled) {
                    binding.bottomButtonArea.subtractProgress(it.countGroup1Items() - 1)
                }
                val recyclerView = binding.recyclerView
                val manager = binding.recyclerView.layoutManager as LinearLayoutManager

                val groupLastPosition = it.lastIndexOfGroup1()
                // The height is 0 when the entry cell is not currently laid out.
                val cellHeight = manager.findViewByPosition(it.indexOfEntryCell())?.height ?: 0
                // Puts the last group-1 item just above the bottom buttons, leaving room for the
                // entry cell. For example, 1800 - 200 - 300 gives an offset of 1300.
                val offset = binding.recyclerView.height - binding.bottomButtonArea.height - cellHeight

                manager.scrollToPositionWithOffset(groupLastPosition, offset)

                // Removal is posted so the scroll above is applied first.
                recyclerView.post {
                    it.removeGroup1()
                }

                // After the removal relayout has been quiet for 100 ms, the same scroll is applied
                // again, and then the listener unregisters itself.
                recyclerView.viewTreeObserver.apply {
                    refreshProcess.listener =
                        object : RefreshProcessListener {
                            override fun onRefresh() {
                                manager.scrollToPositionWithOffset(groupLastPosition, offset)
                                recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(refreshProcess)
                            }
                        }
                    addOnGlobalLayoutListener(refreshProcess)
                }
            }
        } else {
            viewModel.openCompanyData(requestId, false)
        }
    }

    override fun onMessage(message: String) = showMessage(message)

    fun showMessage(message: String) {
        showSnackbar(
            if (binding.bottomButtonArea.isButtonAreaVisible()) {
                binding.bottomButtonArea.binding.entryBtnLayout
            } else {
                null
            },
            message,
        )
    }

    override fun onRefresh() {
        // Only sets a flag. No reload starts here.
        reloadRequested = true
    }

    fun moveToHome() {
        runGuarded {
            MainActivity.startMain(this)
        }
    }

    override fun openWebPage(
        titleId: Int,
        url: String,
        isPushTrans: Boolean,
    ) {
        if (acquireClickLock()) return

        val title = getResources().getString(titleId)
        // Goes through the sign-up launcher, so result code 1004 from this page also returns to
        // the main screen.
        singUpResultListener.launch(
            WebViewActivity.createIntent(
                this,
                isPushTrans,
                title,
                url,
                isFromGrid = isFromGrid,
            ),
        )
    }

    override fun openUrl(url: String) {
        runGuarded {
            viewModel.trackEvent(ReproEventE5.INSTANCE)
            // Opens the URL as a new instance of this activity, which overwrites the shared jobUrl
            // and resets isFromGrid to false.
            startActivity(createIntent(this, url))
        }
    }

    override fun scrollToPosition(position: Int) {
        // getChildAt indexes the currently attached child views, not adapter positions. Nothing
        // scrolls here: the child's top is only recorded while the list is at its start.
        val ch = binding.recyclerView.getChildAt(position)
        if (ch != null) {
            if (scrollY == 0) topOffset = ch.top
        }
    }

    override fun moveScreen(
        moveScreenType: MoveScreenType,
        url: String,
    ) {
        runGuarded {
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            // The job list fragment is placed over the detail and added to the back stack, so Back
            // returns here. Any other screen type throws IllegalArgumentException.
            fragmentTransaction
                .add(
                    R.id.fragment_container,
                    when (moveScreenType) {
                        MoveScreenType.JOBLIST_NORMAL -> JobListNormalFragment.newInstance(url)
                        MoveScreenType.JOBLIST_SPECIAL -> JobListSpecialFragment.newInstance(url)
                        MoveScreenType.JOBLIST_NEW_ARRIVAL -> JobListNewArrivalFragment.newInstance(url)
                        MoveScreenType.JOBLIST_CONTRIBUTION -> JobListContributionFragment.newInstance(url)
                        else -> throw IllegalArgumentException("Not JobList Screen")
                    },
                    moveScreenType.tagName,
                ).addToBackStack(null)
                .commit()
        }
    }

    fun showNoticeDialog() {
        // Uses the default callbacks of the common dialog.
        CmnDialog.showForActivity(
            this,
            CmnDialogModel(
                R.string.dialog_title_notice,
                R.string.dialog_message_notice,
                R.string.dialog_button_ok,
            ),
        )
    }

    /**
     * Also reached from onModelConfirmed for division "3".
     */
    override fun scrollToEntry() {
        // セル種別(73)の位置までスクロール
        adapter?.run {
            // Nothing happens when there is no adapter or no such cell.
            indexOfCellType(73)?.let {
                binding.recyclerView.scrollToPosition(it)
            }
        }
    }

    /**
     * Shares the fade-out and finish path with the close button.
     */
    override fun finishScreen() = onCloseClicked(null)

    fun setClickLocked(isLocked: Boolean) {
        // Setting false does not cancel a timed unlock that is still pending from
        // acquireClickLock.
        clickLocked = isLocked
    }

    fun openSignUpWebView(
        title: String,
        url: String,
        requestCode: Int,
    ) {
        // Shares the tap lock, so a push-opened sign-up page is skipped while another tap is being
        // handled.
        if (acquireClickLock()) return
        singUpResultListener.launch(
            WebViewActivity.createIntent(
                this,
                false,
                title,
                url,
                isFromGrid = isFromGrid,
            ),
        )
    }

    /**
     * レイアウト完了後、100ms待ってからリスナーへ通知する
     */
    class RefreshProcess : ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * Holds the single pending notification. Each new layout pass cancels it and starts the
         * wait again.
         */
        private var job: Job? = null

        /**
         * Replaced rather than added to. The last assignment decides what onRefresh does.
         */
        var listener: RefreshProcessListener? = null

        fun cancel() {
            // Called from onDestroy so that no scroll runs after the activity is gone.
            job?.cancel()
        }

        override fun onGlobalLayout() {
            // Restarting on every layout pass means the listener fires 100 ms after the last pass
            // in a burst. Passes at 0, 40 and 80 ms give one call at about 180 ms.
            cancel()
            job =
                CoroutineScope(Dispatchers.Main).launch {
                    delay(100)
                    listener?.onRefresh()
                }
        }
    }

    /**
     * The one callback RefreshProcess sends once layout has settled.
     */
    interface RefreshProcessListener {
        fun onRefresh()
    }
}
