/*
 * Shows the results of a job search in an Epoxy-driven two-column grid, loaded by
 * JobListNormalViewModel from a search URL passed in the fragment arguments. Control runs from
 * onViewCreated, which observes the view model's state: while loading it keeps one progress dialog
 * open, otherwise it hands the state to the controller, then either routes an API error by
 * ApiStatus or binds the header, filter buttons and sort link. Item callbacks in the controller
 * open URLs through the ScreenTransition resolved in onAttach and record tracking events. A
 * changed search comes back from WebViewActivity as result code 1003 and restarts the fetch
 * through performSearch. The navigationHistory entries "JobListListNormalFragment" and
 * "JobListGridNormalFragment" are written on view creation and mode switches, and onStart reads
 * them to decide whether to pass the current screen to the view model.
 */
package com.dralara.employment.ui.joblist.normal

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResultLauncher
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import appaccess.ComponentLocator
import appaccess.IntentExtras
import androidx.activity.result.contract.ActivityResultContracts
import network.NetworkMonitor
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.NetworkStateEvent
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setClickWithDebounce
import com.dralara.employment.extension.setRootVisible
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
import app.databinding.JobListNormalFragmentBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import a2.ListItemTapEvent
import a2.PropertyItemOpenEvent
import a2.PropertyItemTapEvent
import a2.SearchResultGridScreen
import a2.SearchResultListScreen

/**
 * Swipe-to-refresh here never fetches again; onRefresh only rebinds the models already shown.
 */
@AndroidEntryPoint
class JobListNormalFragment : Hilt_JobListNormalFragment(), SwipeRefreshLayout.OnRefreshListener {

    companion object {
        // 検索URLの引数キー
        private const val URL_KEY = "URL_KEY"

        /**
         * The URL stored under URL_KEY is read back in onCreateView and drives the first fetch.
         */
        fun newInstance(url: String): JobListNormalFragment = JobListNormalFragment().apply {
            arguments = Bundle().apply {
                putString(URL_KEY, url)
            }
        }
    }

    /**
     * Scoped to this fragment, so the state survives view recreation; it is also added as a
     * lifecycle observer in onCreateView.
     */
    private val viewModelDelegate by viewModels<JobListNormalViewModel>()
    /**
     * Built lazily because its lambdas use screenTransition, which is lateinit; the first access
     * is in onCreateView, after onAttach has assigned it.
     */
    private val controllerDelegate by lazy {
        JobListNormalController(
                ::fragmentScreenTransitionBoundary,
                { screenTransition.moveScreen(MoveScreenType.JOBLIST_CONTRIBUTION, it) },
                viewModelDelegate::interested,
                { viewModelDelegate.fetchNext() },
                {
                    // Opens the item URL first, then records the tap and open events in that
                    // order.
                    screenTransition.openUrl(it.url)
                    viewModelDelegate.track(PropertyItemTapEvent)
                    viewModelDelegate.track(PropertyItemOpenEvent)
                },
                viewModelDelegate::interested,
                ::onEngageItemLinkClicked
        )
    }
    /**
     * Assigned in onAttach from the host context; every navigation callback needs it.
     */
    private lateinit var screenTransition: JobListContract.ScreenTransition
    private lateinit var binding: JobListNormalFragmentBinding
    /**
     * Must be assigned from outside before any error path or offline refresh calls it, because
     * nothing in this class sets it.
     */
    lateinit var listener: OnSnackbarListener
    /**
     * Non-null only while a load is in progress, so repeated loading states show one dialog
     * instead of stacking several.
     */
    private var progressDialog: CmnProgressDialog? = null
    /**
     * Assigned from init, so it is always ready before the first result can arrive.
     */
    private lateinit var webviewResultRegister: ActivityResultLauncher<Intent>
    /**
     * Starts from the container width in onCreateView and is replaced by the empty container's
     * measured width after its first layout; zero until then.
     */
    private var fragmentWidth = 0f
    /**
     * Search URL from the arguments; used by the first fetch and as the fallback in onRetryClick.
     */
    private var url = ""
    /**
     * Keeps the initial fetch to once per fragment instance, so a recreated view reuses the view
     * model state instead of loading again.
     */
    private var isFirst = true

    /**
     * registerForActivityResult has to run before the fragment is created, which the constructor
     * guarantees.
     */
    init {
        registerSearchResultLauncher()
    }

    /**
     * Tap on a list item: opens its URL and records ListItemTapEvent.
     */
    private fun fragmentScreenTransitionBoundary(params: JobListNormalListProperty) {
        screenTransition.openUrl(params.url)
        viewModelDelegate.track(ListItemTapEvent)
    }

