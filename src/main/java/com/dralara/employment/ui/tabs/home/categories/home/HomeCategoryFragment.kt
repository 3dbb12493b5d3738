/*
 * Runs the home category tab: a RecyclerView that shows section counts (spotlight, special, new
 * arrival, contribution) above a paged work list, all fed by LiveData events from the
 * activity-scoped HomeCategoryViewModel. onAttach subscribes to bus events and takes the host
 * activity as the secret scout banner listener. onViewCreated registers every observer, builds the
 * adapter and starts the first load. The fields loadPending, isFirstStart, tempFromBackground and
 * isErrorState are shared by onStart, initViews and the observers, so that a return to the
 * foreground doesn't start a second reload while one is still pending. Clicks from the section
 * views come back through the listener overrides, which switch the home tab or open another
 * screen.
 */
package com.dralara.employment.ui.tabs.home.categories.home

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.dralara.employment.R
import com.dralara.employment.core.BadgeViewModel
import com.dralara.employment.core.MainApplication
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.domain.model.eventbus.NetworkStateEvent
import com.dralara.employment.domain.model.eventbus.ReloadHomeTabEvent
import com.dralara.employment.extension.observeIgnoreFirst
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.home.search.home.SecretScoutItemModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.MainViewModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.HomeDatabaseClearType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.UpperNaviType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.tabs.home.categories.home.contribution.HomeCategoryContributionRecyclerViewAdapter
import com.dralara.employment.ui.tabs.home.categories.home.newarrival.HomeCategoryNewArrivalView
import com.dralara.employment.ui.tabs.home.categories.home.special.HomeCategorySpecialView
import com.dralara.employment.ui.tabs.home.categories.home.spotlight.HomeSearchHomeSpotLightView
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ListFragmentBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import network.NetworkMonitor

/**
 * Implements the listener interfaces of the adapter and of the section views, so section clicks
 * routed through them land in the override methods below. Each of those methods either switches
 * the MainActivity category tab, opens a web view or job detail, or calls openScreen inside
 * showProgressOnce.
 */
