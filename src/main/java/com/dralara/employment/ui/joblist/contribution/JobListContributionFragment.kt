/*
 * Shows a job list screen whose data lives in JobListContributionViewModel and whose rows are
 * built by an Epoxy controller into a RecyclerView under a collapsing app bar. onCreate copies the
 * URL argument into the view model state. observeViewModel then subscribes to the view model's
 * LiveData events and starts the first load, and each list result arriving through progressEvent2
 * triggers a model rebuild. Event bus subscriptions made in onAttach flag interest changes for a
 * redraw on the next onResume and retry paging after network changes, and onDetach releases them.
 * onSnackbarListener is a public lateinit that the host must assign before an API error or an
 * offline refresh is reported.
 */
package com.dralara.employment.ui.joblist.contribution

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import appaccess.ComponentLocator
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.eventbus.NetworkStateEvent
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.scrollToPosition
import com.dralara.employment.extension.setClickWithDebounce
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.joblist.JobListContract
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ToolbarListBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import network.NetworkMonitor

/**
 求人一覧画面（働きがい）
 */
@AndroidEntryPoint
class JobListContributionFragment : Hilt_JobListContributionFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        /**
         * The URL is stored under "URL_KEY", the same literal key onCreate reads back, so the two
         * must change together.
         */
        fun newInstance(url: String): JobListContributionFragment {
            return JobListContributionFragment().apply {
                arguments = Bundle().apply { putString("URL_KEY", url) }
            }
        }
    }

    /**
     * Assigned from outside the fragment. Reading it before assignment throws
     * UninitializedPropertyAccessException, which would happen on a sessionEvent or on a swipe
     * refresh while offline.
     */
    lateinit var onSnackbarListener: OnSnackbarListener
    /**
     * Resolved in onAttach from the attaching context and used by the footer, tag search and URL
     * events.
     */
    private lateinit var screenTransition: JobListContract.ScreenTransition
    private lateinit var binding: ToolbarListBinding
    /**
     * Taken from the parent container's width in onCreateView; stays 0f when the container is
     * null.
     */
    private var containerWidth = 0f
    private lateinit var listController: JobListContributionController
    // 気になる状態が変化した場合に onResume で求人一覧画面を再描画するためのフラグ
    private var pendingRefresh = false

    // - ViewModel
    //////////////////////////////////////////////////////////////////////////////////////////////

    private val viewModel: JobListContributionViewModel by viewModels()

    // - Life Cycle
    //////////////////////////////////////////////////////////////////////////////////////////////

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Looked up on every attach, so the field follows whichever host context the fragment is
        // currently attached to.
        screenTransition = ComponentLocator.find(JobListContract.ScreenTransition::class.java, context)
        // Subscriptions are created on each attach and tied to this fragment with bindSubscriber;
        // Bus.unregister(this) in onDetach keeps attach and detach paired.
        bindEvents()
    }

    // onCreate() → onCreateView() → onViewCreated() → onActivityCreated() → onStart() → onResume()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments
        // Reads back the key written by newInstance.
        val url = ArgumentReader.readString(bundle, "URL_KEY")
        val state = viewModel.contributionState
        // copy replaces only url and keeps every other field of the current state. The fragment
        // name pushed onto the navigation history next must match the literal that onResume
        // compares against.
        viewModel.contributionState = state.copy(url = url)
        // 画面スタックに追加
        ActivityTracker.getApplication(requireContext()).navigationHistory.add("JobListContributionFragment")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ToolbarListBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(viewLifecycleOwner)
        // The view model observes the fragment lifecycle, not the view lifecycle; re-adding the
        // same observer after a view recreation is ignored by androidx Lifecycle.
        lifecycle.addObserver(viewModel)
        // A fresh controller is made for each view and builds its models from the view model's
        // state.
        listController = JobListContributionController(viewModel)
        containerWidth = container?.width?.toFloat() ?: 0f
        binding.swipeRefresh.setOnRefreshListener(this)
        binding.recyclerView.setController(listController)
        // With no item animator, the notifyModelChanged calls below rebind rows without change
        // animations.
        binding.recyclerView.itemAnimator = null
        // EpoxyVisibilityTracker で RecyclerView の Attach / Detach 通知対応
        EpoxyVisibilityTracker().attach(binding.recyclerView)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListeners()
        // Runs after the listeners are set because observeViewModel ends by starting the first
        // load.
        observeViewModel()
    }

    override fun onDetach() {
        Bus.unregister(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // For example, with 5 items, positions 0 to 4 are each notified, so rows rebind with the
        // interest flags updated while the screen was hidden.
        if (pendingRefresh) {
            pendingRefresh = false
            // 求人一覧画面を明示的に再描画
            val count = binding.recyclerView.getAdapter()?.getItemCount() ?: 0
            for (index in 0 until count) {
                listController.notifyModelChanged(index)
            }
        }
        // 画面スタックの最後がこの画面の場合のみ画面アナリティクスを送信
        val tracker = ActivityTracker.getApplication(requireContext())
        // An empty history falls through to analytics. If the last entry names another screen, the
        // method returns before analytics.
        if (tracker.navigationHistory.size > 0 && tracker.navigationHistory.last() != "JobListContributionFragment") return
        val screenName = ActivityTracker.getApplication(requireContext()).currentScreen
        // Passes the tracker's current screen name to the view model.
        viewModel.delay(screenName)
    }

    // - Methods
    //////////////////////////////////////////////////////////////////////////////////////////////

    private fun bindEvents() {
        Bus.busSubject.ofType(InterestedEvent::class.java)?.subscribe { result ->
            Logger.logVerbose("### InterestedEvent:[$result] ###")
            // Sets the flag so onResume redraws. The view model receives the interest flag as the
            // string "1" or "0".
            pendingRefresh = true
            viewModel.updateInterested(result.workId, if (result.isInterested) "1" else "0")
        }?.bindSubscriber(this)
        // ネットワーク接続に変化があった場合
        Bus.busSubject.ofType(NetworkStateEvent::class.java)?.subscribe {
            // Any NetworkStateEvent runs this check, but paging is retried only when a next-page
            // load was in progress.
            if (viewModel.contributionState.isNextLoading) {
                Logger.logVerbose("### 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う ###")
                viewModel.loadNextContribution()
            }
        }?.bindSubscriber(this)
    }

    private fun setListeners() {
        // - MainActivity：MainActivity以外
        if (activity !is MainActivity) {
            binding.footerBinding.root.setVisibleOrGone(true)
            binding.footerBinding.root.setClickWithDebounce { screenTransition.close2() }
        }
        // - MainActivity：共通
        binding.backBtn.setClickWithDebounce { requireActivity().onBackPressedDispatcher.onBackPressed() }
        // トップに戻るボタンを押下したらRecyclerViewをスクロールする
        var scrollToTop = false
        // The flag is shared with the scroll listener below and marks a scroll-to-top requested by
        // tapping this button.
        binding.scrollResetLayout.setClickWithDebounce {
            scrollToTop = true
            binding.recyclerView.scrollToPosition(0, true)
        }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 先頭に到達するまでスクロールを繰り返す
                if (scrollToTop && newState == RecyclerView.SCROLL_STATE_IDLE  && recyclerView.computeVerticalScrollOffset() != 0) {
                    recyclerView.scrollToPosition(0, true)
                } else if (scrollToTop && newState == RecyclerView.SCROLL_STATE_IDLE  && recyclerView.computeVerticalScrollOffset() == 0) {
                    scrollToTop = false
                }
            }
        })
        // - 画面依存
        binding.setClickListener { v -> onRefreshClick(v) }
    }

    private fun onRefreshClick(v: View) {
        viewModel.loadContribution()
    }

    private fun observeViewModel() {
        val viewModel = this.viewModel
        viewModel.progressEvent.observeNonNull(viewLifecycleOwner) { isShown ->
            if (isShown!!) showProgress(true) else dismissProgress()
        }
        // Expands the app bar so the error header is visible, then shows the status and error
        // code.
        viewModel.termsEvent.observeNonNull(viewLifecycleOwner) { model ->
            binding.appBar.setExpanded(true)
            binding.setApiStatus(model.apiStatus)
            binding.headerBinding.setErrorStrings(ApiErrorStrings)
            binding.headerBinding.setErrorCode(model.errorCode)
        }
        viewModel.sessionEvent.observeNonNull(viewLifecycleOwner) { model ->
            onSnackbarListener.onApiError(model.apiStatus, model.errorCode)
        }
        // Shows maintenance with the event model and finishes the host activity. If the fragment
        // is detached, only the status is set.
        viewModel.maintenanceEvent.observeNonNull(viewLifecycleOwner) { model ->
            binding.setApiStatus(ApiStatus.MAINTENANCE)
            val activity = activity
            if (activity != null) {
                AppNavigator.showMaintenance(activity, model!!)
                activity.finish()
            }
        }
        // Unlike maintenance, the forced-update path leaves the activity running.
        viewModel.forceVersionUpEvent.observeNonNull(viewLifecycleOwner) {
            binding.setApiStatus(ApiStatus.FORCE_VERSION_UP)
            val activity = activity
            if (activity != null) {
                AppNavigator.showForceUpdate(activity)
            }
        }
        // Cookies are cleared before the dialog appears. The positive action and onDismiss both
        // set the login property to OFF and sign out.
        viewModel.navigationEvent.observeNonNull(viewLifecycleOwner) {
            viewModel.clearCookie(requireContext())
            val dialogModel = CmnDialogModel(null, R.string.session_expired_message, R.string.session_expired_positive_button)
            CmnDialog.showForFragment(this, dialogModel,
                {
                    viewModel.setUserProperty("ログイン状態", "OFF")
                    val activity = activity
                    if (activity != null) activity.signOut()
                },
                onDismiss = {
                    viewModel.setUserProperty("ログイン状態", "OFF")
                    val activity = activity
                    if (activity != null) activity.signOut()
                })
        }
        // 検索条件指定による検索ボタン押下
        viewModel.tagSelectEvent.observeNonNull(viewLifecycleOwner) { url ->
            screenTransition.moveScreen(MoveScreenType.JOBLIST_CONTRIBUTION, url!!)
        }
        viewModel.urlEvent.observeNonNull(viewLifecycleOwner) { url ->
            screenTransition.openUrl(url!!)
        }
        // For example, an empty message while currentScreen is non-empty is only logged. Otherwise
        // the screen event is tracked, but only when checkPushScreen("JobList") returns true.
        viewModel.toastEvent.observeNonNull(viewLifecycleOwner) { message ->
            val screenTracker = ActivityTracker.getApplication(requireContext())
            val afterScreen = screenTracker.currentScreen
            if (message!!.length == 0 && afterScreen.length > 0) {
                Logger.logVerbose("### beforeScreen:[$message] afterScreen:[$afterScreen] ###")
            } else {
                if (ActivityTracker.getApplication(requireContext()).checkPushScreen("JobList")) {
                    Logger.logVerbose("### 【画面】求人一覧画面（働きがい）（delay） ###")
                    viewModel.trackEvent(R.string.screen_job_list_contribution)
                }
            }
        }
        // - ListView
        viewModel.progressEvent2.observeNonNull(viewLifecycleOwner) { hasNext ->
            binding.setApiStatus(ApiStatus.SUCCESS)
            binding.titleView.setText(viewModel.contributionState.searchConditionName)
            // The app bar scroll behaviour is reconfigured only when the event value is true. The
            // model rebuild runs in either case.
            if (hasNext!!) updateAppBarLayout()
            listController.requestModelBuild()
            // When upper recommendation tags exist, position 0 is notified so that row rebinds
            // with them.
            if (!viewModel.contributionState.recommendUpperTags.isEmpty()) {
                listController.notifyModelChanged(0)
            }
        }
        // The event value is passed unchanged to notifyModelChanged.
        viewModel.scrollEvent.observeNonNull(viewLifecycleOwner) { stableId ->
            listController.notifyModelChanged(stableId!!)
        }
        // - 最初の読み込み
        viewModel.loadContribution()
    }

    private fun updateAppBarLayout() {
        // Pull-to-refresh is allowed only when the work list has items.
        binding.swipeRefresh.isEnabled = !viewModel.contributionState.workList.isEmpty()
        val collapsingToolbarLayoutParams = binding.collapsingToolbar.getLayoutParams() as AppBarLayout.LayoutParams
        val appBarLayoutParams = binding.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams
        // リストが空の場合はスクロールさせない
        if (viewModel.contributionState.workList.isEmpty()) {
            collapsingToolbarLayoutParams.scrollFlags = 0
            appBarLayoutParams.behavior = null
        } else {
            // SCROLL_FLAG_SCROLL ＋ SCROLL_FLAG_ENTER_ALWAYS
            collapsingToolbarLayoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            appBarLayoutParams.behavior = AppBarLayout.Behavior()
        }
        // The params are applied before the drag-disabled behavior below is attached.
        binding.appBar.setLayoutParams(appBarLayoutParams)
        if (binding.appBar.getLayoutParams() != null) {
            val appBarLayoutParams2 = binding.appBar.getLayoutParams() as CoordinatorLayout.LayoutParams
            val appBarLayoutBehavior = AppBarLayout.Behavior()
            // Runs in both branches and replaces the behavior chosen above with one whose drag
            // callback refuses drags. The app bar then follows the list's scrolling but cannot be
            // dragged by touching it.
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    return false
                }
            })
            appBarLayoutParams2.behavior = appBarLayoutBehavior
        }
    }

    override fun onRefresh() {
        // The spinner stops at once; no reload is awaited.
        binding.swipeRefresh.setRefreshing(false)
        // ネットワーク接続時のみ一覧を再描画
        if (NetworkMonitor.isConnected()) {
            // When connected, every adapter position is rebound from the current models without
            // fetching new data. When offline, a NETWORK_ERROR snackbar is shown with a null error
            // code.
            val count = binding.recyclerView.getAdapter()?.getItemCount() ?: 0
            for (position in 0 until count) {
                listController.notifyModelChanged(position)
            }
        } else {
            // ネットワークエラー表示
            onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
        }
    }
}
