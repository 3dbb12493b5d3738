/*
 * Shows a refreshable list of spotlight items and opens a tapped item's URL in a web view
 * activity. onCreateView inflates the binding and wires the list, retry and refresh handlers, and
 * onViewCreated subscribes to the view model's events, which feed API status, progress and list
 * data into the binding and controller or leave the screen for maintenance and forced updates.
 * Screen tracking depends on the current-screen and push-screen strings kept by ActivityTracker:
 * initViews records the screen name, and onResume and the toast event check these strings before
 * tracking again.
 */
package com.dralara.employment.ui.tabs.home.categories.spotlight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ApiStatusListBindingBase
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import appaccess.ActivityTracker
import network.NetworkMonitor
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.dralara.employment.R
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainViewModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import fragment.BasePagingFragment

@AndroidEntryPoint
class SpotlightCategoryFragment : SpotlightCategoryFragmentBase() {
    /**
     * Set in onCreateView, so the observers registered in onViewCreated always find it
     * initialised.
     */
    private lateinit var binding: ApiStatusListBindingBase

    /**
     * Activity-scoped, so it is shared with other fragments of the same activity, while
     * spotlightViewModel belongs to this fragment alone.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val spotlightViewModel: SpotlightCategoryViewModel by viewModels()
    /**
     * The callback receives an item's URL and calls requireContext only when it runs, so the
     * fragment must still be attached at click time.
     */
    private val controller: SpotlightCategoryController by lazy {
        SpotlightCategoryController { url ->
            moveToActivity(WebViewActivity.createIntent(requireContext(), true, requireContext().resources.getString(R.string.spotlight_web_title), url))
        }
    }

    /**
     * The clicked view is ignored; a retry repeats the same load that initViews starts.
     */
    private fun onRetryClick(v: View) {
        spotlightViewModel.loadSpotlight()
    }

    /**
     * Refresh fetches nothing: it re-notifies each current row so Epoxy rebinds it, e.g. 5 items
     * notify positions 0 to 4, and a missing adapter gives a count of 0 and skips the loop.
     */
    private fun onRefresh() {
        val count = binding.recyclerView.adapter?.itemCount ?: 0
        for (position: Int in 0 until count) {
            controller.notifyModelChanged(position)
        }
        binding.refreshLayout.isRefreshing = false

        // The spinner is already stopped here, and being offline only adds a network error
        // snackbar.
        if (!NetworkMonitor.isConnected()) {
            onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
        }
    }

    override fun initViews() {
        Logger.logVerbose("### 【画面】求人検索_今日の注目 ###")
        // onResume compares against this exact string to decide whether delayed tracking applies.
        ActivityTracker.getApplication(requireContext()).currentScreen = "HomeSearchSpotlightFragment"
        spotlightViewModel.trackEvent(R.string.tracking_spotlight_screen)
        mainViewModel.moveScreenType = MoveScreenType.SPOTLIGHT_TAB
        spotlightViewModel.loadSpotlight()
    }

    /**
     * Only scrolls back to the top; loading happens in initViews, applyArguments and retry.
     */
    override fun loadData() {
        scrollToPosition(binding.recyclerView, 0)
    }

    /**
     * The arguments are not read; the list is simply reloaded.
     */
    override fun applyArguments(args: Bundle?) {
        spotlightViewModel.loadSpotlight()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ApiStatusListBindingBase.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        lifecycle.addObserver(mainViewModel)
        lifecycle.addObserver(spotlightViewModel)

        binding.clickHandler = View.OnClickListener { v -> onRetryClick(v) }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            optimizeRecyclerView()
            // With no item animator, the per-row notifications in onRefresh rebind without change
            // animations.
            itemAnimator = null
            setController(controller)
        }
        // Gives the Epoxy models in the list visibility callbacks.
        val visibilityTracker = EpoxyVisibilityTracker()
        visibilityTracker.attach(binding.recyclerView)

        binding.refreshLayout.setOnRefreshListener { onRefresh() }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Delayed tracking is skipped entirely while a walkthrough is required.
        if (mainViewModel.isWalkThroughRequired) {
            return
        } else {
            // 表示中のフラグメントの画面IDを取得
            val current = ActivityTracker.getApplication(requireContext()).currentScreen

            // Only when this screen is still the recorded one is the push-screen value handed to
            // the view model's delay.
            if (current == "HomeSearchSpotlightFragment") {
                spotlightViewModel.delay(ActivityTracker.getApplication(requireContext()).pushScreen)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(spotlightViewModel) {
            progressEvent.observeNonNull(viewLifecycleOwner) {
                binding.progressBar.progressbarContainer.setVisibleOrGone(it)
            }

            spotlightEvent.observeNonNull(viewLifecycleOwner) {
                binding.apiStatus = it?.apiStatus

                // A null event or a null or empty list shows the empty text and sets an empty
                // model, and each new data set scrolls back to the top.
                binding.emptyText.setVisibleOrGone(it?.spotlight.isNullOrEmpty())

                controller.setData(SpotlightCategoryModel(it?.spotlight ?: emptyList()))
                binding.recyclerView.layoutManager?.scrollToPosition(0)
            }

            maintenanceEvent.observeNonNull(viewLifecycleOwner) {
                binding.apiStatus = ApiStatus.MAINTENANCE
                // run is skipped when detached; otherwise maintenance is shown and the host
                // activity finished.
                activity?.run {
                    AppNavigator.showMaintenance(this, it)
                    finish()
                }
            }

            forceVersionUpEvent.observeNonNull(viewLifecycleOwner) {
                binding.apiStatus = ApiStatus.FORCE_VERSION_UP
                // Unlike maintenance, the activity is left open after the force-update screen is
                // shown.
                activity?.run {
                    AppNavigator.showForceUpdate(this)
                }
            }

            termsEvent.observeNonNull(viewLifecycleOwner) {
                binding.apiStatus = it.apiStatus
                binding.errorLayout.setErrorStrings(ApiErrorStrings)
                binding.errorLayout.setErrorCode(it.errorCode)
            }

            spotlightViewModel.toastEvent.observeNonNull(viewLifecycleOwner) {
                val target = ActivityTracker.getApplication(requireContext()).pushScreen

                // Example: an empty value with push screen "HomeSpotlight" only logs; tracking
                // needs a non-matching case that passes checkPushScreen, no my-menu fragment, and
                // the home tab selected.
                if (it.isEmpty() && target.isNotEmpty()) {
                    Logger.logVerbose("### beforeScreen:[${it}] afterScreen:[${target}] ###")
                } else if (ActivityTracker.getApplication(requireContext()).checkPushScreen("HomeSpotlight")) {
                    if (hasMyMenuFragment()) return@observeNonNull

                    when(mainViewModel.homeTabTitle) {
                        // Only track while the home tab is selected
                        BottomNaviTabType.HOME.tagName -> {
                            Logger.logVerbose("### 【画面】求人検索_今日の注目（delay） ###")
                            mainViewModel.isSubscriptionActive = true
                            spotlightViewModel.trackEvent(R.string.tracking_spotlight_screen)
                        }
                        else -> { return@observeNonNull }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * An empty Bundle keeps arguments non-null for the fragment.
         */
        fun newInstance() = SpotlightCategoryFragment().apply {
            arguments = Bundle()
        }
    }
}