@AndroidEntryPoint
class HomeCategoryFragment : Hilt_HomeCategoryFragment(),
    HomeCategoryRecyclerViewAdapter.OnGridItemListener,
    HomeSearchHomeSpotLightView.OnHomeCategorySpotlightListener,
    HomeCategorySpecialView.OnHomeCategorySpecialListener,
    HomeCategoryNewArrivalView.OnHomeCategoryNewArriListener,
    HomeCategoryContributionRecyclerViewAdapter.OnHomeCategoryContributionListener {

    /**
     * The host activity must implement this interface, because onPause, onResume, the top scroll
     * listener and the secretScoutEvent observer all read the lateinit field that onAttach assigns
     * only when the context implements it.
     */
    interface SecretScoutBannerListener {
        fun showBanner()
        fun hideBanner()
        fun pauseBanner()
        /**
         * onResume reads this to decide whether to request secret scouts again.
         */
        fun isBannerVisible(): Boolean
        fun showBannerWithUrl(url: String, listener: View.OnClickListener)
        fun setOnCloseListener(listener: View.OnClickListener)
    }

    companion object {
        /**
         * Attaches an empty Bundle, so the fragment has non-null arguments from the moment it is
         * created.
         */
        fun createInstance() = HomeCategoryFragment().apply {
            setArguments(Bundle())
        }
    }

    /**
     * Both view models are scoped to the activity, so they outlive this fragment's view and are
     * the same instances that other fragments of the activity get.
     */
    private val mainViewModel by activityViewModels<MainViewModel>()
    internal val homeViewModel by activityViewModels<HomeCategoryViewModel>()
    /**
     * Taken from the application's signInState in onAttach; it is bound into the layout, and its
     * loginStatus triggers resetRecommendEvent.
     */
    private lateinit var appViewModel: BadgeViewModel
    private lateinit var binding: ListFragmentBinding
    /**
     * Null until setupRecyclerView runs in onViewCreated. Bus subscribers are registered earlier,
     * in onAttach, so every use goes through a null check.
     */
    private var adapter: HomeCategoryRecyclerViewAdapter? = null
    /**
     * onStart skips its foreground-return reload while this is true. onViewCreated sets it back to
     * true so that the onStart right after view creation doesn't reload again.
     */
    private var isFirstStart = true
    /**
     * Cleared after the first WorkCountState, so the extra fetchAddHomeInfo for main members runs
     * at most once per fragment instance.
     */
    private var isInitialLoad = true
    /**
     * True while a load is expected to finish. finishLoading, the error observers and
     * homeWorkEvent clear it, and onStart won't start a reload while it is set.
     */
    private var loadPending = false
    private var isBackgroundReturn = false
    /**
     * Set by onStart when MainApplication.inBackground was true. initViews reads it to skip
     * loadAllHomeInfo, and finishLoading and homeWorkEvent clear it.
     */
    private var tempFromBackground = false
    /**
     * Becomes true after the first populateWorkList. Until then a WorkRecommendCountState rebuilds
     * the layout and list instead of inserting a range.
     */
    private var adapterPopulated = false
    private var noWorkCount = false
    /**
     * Saved by getScrollOffset before the first populate and turned into a scroll target by
     * restoreScrollPosition once layout completes. NO_POSITION means there is nothing to restore.
     */
    private var pendingScrollPosition = RecyclerView.NO_POSITION
    /**
     * Pixel top of the first visible item, used as the offset when the scroll is restored. It
     * keeps its old value when that view isn't found.
     */
    private var firstItemTop = 0
    /**
     * Set when termsEvent reports an error, so that later count events and homeWorkEvent don't
     * overwrite the error status with SUCCESS. Swipe refresh, the clear-all click and
     * homeWorkEvent clear it.
     */
    private var isErrorState = false
    /**
     * Keeps the banner show event tracked only once per secret scout model. The flag is reset on
     * every secretScoutEvent emission.
     */
    private var secretScoutShown = false
    /**
     * Holds the paging listener from the latest populateWorkList so that it can be removed before
     * a new one is added, leaving one paging listener on the list.
     */
    private var pagingScrollListener: RecyclerView.OnScrollListener? = null
    private lateinit var secretScoutBannerListener: SecretScoutBannerListener
    /**
     * The banner is shown only while the list is at its very top (it can't scroll further up) and
     * hidden as soon as it scrolls down. This listener is added only while a secret scout model is
     * present.
     */
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (!binding.recyclerView.canScrollVertically(-1)) {
                if (!secretScoutShown) {
                    homeViewModel.trackEventWithMap(R.string.event_secret_scout_banner_show)
                    secretScoutShown = true
                }
                secretScoutBannerListener.showBanner()
            } else {
                secretScoutBannerListener.hideBanner()
            }
        }
    }

    /**
     * Bus subscriptions are made here, before any view exists, and are bound to this fragment with
     * bindSubscriber. onDetach removes them with Bus.unregister.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        appViewModel = ActivityTracker.getApplication(context).signInState
        subscribeEvents()
        if (context is SecretScoutBannerListener) {
            secretScoutBannerListener = context
        }
    }

    override fun initViews() {
        Logger.logVerbose("### onCurrent tempFromBackground:[$tempFromBackground] ###")
        // onStart compares currentScreen with this exact string, so the two literals must match.
        ActivityTracker.getApplication(requireContext()).currentScreen = "HomeSearchHomeFragment"
        Logger.logVerbose("### 【画面】求人検索_ホーム ###")
        homeViewModel.trackEventWithMap(R.string.event_home_screen_show)
        mainViewModel.updateMoveScreenType(MoveScreenType.HOME_TAB)
        homeViewModel.reloadByUpdateType()
        // While startup isn't done, a return from the background only clears the background flags,
        // because onStart has already reset paging. Otherwise home info is loaded without clearing
        // the database.
        if (!mainViewModel.isStartupDone) {
            if (tempFromBackground) {
                if (MainApplication.inBackground) {
                    isBackgroundReturn = false
                    MainApplication.inBackground = false
                }
                tempFromBackground = false
            } else {
                homeViewModel.loadAllHomeInfo(HomeDatabaseClearType.NON_CLEAR)
            }
        }
    }

    /**
     * Called through post after a reload, so the scroll to the top runs after the adapter's work
     * count has been reset.
     */
    override fun loadData() {
        scrollToPosition(binding.recyclerView, 0)
    }

    /**
     * Reloads the database for the current type and clears MainApplication.inBackground. It then
     * marks a load as pending so that the next onStart doesn't start its own reload.
     */
    fun refreshOnEtnPush() {
        Logger.logVerbose("### refreshHomeFragmentWhenETNPush ###")
        homeViewModel.reloadDatabaseByType()
        if (MainApplication.inBackground) {
            tempFromBackground = true
            MainApplication.inBackground = false
            tempFromBackground = false
        }
        loadPending = true
    }

    override fun applyArguments(arguments: Bundle?) {
        Logger.logVerbose("### onSetData ###")
        val url = ArgumentReader.readString(arguments, "url")
        // A non-empty "url" argument opens the normal job list for that url behind the progress
        // guard; an empty one refreshes the home data instead.
        if (url.length > 0) {
            showProgressOnce {
                openScreen(
                    MoveScreenType.JOBLIST_NORMAL,
                    url
                )
            }
        } else {
            refreshOnEtnPush()
            loadPending = true
        }
    }

    /**
     * Removes the top scroll listener and asks for secret scouts again. The secretScoutEvent
     * observer adds the listener back only when a model arrives, so the listener is never
     * registered twice.
     */
    fun attachScrollListener() {
        binding.recyclerView.removeOnScrollListener(scrollListener)
        homeViewModel.fetchSecretScouts(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ListFragmentBinding.inflate(inflater, container, false)
        binding.setLifecycleOwner(this)
        // The observers are added to the fragment lifecycle, not the view lifecycle. A lifecycle
        // registry ignores an observer that is already added, so recreating the view doesn't
        // register them twice.
        lifecycle.addObserver(mainViewModel)
        lifecycle.addObserver(homeViewModel)
        binding.setViewModel(appViewModel)
        mainViewModel.setIsWalkThroughSkipped(false)
        mainViewModel.setIsWalkThroughFlag(false)
        // Item animations are turned off, so count updates, range inserts and notifyDataSetChanged
        // redraw the list without animation.
        binding.recyclerView.itemAnimator = null
        binding.setClickListener { v ->
            onClearAllClick(v)
        }
        return binding.root
    }

    override fun onDestroyView() {
        // Zeroes every section count and both work counts on the current adapter and notifies it
        // before the view is destroyed.
        adapter?.setContributionCount(0, false)
        adapter?.setNewArrivalCount(0, false)
        adapter?.setSpecialCount(0, false)
        adapter?.setSpotLightCount(0, false)
        adapter?.updateCounts(0, 0)
        adapter?.notifyDataSetChanged()
        super.onDestroyView()
    }

    override fun onDetach() {
        Bus.unregister(this)
        super.onDetach()
    }

    /**
     * This handler and the two below switch the host to another home category tab. Each does
     * nothing when the host isn't a MainActivity.
     */
    override fun onInfoClicked() {
        (activity as? MainActivity)?.showHomeCategory(UpperNaviType.CONTRIBUTION_TAB.value)
    }

    override fun onMoreClick2() {
        (activity as? MainActivity)?.showHomeCategory(UpperNaviType.SPOTLIGHT_TAB.value)
    }

    override fun onMoreClick() {
        (activity as? MainActivity)?.showHomeCategory(UpperNaviType.SPECIAL_TAB.value)
    }

    override fun onContributionUrlClicked(url: String) {
        showProgressOnce {
            openScreen(
                MoveScreenType.JOBLIST_CONTRIBUTION,
                url
            )
        }
    }

    override fun onSpecialClick(url: String, flag: String) {
        // Flag "1" opens the url in a web view titled as special. Any other value, including an
        // empty one, opens the special job list under the progress guard.
        if ("1" == flag) {
            moveToActivity(
                WebViewActivity.createIntent(
                    requireContext(),
                    true,
                    requireContext().resources.getString(R.string.title_special),
                    url
                )
            )
        } else {
            showProgressOnce {
                openScreen(
                    MoveScreenType.JOBLIST_SPECIAL,
                    url
                )
            }
        }
    }

    override fun onItemClick(url: String, flag: String, date: String) {
        // Flag "1" switches to the new arrivals tab. Any other flag opens the new arrival job list
        // for the url.
        if ("1" == flag) {
            (activity as? MainActivity)?.showHomeCategory(UpperNaviType.NEW_ARRIVALS_TAB.value)
        } else {
            showProgressOnce {
                openScreen(
                    MoveScreenType.JOBLIST_NEW_ARRIVAL,
                    url
                )
            }
        }
    }

    override fun onSpotLightClick(url: String) {
        moveToActivity(
            WebViewActivity.createIntent(
                requireContext(),
                true,
                requireContext().resources.getString(R.string.title_spotlight),
                url
            )
        )
    }

    /**
     * A grid item opens the job detail screen for that item's url.
     */
    override fun onGridItemClicked(url: String) {
        moveToActivity(
            JobDetailActivity.createIntent(
                requireContext(),
                url
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // The banner is paused here. onResume reloads for the update type, clears the background
        // flag, and requests secret scouts again only if the banner is still visible.
        secretScoutBannerListener.pauseBanner()
    }

    override fun onResume() {
        super.onResume()
        homeViewModel.reloadByUpdateType()
        MainApplication.inBackground = false
        if (secretScoutBannerListener.isBannerVisible()) {
            attachScrollListener()
        }
    }

    override fun onStart() {
        super.onStart()
        Logger.logVerbose("### onStart call ###")
        val tracker = ActivityTracker
        // The saved pushScreen is handed to homeViewModel.delay only when all of these hold: the
        // user is not signed in, the navigation history is empty, the home screen is current, and
        // the push has not been handled yet.
        if (!tracker.getApplication(requireContext()).isSignedIn) {
            if (tracker.getApplication(requireContext()).navigationHistory.size <= 0) {
                if (tracker.getApplication(requireContext()).currentScreen == "HomeSearchHomeFragment"
                    && !tracker.getApplication(requireContext()).isPushHandled
                ) {
                    val screen = tracker.getApplication(requireContext()).pushScreen
                    homeViewModel.delay(screen)
                }
            } else {
                Logger.logVerbose("### Repro No Send Event ###")
            }
        } else {
            Logger.logVerbose("### Repro No Send Event ###")
        }
        // Reset on every start, so the next start checks the push again.
        tracker.getApplication(requireContext()).isPushHandled = false
        // This is the foreground-return path. It runs only after the first start and only when no
        // load is pending: the first onStart after onViewCreated skips it, and a later onStart
        // with loadPending false reloads.
        if (!isFirstStart && !loadPending) {
            isBackgroundReturn = true
            loadPending = true
            homeViewModel.reloadByUpdateType()
            val inBackground = MainApplication.inBackground
            Logger.logVerbose("### Data should be updated WENT_TO_FOREGROUND:[$inBackground] ###")
            if (inBackground) {
                tempFromBackground = true
                // When startup isn't done and the move type is the home tab or unset, paging is
                // reset and the method returns early. loadPending stays true until homeWorkEvent
                // or finishLoading clears it.
                if (!mainViewModel.isStartupDone && (mainViewModel
                        .moveScreenType === MoveScreenType.HOME_TAB || mainViewModel.moveScreenType == null)
                ) {
                    resetPaging()
                    MainApplication.inBackground = false
                    isFirstStart = false
                    return
                }
            }
            // In every other case the pending flags are cleared at once, so the next start can
            // reload again.
            loadPending = false
            isBackgroundReturn = false
        }
        isFirstStart = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstStart = true
        // Every observer uses viewLifecycleOwner, so it stops when the view is destroyed and is
        // registered again for a new view.
        homeViewModel.progressEvent.observeNonNull(viewLifecycleOwner) { shouldProgress ->
            binding.includeFooter.progressbarContainer.setVisibleOrGone(shouldProgress)
        }
        homeViewModel.maintenanceEvent.observeNonNull(viewLifecycleOwner) { model ->
            loadPending = false
            homeViewModel.progressEvent.postValue(false)
            activity?.let { AppNavigator.showMaintenance(it, model) }
        }
        homeViewModel.forceVersionUpEvent.observeNonNull(viewLifecycleOwner) {
            loadPending = false
            homeViewModel.progressEvent.postValue(false)
            activity?.let { AppNavigator.showForceUpdate(it) }
        }
        homeViewModel.sessionEvent.observeNonNull(viewLifecycleOwner) { model ->
            loadPending = false
            homeViewModel.progressEvent.postValue(false)
            onSnackbarListener.onApiError(model.apiStatus, model.errorCode)
        }
        homeViewModel.termsEvent.observeNonNull(viewLifecycleOwner) { model ->
            loadPending = false
            homeViewModel.progressEvent.postValue(false)
            // The error status and code go into the header, and isErrorState keeps finishLoading
            // and homeWorkEvent from setting SUCCESS over them.
            binding.setStatus(model.apiStatus)
            binding.includeHeader.setErrorStrings(ApiErrorStrings)
            binding.includeHeader.setErrorCode(model.errorCode)
            isErrorState = true
        }
        homeViewModel.spotLightEvent.observeNonNull(viewLifecycleOwner) { state ->
            finishLoading()
            when (state) {
                is ScoutBannerState.SpotLightCountState -> {
                    adapter?.setSpotLightCount(state.count, state.notify)
                }
                else -> {}
            }
        }
        homeViewModel.newArrivalEvent.observeNonNull(viewLifecycleOwner) { state ->
            finishLoading()
            when (state) {
                is ScoutBannerState.NewArrivalCountState -> {
                    adapter?.setNewArrivalCount(state.count, state.notify)
                }
                else -> {}
            }
        }
        homeViewModel.specialEvent.observeNonNull(viewLifecycleOwner) { state ->
            finishLoading()
            when (state) {
                is ScoutBannerState.SpecialCountState -> {
                    adapter?.setSpecialCount(state.count, state.notify)
                }
                else -> {}
            }
        }
        homeViewModel.contributionEvent.observeNonNull(viewLifecycleOwner) { state ->
            finishLoading()
            when (state) {
                is ScoutBannerState.ContributionCountState -> {
                    adapter?.setContributionCount(state.count, state.notify)
                }
                else -> {}
            }
        }
        homeViewModel.homeRefreshEvent.observeNonNull(viewLifecycleOwner) { isRefresh ->
            if (isRefresh) {
                adapter?.notifyDataSetChanged()
            }
        }
        // Uses observe rather than observeNonNull because a null model means there is no scout:
        // the banner is paused and the top scroll listener is removed.
        homeViewModel.secretScoutEvent.observe(viewLifecycleOwner) { model: SecretScoutItemModel? ->
            secretScoutShown = false
            if (model == null) {
                secretScoutBannerListener.pauseBanner()
                binding.recyclerView.removeOnScrollListener(scrollListener)
            } else {
                binding.recyclerView.addOnScrollListener(scrollListener)
                // Tapping and closing the banner do the same two view model calls and differ only
                // in the tracked event.
                secretScoutBannerListener.showBannerWithUrl(model.url) {
                    homeViewModel.notifySecretScoutEmpty()
                    homeViewModel.recordAccessTime()
                    homeViewModel.trackEventWithMap(R.string.event_secret_scout_banner_tap)
                }
                secretScoutBannerListener.setOnCloseListener {
                    homeViewModel.notifySecretScoutEmpty()
                    homeViewModel.recordAccessTime()
                    homeViewModel.trackEventWithMap(R.string.event_secret_scout_banner_close)
                }
                // A local copy lets the nullable field be smart-cast in the check below.
                val adapter = adapter
                // When the adapter has no works but the view model has data, the scroll listener
                // stays attached but the banner isn't shown right away.
                if (adapter != null && adapter.isHomeWorkTotalZero() && homeViewModel.hasAnyData()) {
                    return@observe
                }
                if (!binding.recyclerView.canScrollVertically(-1)) {
                    homeViewModel.trackEventWithMap(R.string.event_secret_scout_banner_show)
                    secretScoutShown = true
                    secretScoutBannerListener.showBanner()
                }
            }
        }
        homeViewModel.homeWorkEvent.observeNonNull(viewLifecycleOwner) { state ->
            loadPending = false
            mainViewModel.isStartupDone = false
            tempFromBackground = false
            // An earlier terms error is kept on screen; only the first work event after it is
            // stopped from setting SUCCESS, because the flag is cleared just below.
            if (!isErrorState) {
                binding.setStatus(ApiStatus.SUCCESS)
            }
            isErrorState = false
            when (state) {
                is ScoutBannerState.WorkCountState -> {
                    loadingMore = false
                    hasNext = state.hasNext
                    mainViewModel.setMasterSet(hasNext)

                    Logger.logVerbose("### WorkCount totalCount:${state.totalCount} isReload:[${state.isReload}] ###")

                    // On a reload the work total is zeroed first and the scroll to the top is
                    // posted, so it runs after that change has been applied.
                    if (state.isReload) {
                        adapter?.setHomeWorkTotalCount(0)
                        binding.recyclerView.post {
                            loadData()
                        }
                    }
                    if (state.isCallSilverEggApi) {
                        homeViewModel.reloadRecommendWork(state.isSnackbar)
                    }
                    totalCount = state.totalCount
                    if (state.workCount != 0) {
                        populateWorkList(state.workCount, state.isReload)
                    } else {
                        noWorkCount = true
                        val layoutManager: RecyclerView.LayoutManager? = binding.recyclerView.layoutManager
                        if (layoutManager == null) {
                            val isLinear = totalCount <= 0
                            setupLayoutManager(isLinear, binding.recyclerView)
                        }
                    }
                    // Clears the paging gate. For a main member on the first load with the A/B
                    // test off, the next page is fetched at once, with the same flags the paging
                    // listener sets.
                    loaded = false
                    updateEmptyViewVisibility()
                    if (isInitialLoad && !homeViewModel.isAbTestEnabled && state.isMainMember) {
                        loaded = true
                        loadingMore = true
                        homeViewModel.fetchAddHomeInfo()
                    }
                    isInitialLoad = false
                }
                is ScoutBannerState.WorkRecommendCountState -> {
                    // The previous total is read before setTotalCount overwrites it. For example,
                    // with an old total of 20 and 10 new works, notifyItemRangeInserted gets the range 20 to 30.
                    val first: Int = totalCount
                    hasNext = state.hasNext
                    mainViewModel.setMasterSet(hasNext)

                    totalCount = state.totalCount
                    mainViewModel.screenIndex = state.workCount

                    Logger.logVerbose("### WorkSilverEggCount workCount:${state.workCount} total:${totalCount} ###")

                    // The first recommendation result sets up the list completely and saves the
                    // scroll position. Later results only extend the counts and insert the new
                    // range.
                    if (!adapterPopulated) {
                        pendingScrollPosition = getScrollOffset()
                        val isLinear = if (totalCount <= 0) true else false
                        setupLayoutManager(isLinear, binding.recyclerView)
                        populateWorkList(state.workCount, false)
                    } else {
                        adapter?.updateCounts(state.workCount, totalCount)
                        adapter?.notifyItemRangeInserted(first, state.workCount - first)
                    }
                }
                is ScoutBannerState.InterestedState -> {
                    // Every branch clears the interest-processing flag before it acts on the
                    // status.
                    when (state.apiModel.apiStatus) {
                        ApiStatus.SUCCESS -> {
                            homeViewModel.updateInterestProcessing(false)
                            Logger.logVerbose("### isInterested:[${state.isInterested}] ###")
                            // The posted event comes back to this fragment through the
                            // InterestedEvent subscriber in subscribeEvents, which updates the
                            // adapter.
                            Bus.post(InterestedEvent(MoveScreenType.HOME_TAB, state.isInterested, state.workId))
                        }
                        ApiStatus.MAINTENANCE -> {
                            homeViewModel.updateInterestProcessing(false)
                            activity?.let {
                                AppNavigator.showMaintenance(it, state.apiModel)
                                // After maintenance is shown, the hosting activity is finished.
                                it.finish()
                            }
                        }
                        ApiStatus.FORCE_VERSION_UP -> {
                            homeViewModel.updateInterestProcessing(false)
                            activity?.let { AppNavigator.showForceUpdate(it) }
                        }
                        ApiStatus.SHORT_COOKIE_ERROR -> {
                            homeViewModel.updateInterestProcessing(false)
                            activity?.let {
                                // The cookie is cleared before the dialog is shown. The OK and
                                // cancel actions are handed to the two LogoutLambda objects
                                // together with the activity.
                                homeViewModel.clearCookie(it)
                                CmnDialog.showForFragment(
                                    this@HomeCategoryFragment,
                                    CmnDialogModel(
                                        messageResId = R.string.dialog_message_short_cookie_error,
                                        positiveBtResId = R.string.dialog_button_ok
                                    ),
                                    LogoutLambda1(
                                        this@HomeCategoryFragment, it
                                    ),
                                    onCancel = LogoutLambda2(
                                        this@HomeCategoryFragment,
                                        it
                                    )
                                )
                            }
                        }
                        else -> {
                            homeViewModel.updateInterestProcessing(false)
                            onSnackbarListener.onApiError(
                                state.apiModel.apiStatus,
                                state.apiModel.errorCode
                            )
                        }
                    }
                }
                else -> {}
            }
        }
        // Compares the emitted screen with the application's pushScreen. When the emitted screen
        // is empty and pushScreen is not, this only logs. Otherwise, the show event is tracked
        // only for a "HomeHome" push with no my-menu fragment shown and the home tab title equal
        // to HOME's tag name.
        homeViewModel.toastEvent.observeNonNull(viewLifecycleOwner) {s ->
            val beforeScreen = s
            val tracker = ActivityTracker
            val afterScreen: String = tracker.getApplication(requireContext()).pushScreen
            if (beforeScreen.isEmpty() && afterScreen.length > 0) {
                Logger.logVerbose("### beforeScreen:[$beforeScreen] afterScreen:[$afterScreen] ###")
            } else if (tracker.getApplication(requireContext()).checkPushScreen("HomeHome")) {
                if (hasMyMenuFragment()) {
                } else {
                    if (mainViewModel.homeTabTitle == BottomNaviTabType.HOME.tagName) {
                        Logger.logVerbose("### 【画面】求人検索_ホーム（delay） ###")
                        mainViewModel.isSubscriptionActive = true
                        homeViewModel.trackEventWithMap(R.string.event_home_screen_show)
                    }
                }
            }
        }
        // The recycler and swipe refresh are set up after the observers are registered and before
        // the first load.
        setupRecyclerView()
        setupSwipeRefresh()
        // With no move screen type, this is a fresh start: all home data is cleared and reloaded,
        // and the load is marked pending. Otherwise isFirstStart is cleared, so the next onStart
        // may run the foreground reload.
        if (mainViewModel.moveScreenType == null) {
            homeViewModel.loadAllHomeInfo(HomeDatabaseClearType.CLEAR_ALL_HOME_DATA)
            loadPending = true
        } else {
            isFirstStart = false
        }
    }

    /**
     * Subscribes to three bus event types plus the login status. The owner is the fragment, not
     * its view, so these subscriptions span view recreation until onDetach.
     */
    private fun subscribeEvents() {
        Bus.busSubject
            .ofType(
                InterestedEvent::class.java
            ).subscribe { event ->
                Logger.logVerbose("### HomeSearchHomeFragment InterestedEvent:[${event}] ###")
                adapter?.setInterested(
                    event.isInterested,
                    event.workId,
                    InterestedCompleteListener(this@HomeCategoryFragment)
                )
            }.bindSubscriber(this)
        Bus.busSubject
            .ofType(
                NetworkStateEvent::class.java
            ).subscribe {
                // A network state event triggers another additional fetch only while an additional
                // load is in progress.
                if (loadingMore) {
                    // 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う
                    Logger.logVerbose("### 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う ###")
                    homeViewModel.fetchAddHomeInfo()
                }
            }.bindSubscriber(this)
        Bus.busSubject
            .ofType(
                ReloadHomeTabEvent::class.java
            ).subscribe{
                // Each flag of the reload event refetches only its own section, and any
                // combination of flags may be set.
                if (it.isSpotLightNotify) {
                    Logger.logVerbose("### 注目リストを再取得する ###")
                    homeViewModel.reloadSpotLight()
                }
                if (it.isNewArrivalNotify) {
                    Logger.logVerbose("### 新着リストを再取得する ###")
                    homeViewModel.reloadNewArrival()
                }
                if (it.isSpecialNotify) {
                    Logger.logVerbose("### 特集リストを再取得する ###")
                    homeViewModel.reloadSpecial()
                }
                if (it.isContributionNotify) {
                    Logger.logVerbose("### 働きがいリストを再取得する ###")
                    homeViewModel.reloadContribution()
                }
            }.bindSubscriber(this)
        // Only a change to true resets the recommendation event; distinctUntilChanged drops
        // repeated values.
        appViewModel.loginStatus.distinctUntilChanged().observeIgnoreFirst(this) { isLoggedIn ->
            if (true == isLoggedIn) {
                homeViewModel.resetRecommendEvent()
            }
        }
    }

    private fun setupRecyclerView() {
        gridMode = true
        // The fragment is passed as all four section listeners, and the view model is passed as
        // well.
        adapter = HomeCategoryRecyclerViewAdapter(
            requireContext(),
            this,
            this,
            this,
            this,
            homeViewModel
        )
        adapter?.setGridItemListener(this)
        // Any change, insert or removal in the adapter updates the empty view.
        adapter?.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                super.onChanged()
                updateEmptyViewVisibility()
            }

            override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
                super.onItemRangeRemoved(positionStart, itemCount)
                updateEmptyViewVisibility()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                super.onItemRangeInserted(positionStart, itemCount)
                updateEmptyViewVisibility()
            }
        })
        binding.recyclerView.adapter = adapter
    }

    private fun setupSwipeRefresh() {
        binding.swipeRefresh.setOnRefreshListener { onSwipeRefresh() }
    }

    /**
     * The spinner is stopped right away rather than when the refresh finishes. When there is no
     * network, the network error is reported through the snackbar listener.
     */
    private fun onSwipeRefresh() {
        adapter?.refresh()
        isErrorState = false
        binding.swipeRefresh.isRefreshing = false
        if (!NetworkMonitor.isConnected()) {
            onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
        }
    }

    /**
     * Clears the error flag and reloads all home info after clearing all home data.
     */
    private fun onClearAllClick(v: View) {
        isErrorState = false
        homeViewModel.loadAllHomeInfo(HomeDatabaseClearType.CLEAR_ALL_HOME_DATA)
    }

    private fun populateWorkList(workCount: Int, isReload: Boolean) {
        val layout = binding.recyclerView.layoutManager
        val staggered = layout as? StaggeredGridLayoutManager
        val isLinear = if (totalCount <= 0) true else false

        // The layout manager is rebuilt when there is no staggered one, when it is vertical while
        // totalCount is above 0, or when it isn't vertical while totalCount is 0 or less.
        if (staggered == null
            || staggered.getOrientation() == RecyclerView.VERTICAL && !isLinear
            || staggered.getOrientation() != RecyclerView.VERTICAL && isLinear
        ) {
            setupLayoutManager(isLinear, binding.recyclerView)
        }
        // Replaces the previous paging listener, so each populate leaves exactly one paging
        // listener attached.
        pagingScrollListener?.let { binding.recyclerView.removeOnScrollListener(it) }
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager = recyclerView.layoutManager
                // Only downward scrolls on a staggered layout are checked.
                if (dy > 0 && manager is StaggeredGridLayoutManager) {
                    val lastVisibleItemPositions = manager.findLastVisibleItemPositions(null)
                    val position = findLastVisibleItem(lastVisibleItemPositions)
                    val totalItemCount = totalCount

                    // The last position is the total plus one extra row for each of the
                    // positions 10, 21, 32 and 43 that lies below the total
                    if (!loaded && hasNext && position == totalItemCount +
                        (if (10 < totalItemCount) 1 else 0) +
                        (if (21 < totalItemCount) 1 else 0) +
                        (if (32 < totalItemCount) 1 else 0) +
                        (if (43 < totalItemCount) 1 else 0)
                    ) {
                        // For example, with a totalCount of 25 the trigger position is 25 + 1 + 1
                        // = 27. Setting loaded blocks further triggers until homeWorkEvent clears
                        // it.
                        loaded = true
                        loadingMore = true
                        homeViewModel.fetchAddHomeInfo()
                    }
                }
            }
        }.also { pagingScrollListener = it })

        // The footer is shown only while more pages exist.
        adapter?.setShowFooter(hasNext)
        // When workCount is 0 but a total exists, the total is used for both counts.
        if (workCount == 0 && totalCount != 0) {
            adapter?.updateCounts(totalCount, totalCount, isReload)
        } else {
            adapter?.updateCounts(workCount, totalCount, isReload)
        }
        restoreScrollPosition()
        // From now on, recommendation results insert ranges instead of rebuilding the list.
        adapterPopulated = true
    }

    private fun restoreScrollPosition() {
        // Waits for the next global layout, so the layout manager has laid out its items before
        // scrolling. The listener removes itself after running once.
        if (pendingScrollPosition != RecyclerView.NO_POSITION) {
            binding.recyclerView
                .viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // A saved value of 0, 1, 2 or 3 maps to position 10, 21, 32 or 43 with the
                        // saved pixel offset. Any other value, including -2 from getScrollOffset,
                        // scrolls to the top. The casts assume that a StaggeredGridLayoutManager
                        // is set at that point.
                        when (pendingScrollPosition) {
                            0 -> (binding.recyclerView.layoutManager as StaggeredGridLayoutManager)
                                .scrollToPositionWithOffset(10, firstItemTop)
                            1 -> (binding.recyclerView.layoutManager as StaggeredGridLayoutManager)
                                .scrollToPositionWithOffset(21, firstItemTop)
                            2 -> (binding.recyclerView.layoutManager as StaggeredGridLayoutManager)
                                .scrollToPositionWithOffset(32, firstItemTop)
                            3 -> (binding.recyclerView.layoutManager as StaggeredGridLayoutManager)
                                .scrollToPositionWithOffset(43, firstItemTop)
                            else -> scrollToPosition(binding.recyclerView, 0)
                        }
                        binding.recyclerView
                            .viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                    }
                })
        }
    }

    /**
     * Returns the first visible position from the first span, or -2 when that item's top is 0. For
     * example, with first positions [5, 6] and a top of -40, it stores -40 and returns 5. A
     * non-staggered layout returns 0.
     */
    private fun getScrollOffset(): Int {
        val layoutManager = binding.recyclerView.layoutManager
        if (layoutManager is StaggeredGridLayoutManager) {
            val firstPositions = layoutManager.findFirstVisibleItemPositions(null)
            val view = layoutManager.findViewByPosition(firstPositions[0])
            if (view != null) {
                firstItemTop = view.top
            }
            return if (firstItemTop == 0) -2 else firstPositions[0]
        }
        return 0
    }

    /**
     * The empty text is shown only when the adapter is empty and the bound status is SUCCESS, so
     * an error state keeps it hidden.
     */
    private fun updateEmptyViewVisibility() {
        if (adapter != null) {
            val empty = binding.languageText
            empty.visibility =
                if (adapter!!.isEmpty() && binding.getStatus() === ApiStatus.SUCCESS
                ) View.VISIBLE else View.GONE
        }
    }

    /**
     * Shows the progress with false when visible, otherwise dismisses it.
     */
    fun setLoadingIndicator(isVisible: Boolean) {
        if (isVisible) showProgress(false) else dismissProgress()
    }

    /**
     * The same resets that homeWorkEvent performs, used by every section count observer.
     */
    private fun finishLoading() {
        loadPending = false
        mainViewModel.isStartupDone = false
        tempFromBackground = false
        if (!isErrorState) {
            binding.setStatus(ApiStatus.SUCCESS)
        }
    }
}
