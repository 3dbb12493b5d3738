/*
 * Shows a spotlight list in a RecyclerView, filled from SpotlightCategoryViewModel events, and
 * opens a tapped item's URL in WebViewActivity. onCreateView inflates the binding, registers the
 * view model as a lifecycle observer and wires up the adapter and the reload action. onViewCreated
 * then stops the app bar from being dragged, subscribes to the view model's events and starts the
 * first load. Results update the status and the list, maintenance and forced-update events go to
 * AppNavigator, and error terms fill the error layout.
 */
package com.dralara.employment.ui.jobdetail.spotlight

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dralara.employment.R
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryViewModel
import com.dralara.employment.ui.webview.WebViewActivity
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeListBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import network.NetworkMonitor

@AndroidEntryPoint
class JobDetailSpotLightFragment : Hilt_JobDetailSpotLightFragment(),
    JobDetailSpotLightRecyclerViewAdapter.OnJobOfferSpotLightItemClickedListener {

    private lateinit var binding: HomeListBinding

    private lateinit var adapter: JobDetailSpotLightRecyclerViewAdapter

    private val viewModel by viewModels<SpotlightCategoryViewModel>()

    lateinit var onSnackbarListener: OnSnackbarListener


    /**
     * ドラッグ挙動をさせない
     */
    private fun setupAppBarBehavior() {

        // Replaces the app bar's CoordinatorLayout behavior with one whose drag callback rejects
        // every drag; it reads binding, so it must run after onCreateView.
        val appBarLayoutBehavior =
            AppBarLayout.Behavior().apply {
                setDragCallback(
                    NonDraggableAppBarCallback()
                )
            }
        (binding.appBar.layoutParams as CoordinatorLayout.LayoutParams).behavior = appBarLayoutBehavior
    }

    class NonDraggableAppBarCallback : AppBarLayout.Behavior.DragCallback() {
        override fun canDrag(appBarLayout: AppBarLayout): Boolean {
            return false
        }
    }

    /**
     * Called by the adapter with the tapped item's URL, and opens it in WebViewActivity titled
     * with R.string.u1.
     */
    override fun onItemClicked(url: String) {
        val intent =
            WebViewActivity.createIntent(
                requireContext(),
                true,
                requireContext().resources.getString(R.string.u1),
                url
            )
        startActivity(intent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Setting the lifecycle owner lets LiveData bound in the layout update the views, and
        // observing the view model passes this fragment's lifecycle callbacks on to it.
        binding = HomeListBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = this@JobDetailSpotLightFragment
            this@JobDetailSpotLightFragment.lifecycle.addObserver(viewModel)
        }

        binding.run {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.optimizeRecyclerView()

            val spotlightAdapter =
                JobDetailSpotLightRecyclerViewAdapter(
                    requireContext()
                )
            spotlightAdapter.itemClickListener = this@JobDetailSpotLightFragment
            recyclerView.adapter = spotlightAdapter
            // Kept in a lateinit field so the observers and the refresh listener set up in
            // onViewCreated can reach it.
            adapter = spotlightAdapter

            setOnReloadClick {
                viewModel.loadSpotlight()
            }
        }

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        setupAppBarBehavior()

        val spotlightCategoryViewModel = viewModel

        spotlightCategoryViewModel.progressEvent.observeNonNull(this) {
            binding.setLoading(it)
        }

        // A result with no spotlight list submits an empty list, which clears any items already
        // shown.
        spotlightCategoryViewModel.spotlightEvent.observeNonNull(this) {
            if (it != null) {
                binding.setStatus(it.apiStatus)
                adapter.submitList(it.spotlight ?: emptyList())
            }
        }

        spotlightCategoryViewModel.maintenanceEvent.observeNonNull(this) { info ->
            binding.setStatus(ApiStatus.MAINTENANCE)
            // When the fragment is detached, activity is null and only the status changes;
            // otherwise the maintenance screen is shown and the host is closed, unlike the
            // forced-update case.
            activity?.let {
                AppNavigator.showMaintenance(it, info)
                it.finish()
            }
        }

        spotlightCategoryViewModel.forceVersionUpEvent.observeNonNull(this) {
            binding.setStatus(ApiStatus.FORCE_VERSION_UP)
            activity?.let {
                AppNavigator.showForceUpdate(it)
            }
        }

        spotlightCategoryViewModel.termsEvent.observeNonNull(this) {

            binding.setStatus(it.apiStatus)
            binding.errorLayout.apply {
                setErrorStrings(ApiErrorStrings)
                setErrorCode(it.errorCode)
            }
        }

        // Starts the first load only after every observer above is registered.
        viewModel.loadSpotlight()

        // A swipe does not fetch again: it redraws the current list, stops the spinner at once,
        // and when offline reports a network error through onSnackbarListener, which must already
        // be set.
        binding.swipeRefresh.setOnRefreshListener {
            adapter.notifyDataSetChanged()
            binding.swipeRefresh.isRefreshing = false

            if (!NetworkMonitor.isConnected()) {
                onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
            }
        }

        // Tapping the title acts like the system back button.
        binding.titleView.setOnClickListener { requireActivity().onBackPressedDispatcher.onBackPressed() }

        binding.setOnBackClick {
            val activity = activity
            // Moving home works only inside JobDetailActivity; in any other host the back button
            // does nothing.
            if (activity is JobDetailActivity) {
                activity.moveToHome()
            }
        }
    }

    companion object {
        /**
         * Create new instance of [JobDetailSpotLightFragment] class.
         */
        fun newInstance(): JobDetailSpotLightFragment =
            JobDetailSpotLightFragment().apply {
                // Sets an empty arguments bundle, so no values are passed in.
                arguments = Bundle()
            }
    }
}
