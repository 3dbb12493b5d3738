/*
 * Shows the job listings that match the user's saved desired conditions as a list or a two-column
 * grid, with three sort tabs and a button that opens a condition editor. Every fetch goes through
 * desiredViewModel.getDesiredTab, and the outcome comes back as DesiredResult values on
 * resultEvent. Those results refresh the stored tab URLs, the paging and the Epoxy controller.
 * Display mode, last tab and cached login state live in activity-scoped view models, so they
 * outlive this fragment's view. The loaded flag is set before a user-triggered fetch and cleared
 * when a result arrives, which stops a second request from starting while one is in flight.
 * Interest toggles make a round trip over Bus: the result posts an InterestedEvent, and the
 * subscription made in onAttach applies it and rebuilds the list.
 */
package com.dralara.employment.ui.tabs.home.categories.desired

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.dralara.employment.R
import com.dralara.employment.core.BadgeViewModel
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.eventbus.NetworkStateEvent
import com.dralara.employment.extension.combineLatest
import com.dralara.employment.extension.signOut
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setClickWithDebounce
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.MainViewModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import androidx.activity.result.contract.ActivityResultContracts
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ErrorRefreshBinding
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import appaccess.IntentExtras
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import network.NetworkMonitor
import trackevent.GridItemClickEvent
import trackevent.GridScreenEvent
import app.tracking2.GridOrListEvent
import trackevent.ListScreenEvent

/**
 * keyword, pageOffset, loaded and loadingMore are not declared here, so they come from
 * DesiredCategoryFragmentBase. That class also calls initViews, applyArguments and loadData.
 */
@AndroidEntryPoint
class DesiredCategoryFragment : DesiredCategoryFragmentBase() {

    /**
     * Assigned in onCreateView. Every method that touches views must run after that.
     */
    private lateinit var binding: ErrorRefreshBinding

    /**
     * Records which sort tab was used last. It picks the URL for the search button and for
     * updateUrls. NONE behaves like ALL_BTN in updateUrls and falls back to searchUrl or keyword
     * in onSearchButtonClick.
     */
    enum class LastButtonState {
        ALL_BTN, NEW_ARRIVAL_BTN, LIMITED_BTN, NONE
    }

    /**
     * Passed to getDesiredTab to say how new results combine with the list already held. Every
     * first-page reload here uses REMOVE_PREV_DATA, paging uses KEEP_PREVIOUS_DATA, and the first
     * fetch in onViewCreated may use KEEP_PREVIOUS_DATA_BUT_NOT_ADD.
     */
    enum class URLState {
        REMOVE_PREV_DATA, KEEP_PREVIOUS_DATA, KEEP_PREVIOUS_DATA_BUT_NOT_ADD, NONE
    }

