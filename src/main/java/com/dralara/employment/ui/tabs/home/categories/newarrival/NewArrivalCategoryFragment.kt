/*
 * Shows the new-arrival job list in the home search categories, loading it through
 * NewArrivalCategoryViewModel and drawing it with NewArrivalCategoryRecyclerViewAdapter once a
 * successful result arrives. Loads are started from onViewCreated, initViews, applyArguments,
 * onResume and the retry click. The refreshSkipped and firstResume flags stop a second reload from
 * running right after the first one. Results come back through the view model's LiveData events
 * and are handled by ApiStatus. Interest changes are posted on Bus and picked up by this
 * fragment's own subscription, which is opened in onAttach and released in onDetach.
 */
package com.dralara.employment.ui.tabs.home.categories.newarrival

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import com.dralara.employment.R
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.InterestedEvent
import com.dralara.employment.extension.disableItemAnimator
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainViewModel
import com.dralara.employment.ui.common.base.livedata.UnknownErrorEvent
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.tabs.home.categories.CategoriesBaseFragment
import com.dralara.employment.util.Bus
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import network.NetworkMonitor
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwipeRefreshBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator

/**
 * Implements both adapter listener interfaces, so the adapters built in setupAdapter call back
 * into onAllNewArrivalSelected and onOccupationUrlClicked.
 */