    /**
     * ダイアログを表示する
     */
    private fun onEngageItemLinkClicked() {
        // Information dialog with a title, a message and only a positive button.
        val dialogData = CmnDialogModel(
                titleResId = R.string.W0,
                messageResId = R.string.V0,
                positiveBtResId = R.string.Y
        )
        CmnDialog.showForFragment(this, dialogData)
    }

    private fun registerSearchResultLauncher() {
        // Any other result code, such as a plain back from the web view, leaves the current
        // results untouched.
        webviewResultRegister = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            Logger.logVerbose("#### joblistNormalfragment search change #### ")
            // 検索条件が変更された場合の結果コード
            if (result.resultCode == 1003) {
                // The new search URL is read from the extra "WEBVIEW_URL_KEY" set by the web view
                // screen.
                val searchUrl = IntentExtras.getString(result.data, "WEBVIEW_URL_KEY")
                Logger.logVerbose("#### joblistNormalfragment search change searchUrl:[${searchUrl}] #### ")
                // Starts a fresh fetch with the new URL, then jumps the list back to its first
                // item so the old scroll position is not kept over the new results.
                performSearch(searchUrl)
                binding.recyclerView.let {
                    scrollToPosition(it, 0, false)
                }
            }
        }
    }

    // AppBarLayoutのドラッグを無効にする
    class AppBarNoDragCallback : AppBarLayout.Behavior.DragCallback() {
        /**
         * Returning false stops the user dragging the app bar itself; collapse driven by scrolling
         * the list still works.
         */
        override fun canDrag(appBarLayout: AppBarLayout) = false
    }

    /**
     * Retries the next page after any NetworkStateEvent, but only when the last next-page load
     * failed; other load states ignore the event.
     */
    private fun subscribeNetworkState() {
        val disposable = Bus.busSubject
                .ofType(NetworkStateEvent::class.java)
                .subscribe { _ ->
                    val state = viewModelDelegate.state.value
                    if (state?.loadState == JobListNormalViewModel.LoadState.NEXT_PAGE_LOAD_ERROR) {
                        Logger.logVerbose("### 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う ###")
                        viewModelDelegate.fetchNext()
                    }
                }
        disposable.bindSubscriber(this)
    }

    private fun observeContainerWidth() {
        // Captured once so the same observer is checked and cleaned up in the listener.
        val viewTreeObserver = binding.emptyContainer.viewTreeObserver

        // A dead ViewTreeObserver throws when used, so liveness is checked both before adding and
        // before removing.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    fragmentWidth = binding.emptyContainer.width.toFloat()
                    Logger.logVerbose("### fragmentWidth:$fragmentWidth ###")
                    // Removing the listener after the first callback records the width once
                    // instead of on every layout pass.
                    if (viewTreeObserver.isAlive) {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    private fun updateAppBarLayout() {
        // Refresh is disabled only when the count is exactly zero; with no state yet, null != 0
        // keeps it enabled.
        binding.refreshLayout.isEnabled = viewModelDelegate.state.value?.totalCount != 0
        val appBarLayoutParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        val coordinatorParams = binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams
        // With at least one result the bar scrolls away and comes back on any upward scroll; with
        // no data or zero results the bar has no scroll flags and no behavior.
        if (controllerDelegate.currentData != null && controllerDelegate.currentData?.totalCount != 0) {
            appBarLayoutParams.scrollFlags = AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS
            coordinatorParams.behavior = AppBarLayout.Behavior()
        } else {
            appBarLayoutParams.scrollFlags = 0
            coordinatorParams.behavior = null
        }
        // Reassigning the layout params makes the coordinator pick up the changed behavior.
        binding.appBarLayout.layoutParams = coordinatorParams

        // Installs a behavior whose drag callback refuses dragging.
        if (binding.appBarLayout.layoutParams != null) {
            (binding.appBarLayout.layoutParams as CoordinatorLayout.LayoutParams).apply {
                behavior = AppBarLayout.Behavior().apply {
                    setDragCallback(AppBarNoDragCallback())
                }
            }
        }
    }

    private fun setResultCount(text: String) {
        binding.errorText.text = getString(R.string.Y2, text)
    }

    /**
     * Runs only for a successful response; listeners are set again on each call, so the sort click
     * always uses the searchFormUrl of the latest bound state.
     */
    private fun bindState(state: JobListNormalViewModel.JobListNormalViewState) {
        setResultCount(state.totalCount.toString())
        val response = state.response
        binding.emptyDownText.text = response?.searchConditionName
        // The button of the active filter is passed false: for example FilterType.NEW gives (true,
        // false, true), so only emptyUpText is disabled and bold.
        updateFilterButtons(
                state.filterType != JobListNormalViewModel.FilterType.ALL,
                state.filterType != JobListNormalViewModel.FilterType.NEW,
                state.filterType != JobListNormalViewModel.FilterType.SOON)
        with(binding.sortContainer) {
            setOnClickListener {
                // With no searchFormUrl in the response the click does nothing.
                state.response?.searchFormUrl?.let {
                    val extras = WebViewActivity.createIntent(requireContext(), false, getString(R.string.y7), it)
                    webviewResultRegister.launch(extras)
                }
            }
        }
        // Each filter button asks the view model for its filter; the new state then comes back
        // through the observer.
        binding.filterText.setOnClickListener { viewModelDelegate.setFilterType(JobListNormalViewModel.FilterType.ALL) }
        binding.emptyUpText.setOnClickListener { viewModelDelegate.setFilterType(JobListNormalViewModel.FilterType.NEW) }
        binding.sortText.setOnClickListener { viewModelDelegate.setFilterType(JobListNormalViewModel.FilterType.SOON) }
        // App bar scroll flags change only when the state asks for it.
        if (state.isSetLayoutScrollFlags) {
            updateAppBarLayout()
        }
    }

    /**
     * Disabled means selected: a disabled button is shown bold, an enabled one regular.
     */
    private fun updateFilterButtons(isAllEnable: Boolean, isNewArrivalEnable: Boolean, isCloseSoonEnable: Boolean) {
        binding.filterText.isEnabled = isAllEnable
        binding.emptyUpText.isEnabled = isNewArrivalEnable
        binding.sortText.isEnabled = isCloseSoonEnable
        binding.filterText.typeface = if (isAllEnable) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        binding.emptyUpText.typeface = if (isNewArrivalEnable) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
        binding.sortText.typeface = if (isCloseSoonEnable) Typeface.DEFAULT else Typeface.DEFAULT_BOLD
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must happen before the view is created, because the controller's callbacks rely on it.
        screenTransition = ComponentLocator.find(JobListContract.ScreenTransition::class.java, context)

        // Subscribed per attach; onDetach unregisters this fragment from the Bus.
        subscribeNetworkState()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = JobListNormalFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@JobListNormalFragment
            // Observes the fragment lifecycle, not the view lifecycle, and is added again on each
            // view creation.
            this@JobListNormalFragment.lifecycle.addObserver(viewModelDelegate)
        }
        // Records the list mode as the latest navigation entry, which onStart checks.
        ActivityTracker.getApplication(requireContext()).isPushHandled = false
        ActivityTracker.getApplication(requireContext()).navigationHistory.add("JobListListNormalFragment")

        // Placeholder text in the count until a state arrives; the same string is used for load
        // errors.
        setResultCount(getString(R.string.H3))
        // Starts with ALL marked as selected, matching the default filter before any data is
        // bound.
        updateFilterButtons(false, true, true)

        val adapter = controllerDelegate.adapter
        // Without an item animator, the per-item notifications from onRefresh rebind in place
        // without change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.adapter = adapter
        // The grid starts at two spans, then takes the adapter's span count and lookup so each
        // model can set its own width.
        GridLayoutManager(requireContext(), 2).apply {
            spanSizeLookup = adapter.getSpanSizeLookup()
            spanCount = adapter.spanCount
            binding.recyclerView.layoutManager = this
        }

        // Lets Epoxy models receive visibility events as they scroll in and out.
        EpoxyVisibilityTracker().apply {
            attach(binding.recyclerView)
        }

        binding.run {
            // Switches to grid mode and swaps the list entry in navigationHistory for the grid
            // entry.
            filterIcon.setOnClickListener {
                viewModelDelegate.track(SearchResultGridScreen)
                viewModelDelegate.setViewMode(JobListNormalViewModel.ViewMode.GRID)
                Logger.logVerbose("### 【画面】検索結果（画像） ###")
                val activityTracker = ActivityTracker
                activityTracker.getApplication(requireContext()).navigationHistory.remove("JobListListNormalFragment")
                activityTracker.getApplication(requireContext()).navigationHistory.add("JobListGridNormalFragment")

            }
            // Switches to list mode and swaps the grid entry back for the list entry.
            sortIcon.setOnClickListener {
                viewModelDelegate.track(SearchResultListScreen)
                viewModelDelegate.setViewMode(JobListNormalViewModel.ViewMode.LIST)
                Logger.logVerbose("### 【画面】検索結果（標準） ###")
                val activityTracker = ActivityTracker
                activityTracker.getApplication(requireContext()).navigationHistory.remove("JobListGridNormalFragment")
                activityTracker.getApplication(requireContext()).navigationHistory.add("JobListListNormalFragment")
            }
            // Retry routes through the back-press dispatcher.
            setOnRetryClickListener {
                showProgressOnce { requireActivity().onBackPressedDispatcher.onBackPressed() }
            }
            // The footer is shown only when the host is not MainActivity; its debounced click
            // closes through screenTransition.
            if (activity !is MainActivity) {
                footerBinding.root.apply {
                    setRootVisible(true)
                    setClickWithDebounce {
                        screenTransition.close2()
                    }
                }
            }
            // Filter click scrolls the list back to the first item.
            setOnFilterClickListener {
                recyclerView.let {
                    scrollToPosition(it, 0)
                }
            }
        }
        url = ArgumentReader.readString(arguments, URL_KEY)
        Logger.logVerbose("### 検索url:[$url] ###")
        observeContainerWidth()
        // Container may be null, giving 0 until the layout observer measures the real width.
        fragmentWidth = container?.width?.toFloat() ?: 0f
        binding.setOnSortClickListener { onRetryClick() }
        return binding.root
    }

    private fun onRetryClick() {
        val uri = viewModelDelegate.state.value?.searchUrl
        // Prefers the state's latest search URL, for example the one from a changed search; null
        // or empty falls back to the argument URL.
        val baseUrl = if (uri.isNullOrEmpty()) url else uri
        viewModelDelegate.fetch(baseUrl)
    }

    /**
     * The spinner is hidden at once because no fetch follows.
     */
    override fun onRefresh() {
        binding.refreshLayout.isRefreshing = false
        if (NetworkMonitor.isConnected()) {
            //リフレッシュではデータ再取得を行わない
            binding.recyclerView.adapter?.itemCount?.let {
                // Notifies every position from 0 to itemCount - 1 so all visible models rebind
                // with the current data.
                for (i in 0 until it) {
                    controllerDelegate.notifyModelChanged(i)
                }
            }
        } else listener.onApiError(ApiStatus.NETWORK_ERROR, null)
    }

    override fun onDetach() {
        // Ends the Bus subscription made in onAttach.
        Bus.unregister(this)
        super.onDetach()
    }

    override fun onStart() {
        super.onStart()
        val activityTracker = ActivityTracker.getApplication(requireContext())
        // An empty history proceeds; otherwise the view model is called only when the latest entry
        // is one of this fragment's two modes.
        if (activityTracker.navigationHistory.size > 0 && activityTracker.navigationHistory.last() != "JobListListNormalFragment" && activityTracker.navigationHistory.last() != "JobListGridNormalFragment") {
            return
        }
        // Passes the current screen name to the view model.
        viewModelDelegate.delay(activityTracker.currentScreen)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModelDelegate.state.observeNonNull(viewLifecycleOwner) { vs ->
            binding.setUiState(vs)
            // The status of errorResponse wins over that of response.
            binding.setApiStatus(vs.errorResponse?.apiStatus ?: vs.response?.apiStatus)
            // While a load is pending, only the progress dialog changes; data and errors are not
            // rendered yet.
            if (vs.loadState == JobListNormalViewModel.LoadState.SHOULD_LOAD
                    || vs.loadState == JobListNormalViewModel.LoadState.LOADING) {
                if (progressDialog == null) {
                    progressDialog = CmnProgressDialog.newInstance(true).also {
                        it.show(requireActivity().supportFragmentManager, "cmnProgressDialog")
                    }
                }
                return@observeNonNull
            }

            // The controller gets every settled state, error states included, before any error
            // handling below.
            controllerDelegate.setData(vs)
            progressDialog?.dismiss()
            progressDialog = null

            // Same rule as in updateAppBarLayout: refresh stays disabled only for a count of
            // exactly zero.
            binding.refreshLayout.isEnabled = controllerDelegate.currentData?.totalCount != 0

            if (vs.isScrollTop) {
                (binding.recyclerView.layoutManager as? GridLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }
            binding.run {
                // The icon for the current mode is disabled, so only the other mode can be chosen.
                sortIcon.isEnabled = vs.viewMode == JobListNormalViewModel.ViewMode.GRID
                filterIcon.isEnabled = vs.viewMode == JobListNormalViewModel.ViewMode.LIST
            }
            // errorResponse is handled first, a missing response ends here, a non-SUCCESS response
            // is handled next, and only SUCCESS reaches bindState.
            val err = vs.errorResponse
            if (err != null) {
                handleResponseError(vs, err)
                return@observeNonNull
            }
            val ok = vs.response
            if (ok == null) return@observeNonNull
            if (ok.apiStatus != ApiStatus.SUCCESS) {
                handleResponseError(vs, ok)
                return@observeNonNull
            }

            bindState(vs)
        }

        //　行動履歴
        viewModelDelegate.toastEvent.observeNonNull(viewLifecycleOwner) { beforeScreen ->
            val activityTracker = ActivityTracker
            val afterScreen = activityTracker.getApplication(requireContext()).currentScreen
            // When there was no previous screen but now there is one, the change is only logged
            // and nothing is tracked.
            if (beforeScreen.isEmpty() && afterScreen.isNotEmpty()) {
                Logger.logVerbose("### beforeScreen:[$beforeScreen] " +
                        "afterScreen:[$afterScreen] ###")
            } else if (activityTracker.getApplication(requireContext()).checkPushScreen("JobList")) {
                val vs = viewModelDelegate.state.value
                if (vs?.viewMode == JobListNormalViewModel.ViewMode.GRID) {
                    Logger.logVerbose("### 【画面】検索結果（画像）（delay） ###")
                    viewModelDelegate.track(SearchResultGridScreen)
                } else {
                    Logger.logVerbose("### 【画面】検索結果（標準）（delay） ###")
                    viewModelDelegate.track(SearchResultListScreen)
                }
            }
        }

        binding.refreshLayout.setOnRefreshListener(this)
        // Refresh stays disabled until data arrives; the observer enables it again when the count
        // is not zero.
        if (isFirst) {
            isFirst = false
            binding.refreshLayout.apply {
                isEnabled = false
            }
            viewModelDelegate.fetch(url)
        }
    }

    /**
     * APIのエラーレスポンスを処理する
     */
    private fun handleResponseError(vs: JobListNormalViewModel.JobListNormalViewState, response: BaseApiModel) {
        handleApiStatus(vs, response)
    }

    private fun handleApiStatus(vs: JobListNormalViewModel.JobListNormalViewState, response: BaseApiModel) {

        when (response.apiStatus) {
            // For transport and server failures, a loadable state shows the error inline in the
            // header with its code; otherwise the host listener handles it.
            ApiStatus.HTTP_ERROR, ApiStatus.ERROR, ApiStatus.NETWORK_ERROR, ApiStatus.TIMEOUT_ERROR -> {
                if (vs.isLoadable) {
                    val errorMessage = getString(R.string.H3)
                    setResultCount(errorMessage)
                    binding.headerBinding.apply {
                        setErrorStrings(ApiErrorStrings)
                        setErrorCode(response.errorCode)
                    }
                } else {
                    listener.onApiError(response.apiStatus, response.errorCode)
                }
            }
            // Forced update screen; nothing happens without an activity.
            ApiStatus.FORCE_VERSION_UP -> {
                activity?.let { AppNavigator.showForceUpdate(it) }
            }
            ApiStatus.MAINTENANCE -> {
                // Shows the maintenance screen, then finishes the host activity.
                activity?.run {
                    AppNavigator.showMaintenance(this, response)
                    finish()
                }
            }
            ApiStatus.SHORT_COOKIE_ERROR ->
                with(viewModelDelegate) {
                    // The cookie is cleared before the dialog, and both buttons do the same thing:
                    // record the login state as OFF and sign out.
                    clearCookie(requireContext())
                    val data = CmnDialogModel(
                            messageResId = R.string.t0,
                            positiveBtResId = R.string.Y
                    )
                    CmnDialog.showForFragment(this@JobListNormalFragment, data,
                            onPositive = {
                                trackAttribute("ログイン状態", "OFF")
                                with(activity) {
                                    this?.signOut()
                                }
                            },
                            onNegative = {
                                trackAttribute("ログイン状態", "OFF")
                                with(activity) {
                                    this?.signOut()
                                }
                            })
                }
            else -> {
                // Every other status goes to the host listener with its error code.
                listener.onApiError(response.apiStatus, response.errorCode)
            }
        }
    }

    /**
     * 検索を実行する
     *
     * @param url 実際にデータを取得する検索URL
     */
    fun performSearch(url: String) {
        Logger.logVerbose("### url:[$url] ###")
        // Refresh is disabled while the new search loads; the observer enables it again once
        // results are counted.
        binding.refreshLayout.isEnabled = false
        viewModelDelegate.fetch(url, true)
    }
}