    /**
     * Registered as a field initializer so it exists before the fragment is started, which the
     * Activity Result API requires. Only result code 100 triggers a reload; any other code leaves
     * the list as it is.
     */
    private val desiredConditionSelectResultRegister =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 100) {
                val reSearchUrl =
                    IntentExtras.getString(result.data, "RESEARCH_URL_RESULT_DATA_KEY")
                // Paging is reset before the new URL becomes keyword, so the next onLoadNext
                // continues from the re-searched list and not the old one.
                resetPaging()
                keyword = reSearchUrl
                desiredViewModel.getDesiredTab(0, reSearchUrl, true, URLState.REMOVE_PREV_DATA)
            }
        }

    private val mainViewModel: MainViewModel by activityViewModels()
    private val desiredViewModel: DesiredCategoryViewModel by activityViewModels()

    /**
     * URL of the tab last tapped, or empty. onViewCreated and the login-change handler fetch page
     * 0 with it, and it is the NONE fallback on the search button.
     */
    private var searchUrl: String = ""
    /**
     * allUrl, newArrivalUrl and limitedUrl are filled only from a successful DesiredLoaded in
     * updateUrls. Until then they are empty, so a tab tapped earlier requests an empty URL.
     */
    private var allUrl: String = ""
    private var newArrivalUrl: String = ""
    private var limitedUrl: String = ""
    /**
     * Set true right after the first fetch in onViewCreated and cleared by applyArguments or by a
     * DesiredLoaded result. While true, applyArguments does not start its own reload and
     * toastEvent skips screen tracking.
     */
    private var isSearchPending = false
    /**
     * Total hit count from the last successful page, passed to the condition editor. It is 0 when
     * the paging model or its total is null.
     */
    private var totalCount2 = 0

    private lateinit var controller: DesiredCategoryController
    private lateinit var appViewModel: BadgeViewModel
    /**
     * Despite the name, this is read and cleared in onStart, so it means "first start of this
     * instance".
     */
    private var isFirstResume: Boolean = true
    /**
     * Becomes true after the first successful load. onResume uses it to decide whether the
     * save-condition view may be shown.
     */
    private var isListLoaded: Boolean = false
    /**
     * Set when the condition row is tapped. desiredConditionResult opens the editor only while
     * this is true, so condition loads started elsewhere do not open it.
     */
    private var isScrollTopRequested: Boolean = false
    private var visibilityTracker: EpoxyVisibilityTracker? = null
    /**
     * Kept so applyState can remove the previous listener before adding a new one; otherwise each
     * loaded page would add another.
     */
    private var saveConditionScrollListener: RecyclerView.OnScrollListener? = null

    companion object {

        fun newInstance() =
            DesiredCategoryFragment().apply {
                arguments = Bundle()
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Sets appViewModel before observeEvents reads loginStatus, so these two lines must stay
        // in this order.
        val tracker = ActivityTracker.getApplication(context)
        appViewModel = tracker.signInState
        observeEvents()
    }

    /**
     * Builds a new controller for the current view model state and wires it to the RecyclerView.
     * It is called on view creation, on login changes and when a result asks for scroll-to-top.
     */
    private fun setupController() {
        // isFirstPageLoaded is used throughout as the grid flag (true means grid). The button for
        // the current mode is disabled so it cannot be tapped again.
        binding.gridButton.isEnabled = !desiredViewModel.isFirstPageLoaded
        binding.listButton.isEnabled = desiredViewModel.isFirstPageLoaded
        controller =
            DesiredCategoryController(
                desiredViewModel,
                onListItemClick = { id, isApplied ->
                    startActivity(JobDetailActivity.createIntent(requireContext(), id, isApplied))
                    desiredViewModel.trackEvent(GridOrListEvent(false))
                },
                onGridItemClick = { id, isApplied ->
                    startActivity(JobDetailActivity.createIntent(requireContext(), id, isApplied))
                    desiredViewModel.trackEvent(GridItemClickEvent)
                    desiredViewModel.trackEvent(GridOrListEvent(true))
                },
                onEngageItemClick = {
                    showNoticeDialog()
                },
                onTagClick = { id ->
                    openScreen(MoveScreenType.JOBLIST_CONTRIBUTION, id)
                },
                onLoadNext = {
                    desiredViewModel.getDesiredTab(pageOffset, keyword, false, URLState.KEEP_PREVIOUS_DATA)
                }
            )
        binding.recyclerView.setController(controller)
        // Item animations are turned off so swapping layout managers and rebuilding models do not
        // animate.
        binding.recyclerView.itemAnimator = null
        // The tracker from any earlier controller is detached first, so a rebuilt controller never
        // leaves two trackers on the same RecyclerView.
        visibilityTracker?.detach(binding.recyclerView)
        val epoxyHelper = EpoxyVisibilityTracker()
        epoxyHelper.attach(binding.recyclerView)
        visibilityTracker = epoxyHelper
        // The controller must exist before this call, because updateLayoutManager sets
        // controller.isGrid.
        updateLayoutManager()
    }

    private fun showNoticeDialog() {
        CmnDialog.show(
            this,
            CmnDialogModel(
                R.string.dialog_desired_notice_title,
                R.string.dialog_desired_notice_message,
                R.string.dialog_ok
            )
        )
    }

    /**
     * Runs from onAttach, before the view exists. The Bus subscriptions are tied to this fragment
     * through bindSubscriber, and loginStatus is observed with the fragment itself as lifecycle
     * owner, not the view's.
     */
    private fun observeEvents() {
        Bus.busSubject.ofType(InterestedEvent::class.java)?.let { observable ->
            val subscription = observable.subscribe { event ->
                desiredViewModel.updateWorkInterested(event.workId, event.isInterested)
                controller.requestModelBuild()
            }
            if (subscription != null) {
                subscription.bindSubscriber(this)
            }
        }

        Bus.busSubject.ofType(NetworkStateEvent::class.java)?.let { observable ->
            val disposable = observable.subscribe {
                if (loadingMore) {
                    Logger.logVerbose("### 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う ###")
                    desiredViewModel.getDesiredTab(pageOffset, keyword, false, URLState.KEEP_PREVIOUS_DATA)
                }
            }
            disposable?.bindSubscriber(this)
        }

        appViewModel.loginStatus.distinctUntilChanged()
            .observe(this) { isAbTestEnabled ->
                val isActionChanged =
                    desiredViewModel.hasCachedResult != null && desiredViewModel.hasCachedResult != isAbTestEnabled
                desiredViewModel.hasCachedResult = isAbTestEnabled
                // 初回通知や値が変わらない場合は一覧を作り直さない
                if (!isActionChanged) return@observe
                // A login change resets to list mode, the All tab and page 0 before a new
                // controller is built and the first page is fetched again.
                desiredViewModel.isFirstPageLoaded = false
                searchUrl = ""
                desiredViewModel.lastButtonState = LastButtonState.ALL_BTN
                updateCategoryButtons(
                    isAllEnable = false,
                    isNewArrivalEnable = true,
                    isCloseSoonEnable = true
                )
                resetPaging()
                setupController()
                desiredViewModel.getDesiredTab(0, searchUrl, true, URLState.REMOVE_PREV_DATA)
            }
    }

    /**
     * Grid mode uses a vertical GridLayoutManager with 2 columns; list mode uses a
     * LinearLayoutManager. controller.isGrid is kept in step so the controller builds matching
     * models.
     */
    private fun updateLayoutManager() {
        if (desiredViewModel.isFirstPageLoaded) {
            binding.recyclerView.layoutManager =
                GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        } else {
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
        }
        controller.isGrid = desiredViewModel.isFirstPageLoaded
    }

    /**
     * Logs and tracks the screen for the current display mode, marks the desired tab as the
     * current screen type, and reloads page 0 when isSameDateForAllTab reports true.
     */
    override fun initViews() {
        if (desiredViewModel.isFirstPageLoaded) {
            Logger.logVerbose("### 【画面】求人検索_希望条件（画像） ###")
            ActivityTracker.getApplication(requireContext())
                .currentScreen = "HomeSearchGridDesiredFragment"
            desiredViewModel.trackEvent(GridScreenEvent)
            desiredViewModel.trackEventMap(R.string.event_desired_grid_screen)
        } else {
            Logger.logVerbose("### 【画面】求人検索_希望条件（標準） ###")
            ActivityTracker.getApplication(requireContext())
                .currentScreen = "HomeSearchListDesiredFragment"
            desiredViewModel.trackEvent(ListScreenEvent)
            desiredViewModel.trackEventMap(R.string.event_desired_list_screen)
        }
        mainViewModel.updateMoveScreenType(MoveScreenType.DESIRED_CONDITION_ALL_TAB)
        if (desiredViewModel.isSameDateForAllTab()) {
            Logger.logVerbose("#### shouldUpdateDatabaseCall call ###")
            resetPaging()
            desiredViewModel.getDesiredTab(0, keyword, true, URLState.REMOVE_PREV_DATA)
        }
        (activity as? MainActivity)?.setButtonClickListener { desiredViewModel.saveDesiredCondition(keyword) }
    }

    /**
     * Stores the current keyword as the view model's searchUrl before the activity opens search,
     * so the search screen can start from it.
     */
    private fun showNaviBar() {
        desiredViewModel.trackEventMap(R.string.event_desired_search_click)
        desiredViewModel.trackWithBundle(R.string.event_search_click, Bundle())
        desiredViewModel.searchUrl = keyword
        (activity as? MainActivity)?.openSearch()
    }

    private fun setupClickListeners() {
        binding.apply {
            gridButton.setOnClickListener { onGridSearchClick(it) }
            listButton.setOnClickListener { onListSearchClick(it) }
            swipeRefreshLayout.setOnRefreshListener { onRefreshAction() }
            // setClickListener is a data-binding variable. It routes the layout's search button to
            // onSearchButtonClick.
            setClickListener { onSearchButtonClick(it) }
            // Only starts loading the desired condition. The editor opens later, from the
            // desiredConditionResult observer, once loading finishes.
            searchCondition.setClickWithDebounce {
                isScrollTopRequested = true
                mainViewModel.fetchDesiredCondition()
            }
            titleView.setOnClickListener { onAllTabClick(it) }
            firstTextView.setOnClickListener { onNewArrivalTabClick(it) }
            subtitleView.setOnClickListener { onLimitedTabClick(it) }
        }
    }

    /**
     * Switches to list mode. The RecyclerView is hidden while the models and layout manager
     * change, and shown again by a posted runnable, so it reappears only after this frame's
     * changes.
     */
    private fun onListSearchClick(v: View) {
        binding.gridButton.isEnabled = true
        binding.listButton.isEnabled = false
        desiredViewModel.isFirstPageLoaded = false
        controller.requestModelBuild()
        binding.recyclerView.visibility = View.INVISIBLE
        updateLayoutManager()
        Logger.logVerbose("### 【画面】求人検索_希望条件（標準） ###")
        ActivityTracker.getApplication(requireContext())
            .currentScreen = "HomeSearchListDesiredFragment"
        desiredViewModel.trackEventMap(R.string.event_desired_list_screen)
        desiredViewModel.selectFormat("リスト")
        desiredViewModel.trackEvent(ListScreenEvent)
        binding.recyclerView.post { showRecyclerView() }
    }

    private fun showRecyclerView() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * Pull-to-refresh does not refetch from the server. The spinner is cleared at once, and when
     * online each bound model is marked changed so it is rebound. Offline, the activity shows the
     * network error.
     */
    private fun onRefreshAction() {
        binding.swipeRefreshLayout.isRefreshing = false
        if (NetworkMonitor.isConnected()) {
            val count = binding.recyclerView.adapter?.itemCount ?: 0
            for (i in 0 until count) {
                controller.notifyModelChanged(i)
            }
        } else {
            (activity as? MainActivity)?.onApiError(ApiStatus.NETWORK_ERROR, null)
        }
    }

    /**
     * Refetches for the last chosen tab using the current pageOffset, with REMOVE_PREV_DATA. The
     * loaded guard ignores taps while a request is pending.
     */
    private fun onSearchButtonClick(v: View) {
        if (loaded) {
            return
        }
        loaded = true
        desiredViewModel.getDesiredTab(
            pageOffset,
            when (desiredViewModel.lastButtonState) {
                LastButtonState.ALL_BTN -> allUrl
                LastButtonState.NEW_ARRIVAL_BTN -> newArrivalUrl
                LastButtonState.LIMITED_BTN -> limitedUrl
                // For NONE, searchUrl is used, or keyword when searchUrl is blank.
                LastButtonState.NONE -> searchUrl.ifBlank { keyword }
            },
            true,
            URLState.REMOVE_PREV_DATA
        )
    }

    /**
     * Each tab handler follows the same order: guard on loaded, track, record the sort, store the
     * tab, mark that tab selected, then load its URL from page 0. searchUrl is updated last, so it
     * always holds the URL just requested.
     */
    private fun onAllTabClick(v: View) {
        if (loaded) return
        loaded = true
        desiredViewModel.trackEventMap(R.string.event_desired_all_tab)
        desiredViewModel.selectSort("すべて")
        desiredViewModel.lastButtonState = LastButtonState.ALL_BTN
        updateCategoryButtons(isAllEnable = false, isNewArrivalEnable = true, isCloseSoonEnable = true)
        loadUrl(allUrl)
        searchUrl = allUrl
    }

    private fun onNewArrivalTabClick(v: View) {
        if (loaded) {
            return
        }
        loaded = true
        desiredViewModel.trackEventMap(R.string.event_desired_new_arrival_tab)
        desiredViewModel.selectSort("新着")
        desiredViewModel.lastButtonState = LastButtonState.NEW_ARRIVAL_BTN
        updateCategoryButtons(true, false, true)
        loadUrl(newArrivalUrl)
        searchUrl = newArrivalUrl
    }

    private fun onLimitedTabClick(v: View) {
        if (loaded) {
            return
        }
        loaded = true
        desiredViewModel.trackEventMap(R.string.event_desired_limited_tab)
        desiredViewModel.selectSort("終了間際")
        desiredViewModel.lastButtonState = LastButtonState.LIMITED_BTN
        updateCategoryButtons(true, true, false)
        loadUrl(limitedUrl)
        searchUrl = limitedUrl
    }

    /**
     * Switches to grid mode in the same steps as onListSearchClick, with the grid flag set to
     * true.
     */
    private fun onGridSearchClick(v: View) {
        binding.listButton.isEnabled = true
        binding.gridButton.isEnabled = false
        desiredViewModel.isFirstPageLoaded = true
        controller.requestModelBuild()
        binding.recyclerView.visibility = View.INVISIBLE
        updateLayoutManager()
        Logger.logVerbose("### 【画面】求人検索_希望条件（画像） ###")
        ActivityTracker.getApplication(requireContext())
            .currentScreen = "HomeSearchGridDesiredFragment"
        desiredViewModel.trackEventMap(R.string.event_desired_grid_screen)
        desiredViewModel.selectFormat("グリッド")
        desiredViewModel.trackEvent(GridScreenEvent)
        binding.recyclerView.post { showRecyclerViewDelayed() }
    }

    private fun showRecyclerViewDelayed() {
        binding.recyclerView.visibility = View.VISIBLE
    }

    /**
     * A non-empty "url" argument is loaded directly and marks a request in flight. Without one,
     * page 0 is reloaded only when isSameDateForAllTab is true and onViewCreated's first fetch is
     * not still pending. That reload uses an empty URL when keyword is empty, else keyword. The
     * pending flag is cleared in every case.
     */
    override fun applyArguments(args: Bundle?) {
        val url = ArgumentReader.readString(args, "url")
        if (url.length > 0) {
            loaded = true
            loadUrl(url)
        } else if (desiredViewModel.isSameDateForAllTab() && !isSearchPending) {
            if (keyword.length == 0) {
                desiredViewModel.getDesiredTab(0, "", true, URLState.REMOVE_PREV_DATA)
            } else {
                loadUrl(keyword)
            }
        }
        isSearchPending = false
    }

    override fun loadData() {
        // loadData only scrolls to the top; it does not fetch.
        scrollToPosition(binding.recyclerView, 0)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val binding = ErrorRefreshBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        // Both view models are added as lifecycle observers, so they receive this fragment's
        // lifecycle events.
        lifecycle.addObserver(mainViewModel)
        lifecycle.addObserver(desiredViewModel)

        this.binding = binding

        // Restores tab styling from the activity-scoped state. NONE leaves All disabled and bold,
        // like ALL_BTN. Example: NEW_ARRIVAL_BTN gives (true, false, true).
        val lastButtonState = desiredViewModel.lastButtonState
        updateCategoryButtons(
            isAllEnable = lastButtonState != LastButtonState.ALL_BTN && lastButtonState != LastButtonState.NONE,
            isNewArrivalEnable = lastButtonState != LastButtonState.NEW_ARRIVAL_BTN,
            isCloseSoonEnable = lastButtonState != LastButtonState.LIMITED_BTN
        )
        setupController()

        return binding.root
    }

    /*選択中のボタンは無効化し、文字を太字にする*/
    private fun updateCategoryButtons(isAllEnable: Boolean, isNewArrivalEnable: Boolean, isCloseSoonEnable: Boolean) {
        binding.apply {
            titleView.isEnabled = isAllEnable
            firstTextView.isEnabled = isNewArrivalEnable
            subtitleView.isEnabled = isCloseSoonEnable

            titleView.setTypeface(if (isAllEnable) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
            firstTextView.setTypeface(if (isNewArrivalEnable) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
            subtitleView.setTypeface(if (isCloseSoonEnable) Typeface.DEFAULT else Typeface.DEFAULT_BOLD)
        }
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupClickListeners()

        // The progress overlay shows while either view model reports loading. A null value counts
        // as not loading.
        combineLatest(
            mainViewModel.isLoading(),
            desiredViewModel.progressEvent
        ) { mainLoading: Boolean?, desiredLoading: Boolean? ->
            mainLoading == true || desiredLoading == true
        }.observeNonNull(viewLifecycleOwner) {
            binding.progressLayout.progressbarContainer.setVisibleOrGone(it)
        }

        mainViewModel.desiredConditionResult().observeNonNull(viewLifecycleOwner) {
            if (isScrollTopRequested) {
                when (it.loadState) {
                    MainViewModel.LoadState.LOADED -> {
                        isScrollTopRequested = false
                        // Opens the condition editor with the loaded condition, the last total
                        // count and the current keyword. Its result is handled by
                        // desiredConditionSelectResultRegister.
                        desiredConditionSelectResultRegister.launch(
                            DesiredConditionSelectActivity.createIntent(
                                requireContext(),
                                mainViewModel.getDesiredCondition(),
                                totalCount2,
                                keyword
                            )
                        )
                    }
                    MainViewModel.LoadState.LOAD_ERROR -> {
                        isScrollTopRequested = false
                        // The error is passed to the activity only when an API model is present;
                        // the request flag is cleared either way.
                        it.apiModel?.let { model ->
                            (activity as? MainActivity)?.onApiError(model.apiStatus, model.errorCode)
                        }
                    }
                    else -> Unit
                }
            }
        }

        desiredViewModel.moveScreenUrl()
            .observeNonNull(viewLifecycleOwner) {
                openScreen(MoveScreenType.JOBLIST_CONTRIBUTION, it)
            }

        desiredViewModel.scrollTop().observeNonNull(viewLifecycleOwner) {
            if (it) {
                scrollToPosition(binding.recyclerView, 0, false)
            }
        }

        desiredViewModel.searchResultEvent.observeNonNull(viewLifecycleOwner) {
            Logger.logVerbose("### desiredTabInfo:[${desiredViewModel.searchResultEvent}] ###")
            // A result that asks for scroll-to-top gets a fresh controller (which also reapplies
            // the layout manager) before the rebuild.
            if (it.isScrollTop) {
                setupController()
            }
            controller.requestModelBuild()
        }

        desiredViewModel.resultEvent.observeNonNull(viewLifecycleOwner) { result ->
            when (result) {
                is DesiredResult.DesiredLoaded -> {
                    // Any DesiredLoaded, success or failure, ends the pending first search and
                    // stops this view model's progress.
                    isSearchPending = false
                    desiredViewModel.progressEvent.postValue(false)
                    when (result.apiModel.apiStatus) {
                        ApiStatus.SUCCESS -> {
                            binding.setApiStatus(result.apiModel.apiStatus)
                            // Clearing loaded and loadingMore re-enables tabs and the search
                            // button and lets onLoadNext paging go on.
                            loaded = false
                            loadingMore = false
                            desiredViewModel.updateOfferDate()
                            binding.secondTextView.text = result.wishConditionName
                            // updateUrls must run before applyState, because it replaces keyword,
                            // which the next onLoadNext uses.
                            updateUrls(result)
                            applyState(result)
                            (activity as? MainActivity)?.let {
                                // The save-condition view is shown after a first-page load only
                                // when the bottom navigation is hidden.
                                if (result.isFirstLoad && it.isBottomNavigationHidden()) {
                                    it.showSaveConditionIfReady()
                                }
                            }
                            isListLoaded = true
                        }

                        // Maintenance opens the maintenance screen and finishes the host activity.
                        ApiStatus.MAINTENANCE -> {
                            if (activity != null) {
                                loaded = false
                                activity?.let {
                                    AppNavigator.showMaintenance(it, result.apiModel)
                                    it.finish()
                                }
                            }
                        }

                        ApiStatus.FORCE_VERSION_UP -> {
                            if (activity != null) {
                                loaded = false
                                activity?.let {
                                    AppNavigator.showForceUpdate(it)
                                }
                            }
                        }

                        // An expired session clears the cookie and shows a dialog. Either OK or
                        // cancel records the logged-out attribute and signs out.
                        ApiStatus.SHORT_COOKIE_ERROR -> {
                            activity?.let {
                                loaded = false
                                desiredViewModel.clearCookie(it)
                                CmnDialog.show(
                                    this@DesiredCategoryFragment,
                                    CmnDialogModel(
                                        messageResId = R.string.dialog_session_expired_message,
                                        positiveBtResId = R.string.dialog_ok
                                    ),
                                    onPositive = {
                                        desiredViewModel.trackAttribute("ログイン状態", "OFF")
                                        it.signOut()
                                    },
                                    onCancel = {
                                        desiredViewModel.trackAttribute("ログイン状態", "OFF")
                                        it.signOut()
                                    }
                                )
                            }
                        }

                        else -> {
                            loaded = false
                            Logger.logVerbose("### isFirstLoad:[${result.isFirstLoad}] ###")
                            // A failed first page shows the error inside this layout with its
                            // code; a failed later page is passed to the activity as a dialog.
                            if (result.isFirstLoad) {
                                binding.setApiStatus(result.apiModel.apiStatus)
                                binding.errorLayout.setErrorStrings(ApiErrorStrings)
                                binding.errorLayout.setErrorCode(result.apiModel.errorCode)
                            } else {
                                (activity as? MainActivity)?.onApiError(
                                    result.apiModel.apiStatus,
                                    result.apiModel.errorCode
                                )
                            }
                        }

                    }
                }
                is DesiredResult.InterestToggled -> {
                    // The in-progress flag is cleared before any branch, so another interest tap
                    // can start whatever the result.
                    desiredViewModel.updateActionInProgress(false)
                    when (result.apiModel.apiStatus) {
                        ApiStatus.SUCCESS -> {
                            // Success does not update the list here. It posts on Bus, and the
                            // subscriber from observeEvents updates the item and rebuilds.
                            Bus.post(
                                InterestedEvent(
                                    MoveScreenType.DESIRED_CONDITION_ALL_TAB,
                                    result.isInterested, result.workId
                                )
                            )
                        }
                        ApiStatus.MAINTENANCE -> {
                            activity?.let {
                                AppNavigator.showMaintenance(it, result.apiModel)
                                it.finish()
                            }
                        }
                        ApiStatus.FORCE_VERSION_UP -> {
                            activity?.let {
                                AppNavigator.showForceUpdate(it)
                            }
                        }
                        ApiStatus.SHORT_COOKIE_ERROR -> {
                            activity?.let {
                                // On failure the models are rebuilt, so the heart drawn on tap
                                // goes back to the state the view model holds.
                                controller.requestModelBuild()
                                desiredViewModel.clearCookie(it)
                                CmnDialog.show(
                                    this@DesiredCategoryFragment,
                                    CmnDialogModel(
                                        messageResId = R.string.dialog_session_expired_message,
                                        positiveBtResId = R.string.dialog_ok
                                    ),
                                    onPositive = {
                                        desiredViewModel.trackAttribute("ログイン状態", "OFF")
                                        it.signOut()
                                    },
                                    onCancel = {
                                        desiredViewModel.trackAttribute("ログイン状態", "OFF")
                                        it.signOut()
                                    }
                                )
                            }
                        }
                        else -> {
                            controller.requestModelBuild()
                            (activity as? MainActivity)?.onApiError(
                                result.apiModel.apiStatus,
                                result.apiModel.errorCode
                            )
                        }
                    }
                }
                is DesiredResult.SaveCondition -> {
                    (activity as? MainActivity)?.resetSaveConditionView()
                    if (result.apiModel.apiStatus == ApiStatus.SUCCESS) {
                        (activity as? MainActivity)?.completeSaveDesiredConditionAnimation()
                    }
                    (activity as? MainActivity)?.disableSaveCondition()
                }
            }
        }

        // Sends the delayed screen-view tracking. It is skipped when the value is empty while
        // another screen was pushed, when the push-screen check fails, or while the first search
        // is pending. Otherwise it tracks only when the home tab is shown.
        desiredViewModel.toastEvent.observeNonNull(viewLifecycleOwner) {
            val afterScreen = ActivityTracker.getApplication(requireContext()).pushScreen
            if (it.isEmpty() && afterScreen.isNotEmpty()) {
                Logger.logVerbose("### beforeScreen:[$it] afterScreen:[$afterScreen] ###")
                return@observeNonNull
            }
            if (!ActivityTracker.getApplication(requireContext()).checkPushScreen("HomeDesired")) {
                return@observeNonNull
            }
            if (isSearchPending) {
                return@observeNonNull
            }
            if (mainViewModel.homeTabTitle == BottomNaviTabType.HOME.tagName) {
                mainViewModel.isSubscriptionActive = true
                if (desiredViewModel.isFirstPageLoaded) {
                    Logger.logVerbose("### 【画面】求人検索_希望条件（画像）（delay） ###")
                    desiredViewModel.trackEventMap(R.string.event_desired_grid_screen)
                    desiredViewModel.trackEvent(GridScreenEvent)
                } else {
                    Logger.logVerbose("### 【画面】求人検索_希望条件（標準）（delay） ###")
                    desiredViewModel.trackEventMap(R.string.event_desired_list_screen)
                    desiredViewModel.trackEvent(ListScreenEvent)
                }
            }
        }

        // First fetch for this view. When isSameDateForAllTab is false,
        // KEEP_PREVIOUS_DATA_BUT_NOT_ADD is passed in place of REMOVE_PREV_DATA.
        desiredViewModel.getDesiredTab(
            0,
            searchUrl,
            true,
            if (desiredViewModel.isSameDateForAllTab()) URLState.REMOVE_PREV_DATA else URLState.KEEP_PREVIOUS_DATA_BUT_NOT_ADD
        )
        // Set after the fetch call, so a result that arrives during the call is not overridden by
        // a later clear.
        isSearchPending = true
    }

    /**
     * Makes targetUrl the current keyword and starts over from page 0. It does not set loaded;
     * callers that need the guard set it first.
     */
    private fun loadUrl(targetUrl: String) {
        keyword = targetUrl
        resetPaging()
        desiredViewModel.getDesiredTab(0, targetUrl, true, URLState.REMOVE_PREV_DATA)
    }

    /**
     * Stores all three tab URLs from the result and moves keyword to the one for the last tab.
     * Example: after NEW_ARRIVAL_BTN, keyword becomes wishListNewUrl, so the next page follows
     * that sort.
     */
    private fun updateUrls(state: DesiredResult.DesiredLoaded) {
        totalCount2 = state.pagingModel?.total?.toInt() ?: 0

        keyword = (
            when (desiredViewModel.lastButtonState) {
                LastButtonState.ALL_BTN, LastButtonState.NONE -> state.wishListAllUrl
                LastButtonState.NEW_ARRIVAL_BTN -> state.wishListNewUrl
                LastButtonState.LIMITED_BTN -> state.wishListSoonUrl
            }
        )
        allUrl = state.wishListAllUrl
        newArrivalUrl = state.wishListNewUrl
        limitedUrl = state.wishListSoonUrl
    }

    /**
     * Applies the new paging values. It then replaces the scroll listener so the save-condition
     * view hides while scrolling and reappears when scrolling stops.
     */
    private fun applyState(state: DesiredResult.DesiredLoaded) {
        applyPaging(state.pagingModel, state.newOffset, state.count)
        saveConditionScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        saveConditionScrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    (activity as? MainActivity)?.showSaveConditionIfReady()
                } else {
                    (activity as? MainActivity)?.hideSaveConditionAnimation()
                }
            }
        }.also { binding.recyclerView.addOnScrollListener(it) }
    }

    override fun onDetach() {
        // Unregisters from Bus before the fragment leaves its activity.
        Bus.unregister(this)
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        (activity as? MainActivity)?.hideSaveConditionView()
    }

    override fun onResume() {
        super.onResume()
        (activity as? MainActivity)?.let {
            // The save-condition view comes back on resume only after a successful load, and only
            // while the desired tab is selected.
            if (isListLoaded && it.isDesiredTabSelected()) {
                it.showSaveConditionIfReady()
            }
        }
    }

    override fun onStart() {
        super.onStart()

        // A refresh requested through MainViewModel only resets paging here. The flag is cleared
        // so it is acted on once.
        if (mainViewModel.shouldRefresh()) {
            resetPaging()
            mainViewModel.setShouldRefresh(false)
        }

        val tracker = ActivityTracker.getApplication(requireContext())
        // Screen tracking is skipped while navigation history is non-empty or a walkthrough is
        // required. Otherwise it is delayed only when the current screen is this fragment's grid
        // or list screen.
        if (tracker.navigationHistory.size > 0 || mainViewModel.isWalkThroughRequired) {
            Logger.logVerbose("### Repro No Send Event ###")
        } else if (ActivityTracker.getApplication(requireContext()).currentScreen == "HomeSearchGridDesiredFragment" || ActivityTracker.getApplication(
                requireContext()
            ).currentScreen == "HomeSearchListDesiredFragment"
        ) {
            desiredViewModel.delay(ActivityTracker.getApplication(requireContext()).pushScreen)
        }
        // On later starts, page 0 is reloaded with the current keyword when this tab is the active
        // screen type and isSameDateForAllTab is true. The identity check works because the value
        // is an enum-like constant.
        if (!isFirstResume && mainViewModel.moveScreenType === MoveScreenType.DESIRED_CONDITION_ALL_TAB) {
            if (desiredViewModel.isSameDateForAllTab()) {
                Logger.logVerbose("#### shouldUpdateDatabaseCall call ###")
                resetPaging()
                desiredViewModel.getDesiredTab(0, keyword, true, URLState.REMOVE_PREV_DATA)
            }
        }
        // Cleared after the checks above, so the very first start never triggers that reload.
        isFirstResume = false
    }
}