@AndroidEntryPoint
class NewArrivalCategoryFragment: Hilt_NewArrivalCategoryFragment(),
    NewArrivalCategoryRecyclerViewAdapter.OnHomeSearchNewArrivalListener,
    NewArrivalCategoryFooterRecyclerViewAdapter.OnOccupationUrlClickedListener {
    companion object {
        /**
         * Sets an empty Bundle so the fragment always starts with a non-null arguments object.
         */
        fun newInstance() = NewArrivalCategoryFragment().apply {
            arguments = Bundle()
        }
    }

    private lateinit var binding: SwipeRefreshBinding
    /**
     * Stays null until the first SUCCESS result reaches setupAdapter, so every adapter?. call
     * before that does nothing, including Bus events handled in subscribeInterestedEvents.
     */
    private var adapter: NewArrivalCategoryRecyclerViewAdapter? = null
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Scoped to the activity like mainViewModel, so its state outlives this fragment's view and is
     * shared with anything else using the same activity.
     */
    private val newArrivalViewModel: NewArrivalCategoryViewModel by activityViewModels()
    /**
     * Makes the first onResume skip its reload, because onViewCreated has already started one.
     */
    private var firstResume = true

    // onViewCreatedで読み込んだ直後はapplyArgumentsでの再読み込みを行わない
    private var refreshSkipped = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Subscribed here and not in onCreateView, so events are handled across view recreation
        // until Bus.unregister runs in onDetach.
        subscribeInterestedEvents()
    }

    override fun initViews() {
        Logger.logDebug("### 【画面】求人検索_新着 ###")
        ActivityTracker.getApplication(requireContext()).currentScreen = "HomeSearchNewArrivalFragment"
        newArrivalViewModel.trackScreen(R.string.screen_home_search_new_arrival)
        mainViewModel.updateMoveScreenType(MoveScreenType.NEW_ARRIVAL_TAB)
        // Reloads with previous data cleared, but only when isSameDayTracked returns true.
        if (newArrivalViewModel.isSameDayTracked()) newArrivalViewModel.loadNewArrivalTab(shouldClearPrevData = true)
    }

    override fun loadData() {
        // Only scrolls the list back to the top and starts no fetch.
        scrollToPosition(binding.recyclerView, 0)
    }

    override fun applyArguments(args: Bundle?) {
        // Runs only when the "url" argument reads as empty. Example: onViewCreated sets
        // refreshSkipped to true, so a first call here skips the reload and resets the flag. The
        // next call then reloads, unless a result event has already reset the flag.
        if (ArgumentReader.readString(args, "url").isEmpty()) {
            if (newArrivalViewModel.isSameDayTracked() && !refreshSkipped) {
                newArrivalViewModel.loadNewArrivalTab(shouldClearPrevData = true)
            }
            refreshSkipped = false
        }
    }

    // Viewバインディング
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val swipeRefreshBinding = SwipeRefreshBinding.inflate(inflater, container, false)
        // Lets data-binding expressions in the layout observe LiveData for as long as this
        // fragment is alive.
        swipeRefreshBinding.setLifecycleOwner(this)
        // Both view models are attached to the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(mainViewModel)
        lifecycle.addObserver(newArrivalViewModel)
        binding = swipeRefreshBinding
        // The layout's click action retries the load without clearing data that was already shown.
        swipeRefreshBinding.setClickListener { newArrivalViewModel.loadNewArrivalTab(shouldClearPrevData = false) }
        // A pull-refresh only refreshes the rows already on screen; see onPullRefresh.
        binding.swipeRefresh.setOnRefreshListener { onPullRefresh() }
        return swipeRefreshBinding.root
    }

    override fun onUrlSelected(url: String) {
        moveToActivity(
            JobDetailActivity.createIntent(requireContext(), url)
        )
    }

    override fun onDestroyView() {
        // The adapter field outlives the view, so its counts are zeroed and it is told to redraw
        // before the view goes away.
        adapter?.setNewArrivalCount(0, 0)
        adapter?.notifyDataSetChanged()
        super.onDestroyView()
    }

    override fun onDetach() {
        // Ends the Bus registration that belongs to the subscription made in onAttach.
        Bus.unregister(this)
        super.onDetach()
    }

    override fun onOccupationUrlClicked(url: String) {
        // Opens the job list in the same way as onAllNewArrivalSelected, wrapped in
        // showProgressOnce.
        showProgressOnce { openScreen(MoveScreenType.JOBLIST_NEW_ARRIVAL, url) }
    }

    override fun onAllNewArrivalSelected(url: String) {
        showProgressOnce { openScreen(MoveScreenType.JOBLIST_NEW_ARRIVAL, url) }
    }

    override fun onResume() {
        super.onResume()
        val activityTracker = ActivityTracker
        // The screen-delay call is made only when the navigation history is empty and no
        // walkthrough is needed. Even then it needs currentScreen to still hold the value that
        // initViews set.
        if ((activityTracker.getApplication(requireContext()).navigationHistory.size <= 0 && !mainViewModel.isWalkThroughRequired)) {
            // Repro配信
            if (activityTracker.getApplication(requireContext()).currentScreen == "HomeSearchNewArrivalFragment") {
                newArrivalViewModel.delay(activityTracker.getApplication(requireContext()).pushScreen)
            }
        } else {
            Logger.logDebug("### Repro No Send Event ###")
        }
        // On a later resume, the list reloads with clearing only if moveScreenType is still
        // NEW_ARRIVAL_TAB (set in initViews) and isSameDayTracked is true.
        if (!firstResume && mainViewModel.moveScreenType == MoveScreenType.NEW_ARRIVAL_TAB && newArrivalViewModel.isSameDayTracked()
        ) newArrivalViewModel.loadNewArrivalTab(shouldClearPrevData = true)
        firstResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val newArrivalCategoryViewModel = newArrivalViewModel

        // Shows or hides the footer progress container as the view model reports progress.
        newArrivalCategoryViewModel.progressEvent.observeNonNull(viewLifecycleOwner) { isVisible ->
            binding.footer.progressbarContainer.setVisibleOrGone(
                isVisible
            )
        }

        // This event carries a URL that is opened as a contribution job list rather than a
        // new-arrival one.
        newArrivalCategoryViewModel.loadingEvent3.observeNonNull(
            viewLifecycleOwner
        ) { url ->
            showProgressOnce {
                openScreen(
                    MoveScreenType.JOBLIST_CONTRIBUTION,
                    url
                )
            }
        }

        // Handles two kinds of state: the tab load result and the result of an interest toggle.
        newArrivalCategoryViewModel.resultEvent.observeNonNull(
            viewLifecycleOwner
        ) { state ->
            refreshSkipped = false
            when (state) {
                is NewArrivalTabState.NewArrivalTab -> {
                    newArrivalCategoryViewModel.progressEvent.value = false

                    // The bound ApiStatus decides which of the layout's normal or error views are
                    // shown.
                    binding.setApiStatus(state.response.apiStatus)
                    when(state.response.apiStatus) {
                        ApiStatus.SUCCESS -> {
                            refreshSkipped = false
                            // The new-arrival date is updated only after a load that replaced
                            // earlier data.
                            if (state.clearPrevData) {
                                newArrivalViewModel.updateNewArrivalDate()
                            }
                            // Each SUCCESS that has a header builds a new adapter; without a
                            // header the current list is kept.
                            state.header?.run {setupAdapter(this, state.companyCount, state.occupationLinkCount) }
                        }
                        ApiStatus.MAINTENANCE -> {
                            activity?.run { AppNavigator.showMaintenance(this, state.response) }
                        }
                        ApiStatus.FORCE_VERSION_UP -> {
                            activity?.run { AppNavigator.showForceUpdate(this) }
                        }
                        else -> {
                            // エラー表示
                            binding.header.setErrorStrings(ApiErrorStrings)
                            // The header shows the server error code beneath the shared error
                            // strings.
                            binding.header.setErrorCode(state.response.errorCode)
                        }
                    }
                }
                is NewArrivalTabState.Interested -> {
                    // This is the outcome of a view-model call made when the user marks a job as
                    // interested.
                    when (state.apiModel.apiStatus) {
                        ApiStatus.SUCCESS -> {
                            Logger.logDebug("### isInterested:[${state.isInterested}] ###")
                            // This fragment's own Bus subscription also receives this event, so
                            // the adapter row is updated through subscribeInterestedEvents and not
                            // here.
                            Bus.post(
                                InterestedEvent(
                                    MoveScreenType.NEW_ARRIVAL_TAB,
                                    state.isInterested,
                                    state.workId
                                )
                            )
                        }
                        ApiStatus.MAINTENANCE -> {
                            activity?.run {
                                AppNavigator.showMaintenance(
                                    this,
                                    state.apiModel
                                )
                                // Unlike the tab-load branch, maintenance here also finishes the
                                // host activity.
                                finish()
                            }
                        }
                        ApiStatus.FORCE_VERSION_UP -> {
                            activity?.run { AppNavigator.showForceUpdate(this) }
                        }
                        ApiStatus.SHORT_COOKIE_ERROR -> {
                            activity?.run {
                                // The cookie is cleared before the dialog appears. Both the
                                // positive and cancel paths record the same tracking attribute and
                                // sign out.
                                newArrivalCategoryViewModel.clearCookie(this)
                                CmnDialog.showForFragment(
                                    fragment = this@NewArrivalCategoryFragment,
                                    cmnDialogModel = CmnDialogModel(
                                        messageResId = R.string.short_cookie_error_message,
                                        positiveBtResId = R.string.dialog_positive_button,
                                    ),
                                    onPositive = {
                                        newArrivalCategoryViewModel
                                            .trackAttribute("ログイン状態", "OFF")
                                        signOut(this@run)
                                    },
                                    onCancel = {
                                        newArrivalCategoryViewModel
                                            .trackAttribute("ログイン状態", "OFF")
                                        signOut(this@run)
                                    }
                                )
                            }
                        }
                        else -> {
                            // Any other status is passed to the snackbar listener together with
                            // its error code.
                            onSnackbarListener.onApiError(state.apiModel.apiStatus, state.apiModel.errorCode)
                        }
                    }
                }
            }
        }

        newArrivalCategoryViewModel.errorEvent2.observeNonNull(
                viewLifecycleOwner
            ) { errorMapping -> errorMapping as UnknownErrorEvent
                // エラー表示
                binding.setApiStatus(ApiStatus.TIMEOUT_ERROR)
                errorMapping.titleResId?.let {
                    binding.header.titleText.setText(
                        it
                    )
                }
                errorMapping.messageResId?.let {
                    binding.header.messageText.setText(
                        it
                    )
                }
            }

        newArrivalViewModel.toastEvent.observeNonNull(
            viewLifecycleOwner
        ) { beforeScreen ->
            val activityTracker = ActivityTracker
            // pushScreen is read now and compared with the screen name the event carried.
            val afterScreen = activityTracker.getApplication(requireContext()).pushScreen
            // When there was no screen before but there is one now, only a log line is written.
            if (beforeScreen.isEmpty() && afterScreen.isNotEmpty()) {
                Logger.logDebug("### beforeScreen:[$beforeScreen] afterScreen:[$afterScreen] ###")
            } else {
                // Otherwise, the delayed screen view is tracked only if checkPushScreen matches,
                // no my-menu fragment is present and the home tab is selected. The return leaves
                // only this lambda.
                if (activityTracker.getApplication(requireContext()).checkPushScreen("HomeNewArrival")) {
                    if (hasMyMenuFragment()) return@observeNonNull
                    if (mainViewModel.homeTabTitle == BottomNaviTabType.HOME.tagName) {
                        Logger.logDebug("### 【画面】求人検索_新着（delay） ###")
                        mainViewModel.isSubscriptionActive = true
                        newArrivalViewModel.trackScreen(R.string.screen_home_search_new_arrival)
                    }
                }
            }
        }

        // The initial load clears earlier data only when isSameDayTracked is true; otherwise it
        // keeps it.
        if (newArrivalViewModel.isSameDayTracked()) {
            newArrivalViewModel.loadNewArrivalTab(shouldClearPrevData = true)
        } else {
            newArrivalViewModel.loadNewArrivalTab(shouldClearPrevData = false)
        }
        // Set after the load starts, so an applyArguments call right after view creation does not
        // fetch a second time.
        refreshSkipped = true
    }

    // プルリフレッシュ時
    private fun onPullRefresh() {
        // Notifies every row with the "update_image" payload and stops the spinner at once. It
        // fetches no data and reports a network error only when offline.
        val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
        for (i in 0 until itemCount) {
            adapter?.notifyItemChanged(i, "update_image")
        }
        binding.swipeRefresh.isRefreshing = false
        if (!NetworkMonitor.isConnected()) onSnackbarListener.onApiError(
            ApiStatus.NETWORK_ERROR,
            null
        )
    }

    private fun setupAdapter(header: HeaderModel, companyCount: Int, occupationLinkCount: Int) {
        // A new layout manager and adapter are set on each call, with item animation turned off.
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.disableItemAnimator()
        binding.recyclerView.itemAnimator = null
        // The adapter is given the view model so that rows can start actions on it directly.
        adapter = NewArrivalCategoryRecyclerViewAdapter(requireContext(), newArrivalViewModel).apply {
            setHeader(header)
            setNewArrivalCount(companyCount, occupationLinkCount)
            setOnHomeSearchNewArrivalListener(this@NewArrivalCategoryFragment)
            setOccupationUrlClickedListener(this@NewArrivalCategoryFragment)
        }.also { binding.recyclerView.adapter = it }
    }

    private fun subscribeInterestedEvents() {
        // Only InterestedEvent instances reach the handler. If ofType or subscribe yields null,
        // the ?. chain skips subscribing and binding.
        Bus.busSubject.ofType(InterestedEvent::class.java)?.subscribe(
            { interestedEvent: InterestedEvent ->
                Logger.logDebug("### HomeSearchNewArrivalFragment InterestedEvent:[${interestedEvent}] ###")
                adapter?.updateInterestedStatus(
                    interestedEvent.isInterested,
                    interestedEvent.workId,
                    object : CategoriesBaseFragment.OnInterestedListener {
                        // Dismisses the progress display once the adapter reports that the row
                        // update is complete.
                        override fun onComplete() {
                            dismissProgress()
                        }
                })
            }
        )?.bindSubscriber(this)
    }
}
