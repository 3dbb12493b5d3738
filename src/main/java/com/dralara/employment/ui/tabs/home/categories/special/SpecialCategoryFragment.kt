/*
 * Shows the special-feature category list in a RecyclerView driven by SpecialCategoryController,
 * with data from the activity-scoped SpecialCategoryViewModel. Tapped items open either in
 * WebViewActivity or as a job-list screen through openScreen. onCreateView builds the binding and
 * controller, then onViewCreated subscribes to the progress, state and toast events before
 * starting the first load. initViews, applyArguments and onResume call loadSpecialTab(true) again
 * only when isSpecialTabUpdatedToday returns true, guarded by the firstResume and viewCreated
 * flags. A successful state records the date through updateSpecialTabDate and hands the list to
 * the controller.
 */
package com.dralara.employment.ui.tabs.home.categories.special

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import app.databinding.JobListFragmentBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import com.dralara.employment.R
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainViewModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import network.NetworkMonitor

@AndroidEntryPoint
class SpecialCategoryFragment : SpecialCategoryFragmentBase() {
    private lateinit var binding: JobListFragmentBinding
    /**
     * Both view models come from activityViewModels, so they are shared with the host activity and
     * outlive this fragment's view.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: SpecialCategoryViewModel by activityViewModels()
    private lateinit var controller: SpecialCategoryController
    /**
     * Stays true until the first onResume ends, so that resume skips its reload and leaves the
     * first load to onViewCreated.
     */
    private var firstResume = true
    /**
     * Set at the end of onViewCreated and cleared when any state arrives; while it is true,
     * applyArguments starts no load of its own.
     */
    private var viewCreated = false

    companion object {
        fun newInstance(): SpecialCategoryFragment {
            return SpecialCategoryFragment().apply {
                // An empty Bundle, so applyArguments finds no "url" entry here.
                arguments = Bundle()
            }
        }
    }

