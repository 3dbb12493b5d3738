/*
 * Shows a paged job list in an Epoxy RecyclerView for the URL passed in the fragment arguments,
 * loaded through JobListSpecialViewModel. onViewCreated observes the view model's UI state. While
 * a load is pending it shows one progress dialog; otherwise it pushes the state into the
 * controller, then sends an error response to handleApiError or binds the header through
 * bindState. Row clicks go to the ScreenTransition found in onAttach or back to the view model,
 * and the controller's next-load callback fetches the following page. The url field is shared by
 * every load and fetchNext call, so reloadWithUrl sets it before reloading for a search result
 * that comes back from the web view.
 */
package com.dralara.employment.ui.joblist.special

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import appaccess.ComponentLocator
import appaccess.IntentExtras
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.NetworkStateEvent
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setClickWithDebounce
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.ui.joblist.JobListContract
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JobListSpecialBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import javax.inject.Inject
import network.NetworkMonitor
import app.tracking2.ReproEventP5

/**
 * Hilt injects onSnackbarListener when the fragment attaches. The fragment is also its own swipe
 * refresh listener, which onViewCreated registers.
 */
@AndroidEntryPoint
class JobListSpecialFragment : Hilt_JobListSpecialFragment(), SwipeRefreshLayout.OnRefreshListener {

    /**
     * Replaced on each onCreateView; being lateinit, any read before the first view is created
     * throws.
     */
    private lateinit var binding: JobListSpecialBinding
    /**
     * Scoped to the fragment rather than its view, so the state and the needsInitialLoad logic
     * survive view recreation.
     */
    private val viewModel: JobListSpecialViewModel by viewModels()
    @Inject
    lateinit var onSnackbarListener: OnSnackbarListener
    /**
     * Found from the host context in onAttach; the controller's click lambdas read it only when a
     * row is clicked.
     */
    private lateinit var screenTransition: JobListContract.ScreenTransition

    /**
     * Empty until onCreateView reads the argument, and later replaced by reloadWithUrl; load and
     * fetchNext read the current value each time they are called.
     */
    private var url: String = ""
    /**
     * Non-null only while a progress dialog is up; the null check in the state observer keeps
     * repeated SHOULD_LOAD or LOADING states from stacking dialogs.
     */
    private var progressDialog4: CmnProgressDialog? = null
    /**
     * Assigned from init through registerSearchResult, because result launchers must be registered
     * before the fragment reaches CREATED.
     */
    private lateinit var webviewSearchResult: ActivityResultLauncher<Intent>

    /**
     * Starts as the container width in onCreateView, which can be 0 before layout, and is
     * overwritten by the first global layout pass of listContainer.
     */
    private var fragmentWidth: Float = 0f
    /**
     * onResume also uses this flag, re-pushing the last state to the controller only once the
     * first load has been started.
     */
    private var needsInitialLoad: Boolean = true

    /**
     * Built lazily on first use; its lambdas read screenTransition and url when they fire, not
     * when the controller is constructed.
     */
    private val controller: JobListSpecialController by lazy {
        JobListSpecialController(
            onListClick = { jobDetail -> screenTransition.openUrl(jobDetail.url) },
            onTagClick = { url -> screenTransition.moveScreen(MoveScreenType.JOBLIST_CONTRIBUTION, url) },
            onInterestedClick = { jobDetail -> viewModel.interested(jobDetail) },
            onNextLoad = { viewModel.fetchNext(url) }
        )
    }