    /**
     * Logs the tap and opens the url in WebViewActivity, titled with the special_title string.
     */
    private fun openUrlInWebView(url: String) {
        Logger.logVerbose("### 【タップ】求人検索_特集 ###")
        viewModel.logEvent(R.string.event_tap_search_special)
        startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                true,
                requireContext().resources.getString(R.string.special_title),
                url
            )
        )
    }

    /**
     * Records the same tap event as openUrlInWebView, so both item kinds are counted together,
     * then navigates with JOBLIST_SPECIAL.
     */
    private fun openJobListUrl(url: String) {
        Logger.logVerbose("### 【タップ】求人検索_特集 ###")
        viewModel.logEvent(R.string.event_tap_search_special)
        openScreen(MoveScreenType.JOBLIST_SPECIAL, url)
    }

    override fun initViews() {
        Logger.logVerbose("### 【画面】求人検索_特集 ###")
        // onResume compares currentScreen against this same name before it calls viewModel.delay.
        ActivityTracker.getApplication(requireContext()).currentScreen = "HomeSearchSpecialFragment"
        viewModel.logEvent(R.string.event_screen_search_special)
        // onResume reloads only while moveScreenType still equals SPECIAL_TAB.
        mainViewModel.moveScreenType = MoveScreenType.SPECIAL_TAB
        if (viewModel.isSpecialTabUpdatedToday()) {
            viewModel.loadSpecialTab(true)
        }
    }

    override fun loadData() {
        // Only scrolls back to the top; it fetches nothing.
        scrollToPosition(binding.recyclerView, 0)
    }

    override fun applyArguments(args: Bundle?) {
        // A non-empty "url" argument skips the reload entirely.
        if (ArgumentReader.readString(args,
                "url"
            ).isEmpty()
        ) {
            if (viewModel.isSpecialTabUpdatedToday() && !viewCreated) {
                viewModel.loadSpecialTab(true)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (!mainViewModel.isWalkThroughRequired) {
            val activityTracker = ActivityTracker
            if (activityTracker.getApplication(requireContext()).currentScreen == "HomeSearchSpecialFragment") {
                viewModel.delay(activityTracker.getApplication(requireContext()).pushScreen)
            }
        }
        // Covers returning to the fragment, for example after WebViewActivity closes; the first
        // resume is excluded because onViewCreated has just loaded.
        if (!firstResume
            && mainViewModel.moveScreenType == MoveScreenType.SPECIAL_TAB
            && viewModel.isSpecialTabUpdatedToday()
        ) {
            viewModel.loadSpecialTab(true)
        }
        firstResume = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding field is assigned inside apply, before the controller is built, and the
        // controller's two callbacks route taps to the open methods above.
        val binding = JobListFragmentBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@SpecialCategoryFragment
            lifecycle.addObserver(mainViewModel)
            lifecycle.addObserver(this@SpecialCategoryFragment.viewModel)
            this@SpecialCategoryFragment.binding = this
            // The retry click always forces loadSpecialTab(true), whatever the stored date.
            setClickListener {
                this@SpecialCategoryFragment.viewModel.loadSpecialTab(true)
            }
            controller = SpecialCategoryController(
                context = requireContext(),
                onWebViewItemClick = { url ->
                    openUrlInWebView(url)
                },
                onWorkItemClick = { url ->
                    openJobListUrl(url)
                }
            )
        }

        // With no item animator, the notifyModelChanged calls made on refresh redraw items without
        // change animations.
        binding.recyclerView.itemAnimator = null
        binding.recyclerView.setController(controller)
        binding.swipeRefresh.setOnRefreshListener {
            // The spinner is hidden at once, because refresh only rebinds the existing models.
            // With 5 items, indexes 1 to 4 are notified; with no adapter the count is 0 and
            // nothing happens.
            this.binding.swipeRefresh.isRefreshing = false
            if (NetworkMonitor.isConnected()) {
                // Rebind every model except the first one
                for (i in 0 until (this.binding.recyclerView.adapter?.itemCount ?: 0)) {
                    if (i > 0) {
                        controller.notifyModelChanged(i)
                    }
                }
            } else {
                // When offline, refresh reports NETWORK_ERROR through the snackbar listener
                // instead.
                onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.progressEvent.observeNonNull(viewLifecycleOwner) { isShow ->
            binding.viewModel.progressbarContainer.setVisibleOrGone(isShow)
        }
        viewModel.currentEvent().observeNonNull(viewLifecycleOwner) { specialTabState ->
            viewModel.progressEvent.value = false
            // Any state arriving hides the progress bar and clears viewCreated, so later argument
            // changes may reload again.
            viewCreated = false

            when (specialTabState) {
                is SpecialTabState.SpecialTab -> {
                    binding.apiStatus = specialTabState.response.apiStatus
                    // The empty text appears only for a successful response with no specials.
                    binding.emptyText.setVisibleOrGone(
                        specialTabState.specials.isEmpty() &&
                                specialTabState.response.apiStatus == ApiStatus.SUCCESS
                    )

                    when (specialTabState.response.apiStatus) {
                        ApiStatus.SUCCESS -> {
                            // updateSpecialTabDate runs only on SUCCESS, just before the
                            // controller receives the new list.
                            viewModel.updateSpecialTabDate()
                            controller.specials = specialTabState.specials
                        }
                        ApiStatus.MAINTENANCE -> {
                            activity?.let { activity ->
                                AppNavigator.showMaintenance(activity, specialTabState.response)
                            }
                        }
                        ApiStatus.FORCE_VERSION_UP -> {
                            activity?.let { activity ->
                                AppNavigator.showForceUpdate(activity)
                            }
                        }
                        else -> {
                            // Every other status shows ApiErrorStrings and the response's
                            // errorCode on categoryView.
                            binding.categoryView.setErrorStrings(ApiErrorStrings)
                            binding.categoryView.setErrorCode(specialTabState.response.errorCode)
                        }
                    }
                }
            }
        }
        // The event carries the previous screen name. If that name is empty and pushScreen is set,
        // the handler only logs. Otherwise, when checkPushScreen("HomeSpecial") passes and
        // navigation history is empty, it returns early if a my-menu fragment is present. If not,
        // and the home tab title matches HOME, it logs the screen event and sets
        // isSubscriptionActive.
        viewModel.toastEvent.observeNonNull(viewLifecycleOwner) {beforeScreen ->
            val activityTracker = ActivityTracker
            val afterScreen = activityTracker.getApplication(requireContext()).pushScreen

            if (beforeScreen.isEmpty() && afterScreen.isNotEmpty()) {
                Logger.logVerbose("### beforeScreen:[$beforeScreen] afterScreen:[$afterScreen] ###")
            }  else if (activityTracker.getApplication(requireContext()).checkPushScreen("HomeSpecial") &&
                activityTracker.getApplication(requireContext()).navigationHistory.isEmpty()) {
                if (hasMyMenuFragment()) return@observeNonNull
                if (mainViewModel.homeTabTitle == BottomNaviTabType.HOME.tagName) {
                    Logger.logVerbose("### 【画面】求人検索_特集（delay） ###")
                    viewModel.logEvent(R.string.event_screen_search_special)
                    mainViewModel.isSubscriptionActive = true
                }
            }
        }

        // The first load passes true when isSpecialTabUpdatedToday holds and false otherwise.
        if (viewModel.isSpecialTabUpdatedToday()) {
            viewModel.loadSpecialTab(true)
        } else {
            viewModel.loadSpecialTab(false)
        }
        // Set after the load is requested and reset to false by the first state delivered.
        viewCreated = true
    }
}