    companion object Factory2 {
        /**
         * Stores the URL under URL_KEY, the same key onCreateView reads back into url.
         */
        fun newInstance(url: String): JobListSpecialFragment {
            val fragment = JobListSpecialFragment()
            val bundle = Bundle().apply {
                putString("URL_KEY", url)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Runs during construction, the only point where registering the result launcher is allowed.
     */
    init {
        // 生成時にresult処理を登録
        registerSearchResult()
    }

    /**
     * Hides the spinner at once. When online, it asks the controller to rebuild every adapter
     * position; it makes no view model call, so no data is fetched. When offline, it reports
     * NETWORK_ERROR with a null error code.
     */
    override fun onRefresh() {
        binding.swipeRefresh.isRefreshing = false

        if (NetworkMonitor.isConnected()) {
            // A missing adapter gives a count of 0, so the loop does nothing.
            val count = binding.recyclerView.adapter?.itemCount ?: 0
            for (i in 0 until count) {
                controller.notifyModelChanged(i)
            }
        } else {
            onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        screenTransition = ComponentLocator.find(JobListContract.ScreenTransition::class.java, context)
        // Subscribes at attach, before any view exists; onDetach calls Bus.unregister for this
        // fragment.
        observeNetworkState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JobListSpecialBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this

        // The view model observes the fragment's lifecycle, not the view's.
        lifecycle.addObserver(viewModel)

        // ActivityTrackerに自身でトラッキングさせる
        ActivityTracker.getApplication(requireContext()).navigationHistory.add("JobListSpecialFragment")

        // Shows the title with an empty count until bindState fills in state.total.
        binding.titleView.text = getString(R.string.Z2, "")

        binding.setRetryClickListener {
            showProgressOnce { requireActivity().onBackPressedDispatcher.onBackPressed() }
        }

        // MainActivityの時は表示されない
        if (activity !is MainActivity) {
            // The empty state is shown only when the host is not MainActivity; a debounced click
            // on it closes the screen through ScreenTransition.
            binding.emptyState.root.setVisibleOrGone(true)
            binding.emptyState.root.setClickWithDebounce { screenTransition.close2() }
        }

        binding.setSortClickListener {
            scrollToPosition(binding.recyclerView, 0)
        }

        // Reads back the value newInstance stored.
        url = ArgumentReader.readString(arguments, "URL_KEY")

        // The listener registered here fires on a later layout pass, so the container width
        // assigned next is only the interim value.
        trackFragmentWidth()
        fragmentWidth = container?.width?.toFloat() ?: 0f

        binding.setFilterClickListener {
            // Unlike reloadWithUrl, this reloads the current url without resetting paging and
            // without the second argument.
            viewModel.load(url)
        }

        // With no item animator, the notifyModelChanged calls in onRefresh rebind rows without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setController(controller)

        // Lets Epoxy models on this list receive visibility callbacks.
        EpoxyVisibilityTracker()
            .attach(binding.recyclerView)

        return binding.root
    }

    override fun onDetach() {
        Bus.unregister(this)
        super.onDetach()
    }

    /**
     * Handles errors by status. HTTP, generic, network and timeout errors show the code in the
     * toolbar when the state can load more, and a snackbar otherwise. Forced update and
     * maintenance open their screens, and maintenance also finishes the activity.
     * SHORT_COOKIE_ERROR clears cookies and shows a dialog. Every other status goes to the
     * snackbar.
     */
    private fun handleApiError(state: JobListSpecialViewModel.JobListSpecialUiState, response: BaseApiModel) {
        when (response.apiStatus) {
            ApiStatus.HTTP_ERROR,
            ApiStatus.ERROR,
            ApiStatus.NETWORK_ERROR,
            ApiStatus.TIMEOUT_ERROR,
            -> {
                if (state.isCanLoadMore) {
                    binding.toolbar.setErrorStrings(ApiErrorStrings)
                    binding.toolbar.setErrorCode(response.errorCode)
                } else {
                    onSnackbarListener.onApiError(response.apiStatus, response.errorCode)
                }
            }

            ApiStatus.FORCE_VERSION_UP -> {
                // Does nothing when the fragment is already detached from its activity.
                activity?.let {
                    AppNavigator.showForceUpdate(it)
                }
            }

            ApiStatus.MAINTENANCE -> {
                activity?.let {
                    AppNavigator.showMaintenance(it, response)
                    it.finish()
                }
            }

            // Cookies are cleared before the dialog opens. Both buttons record the same attribute
            // and sign out, so the outcome does not depend on the choice.
            ApiStatus.SHORT_COOKIE_ERROR -> {
                // クッキーの削除
                viewModel.clearCookie(requireContext())

                CmnDialog.showForFragment(
                    this,
                    CmnDialogModel(
                        messageResId = R.string.t0,
                        positiveBtResId = R.string.Y,
                    ),
                    onPositive = {
                        // アクセス: ログイン状態ラベル: OFF
                        viewModel.trackAttribute("\u30ed\u30b0\u30a4\u30f3\u72b6\u614b", "OFF")
                        activity?.signOut()
                    },
                    onNegative = {
                        // アクセス: ログイン状態ラベル: OFF
                        viewModel.trackAttribute("\u30ed\u30b0\u30a4\u30f3\u72b6\u614b", "OFF")
                        activity?.signOut()
                    }
                )
            }

            else -> {
                // APIエラー処理
                onSnackbarListener.onApiError(response.apiStatus, response.errorCode)
            }
        }
    }

    /**
     * web画面で求人一覧の検索結果を表した時に使う結果ハンドル
     */
    private fun registerSearchResult() {
        // Only result code 1003 is handled; any other code, including a cancel, is ignored.
        // Callbacks are delivered once the fragment is started again, so binding exists when the
        // list reloads from the returned WEBVIEW_URL_KEY extra and scrolls to the top.
        webviewSearchResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            when (result.resultCode) {
                1003 -> {
                    Logger.logVerbose("#### joblistSpecial result search ###")
                    val url = IntentExtras.getString(result.data, "WEBVIEW_URL_KEY")
                    reloadWithUrl(url)
                    scrollToPosition(binding.recyclerView, 0, false)
                }
            }
        }
    }

    /**
     * ネットワーク状態が変化したイベントハンドリング
     */
    private fun observeNetworkState() {
        // Every NetworkStateEvent is handled alike, with no look at its content: fetchNext is
        // retried only when the last next-page load failed.
        val subscriber = Bus.busSubject
            .ofType(NetworkStateEvent::class.java)
            .subscribe {
                if (isLoadingMore()) {
                    Logger.logVerbose("### 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う ###")
                    viewModel.fetchNext(url)
                }
            }
        subscriber?.bindSubscriber(this)
    }

    /**
     * True only for NEXT_PAGE_LOAD_ERROR; false when uiState has no value yet.
     */
    private fun isLoadingMore() =
        viewModel.uiState.value?.loadState == JobListSpecialViewModel.LoadState.NEXT_PAGE_LOAD_ERROR

    /**
     * The listener removes itself after its first call, so the width is recorded once per view; it
     * checks isAlive again on the observer it captured before removing itself.
     */
    private fun trackFragmentWidth() {
        val observer = binding.listContainer.viewTreeObserver
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragmentWidth = binding.listContainer.width.toFloat()

                    Logger.logVerbose("### fragmentWidth:$fragmentWidth ###")

                    if (observer.isAlive) {
                        observer.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    /**
     * Swipe refresh is disabled only when the current state's total is 0; with no state value,
     * canReSearch stays false and refresh is enabled. For example, total 0 with an empty
     * controller gives a disabled swipe and SCROLL_FLAG_NO_SCROLL, while total 25 lets the toolbar
     * scroll away and re-enter on any upward scroll.
     */
    private fun updateAppBarBehavior() {
        var canReSearch = false
        viewModel.uiState.value?.let { state ->
            canReSearch = (0 == state.total)
        }
        binding.swipeRefresh.isEnabled = !canReSearch
        val layoutParams: AppBarLayout.LayoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        val params = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        if (controller.getCurrentData() != null && controller.getCurrentData()?.total != 0) {
            layoutParams.scrollFlags =
                AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            params.behavior = AppBarLayout.Behavior()
        } else {
            layoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_NO_SCROLL
            params.behavior = null
        }
        binding.appBar.layoutParams = params
        if (binding.appBar.layoutParams != null) {
            val appBarParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val appBarLayoutBehavior = AppBarLayout.Behavior()


            // canDrag returning false stops the user from dragging the app bar directly.
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                // This allows you to control whether the Toolbar can be scrolled at a certain point in time
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    // Disable scrolling in Toolbar
                    return false
                }
            })
            appBarParams.behavior = appBarLayoutBehavior
        }

    }

    /**
     * Called only for states that carry a response; the app bar is updated only when the state
     * asks for it through isSetLayoutScrollFlags.
     */
    private fun bindState(state: JobListSpecialViewModel.JobListSpecialUiState) {
        binding.autoSizeText.text = state.response?.searchConditionName
        binding.titleView.text = getString(R.string.Z2, state.total.toString())

        if (state.isSetLayoutScrollFlags) {
            updateAppBarBehavior()
        }
        // Re-set for each bound state, so a click opens the search form of the latest response; a
        // null searchFormUrl makes the click do nothing.
        binding.subtitleView.setOnClickListener {
            state.response?.searchFormUrl?.let {
                val context = requireContext()
                val title = requireContext().getString(R.string.y7)
                val intent = WebViewActivity.createIntent(context, false, title, it)
                // The web view's result returns to the handler registered in registerSearchResult.
                webviewSearchResult.launch(intent)
            }
        }
    }

    /**
     * Sets url first, so later fetchNext calls page through the new search; swipe stays off until
     * updateAppBarBehavior binds a state with a non-zero total.
     */
    fun reloadWithUrl(url: String) {
        this.url = url

        // paging情報をリセットし
        resetPaging()
        // スワイプの無効化
        binding.swipeRefresh.isEnabled = false
        viewModel.load(url, true)
    }

    override fun onResume() {
        super.onResume()
        // When returning to the screen after the first load, the last state is pushed again so the
        // list is rebuilt.
        if (!needsInitialLoad) {
            viewModel.uiState.value?.let {
                controller.setData(it)
            }
        }
        val tracker = ActivityTracker.getApplication(requireContext())
        // ActivityTrackerの示す画面(=今自分が駐留している画面)でなければイベントを発火させない
        if (tracker.navigationHistory.size > 0 && tracker.navigationHistory.last() != "JobListSpecialFragment") {
            return
        }
        val currentName = tracker.currentScreen
        viewModel.delay(currentName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.uiState.observeNonNull(viewLifecycleOwner) { state ->
            binding.setState(state)
            // An error response's status takes precedence over the normal response's status.
            binding.setApiStatus(state.errorResponse?.apiStatus ?: state.response?.apiStatus)

            // In this branch the controller is not updated, so the list keeps its old rows while
            // loading.
            if (state.loadState == JobListSpecialViewModel.LoadState.SHOULD_LOAD ||
                state.loadState == JobListSpecialViewModel.LoadState.LOADING) {
                if (progressDialog4 == null) {
                    progressDialog4 = CmnProgressDialog.newInstance(true).apply {
                        show(this@JobListSpecialFragment.requireActivity().supportFragmentManager, "cmnProgressDialog")
                    }
                }
            } else {
                // set Item
                controller.setData(state)
                // Scrolls to the top only after the controller has the new data.
                if (state.isScrollTop) {
                    (binding.recyclerView.layoutManager as? LinearLayoutManager)?.apply {
                        scrollToPositionWithOffset(0, 0)
                    }
                }
                // The error is checked first, so a state holding both an error and a response
                // never reaches bindState.
                if (state.errorResponse != null) {
                    progressDialog4?.dismiss()
                    progressDialog4 = null
                    handleApiError(state, state.errorResponse!!)
                } else {
                    if (state.response != null) {
                        bindState(state)
                        progressDialog4?.dismiss()
                        progressDialog4 = null
                    }
                }
            }
        }
        // Tracking is skipped when beforeName is empty but the tracker now has a current screen
        // (for example "" before and a non-empty name after). Otherwise ReproEventP5 is tracked
        // only if checkPushScreen("JobList") is true.
        viewModel.toastEvent.observeNonNull(viewLifecycleOwner) { beforeName ->
            val tracker = ActivityTracker.getApplication(requireContext())
            val afterName = tracker.currentScreen
            if ((beforeName!!.isEmpty() && afterName.isNotEmpty())) {
                Logger.logVerbose("### beforeScreen:[$beforeName] afterScreen:[$afterName] ###")
                return@observeNonNull
            }
            // ActivityTrackerの示す画面(=今自分が駐留している画面)でなければイベントを発火させない
            if (ActivityTracker.getApplication(requireContext()).checkPushScreen("JobList")) {
                Logger.logVerbose("### 【画面】求人一覧画面（特集）（delay） ###")
                viewModel.trackEvent(ReproEventP5.INSTANCE)
            }
        }
        // The view can be recreated while this instance lives on, so the initial load runs only
        // for the first view, while every view gets the refresh listener. Swipe refresh starts
        // disabled, and updateAppBarBehavior enables it once a state with a non-zero total is bound.
        binding.swipeRefresh.setOnRefreshListener(this)
        // Swipe refresh is kept off until a state with a non-zero total is bound.
        if (needsInitialLoad) {
            needsInitialLoad = false

            binding.swipeRefresh.isEnabled = false
            viewModel.load(url)
        }
    }
}
