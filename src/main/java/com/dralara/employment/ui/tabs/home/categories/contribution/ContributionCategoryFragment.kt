/*
 * Shows a three-column Epoxy grid of contribution entries that comes from an activity-scoped
 * ContributionCategoryViewModel, and opens a job list for the URL of a tapped entry. LiveData
 * events from the view model fill the grid, set the API status bound to the layout, fill the error
 * layout, or move to the maintenance and forced-update screens. Loads start from onViewCreated,
 * initViews, applyArguments, the retry button and onResume. Two flags stop a repeat load on the
 * first resume and while the load from onViewCreated is still pending. Each contribution result
 * marks the tab as visited, and that daily flag decides when later loads reload from the top.
 */
package com.dralara.employment.ui.tabs.home.categories.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import appaccess.ActivityTracker
import appaccess.ArgumentReader
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.dralara.employment.R
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.setVisibleOrGone
import com.dralara.employment.extension.optimizeRecyclerView
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.MainViewModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.EpoxyListFragmentBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import fragment.BasePagingFragment
import network.NetworkMonitor

@AndroidEntryPoint
class ContributionCategoryFragment : ContributionCategoryFragmentBase() {
    // ViewBinding
    private lateinit var binding: EpoxyListFragmentBinding

    // Epoxyコントローラー
    private val controller: ContributionCategoryController by lazy {
        // The tap callback gets the entry's URL, sends the tap tracking event, then calls
        // openScreen from inside the block given to showProgressOnce.
        ContributionCategoryController { url ->
            Logger.logVerbose("### 【タップ】求人情報_働きがい ###")
            viewModel.trackEvent(R.string.track_contribution_tap)
            showProgressOnce {
                openScreen(MoveScreenType.JOBLIST_CONTRIBUTION, url)
            }
        }
    }

    /**
     * Bound through setRetryClickListener on the error layout; it always reloads from the top,
     * whether or not the tab was shown today.
     */
    private fun onRefreshClick(view: View) {
        // リロード
        viewModel.loadContributionTab(reloadFromTop = true)
    }

    /**
     * A swipe fetches nothing: it re-notifies every adapter position so Epoxy rebinds the current
     * models, then stops the spinner. With no adapter yet the count falls back to 0 and the loop
     * is skipped; when offline, the snackbar listener gets NETWORK_ERROR.
     */
    private fun onRefresh() {
        for (i in 0 until (binding.recyclerView.adapter?.itemCount ?: 0)) {
            controller.notifyModelChanged(i)
        }
        binding.swipeRefreshLayout.isRefreshing = false
        if (!NetworkMonitor.isConnected()) { // ネットワークなし？
            // スナックバー表示
            onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
        }
    }

    override fun initViews() {
        Logger.logVerbose("### 【画面】求人情報_働きがい（onCurrent） ###")

        // 現在の画面を設定
        ActivityTracker.getApplication(requireContext()).currentScreen = "HomeSearchContributionFragment"

        // トラッキングイベント送信
        viewModel.trackEvent(R.string.track_contribution_screen)

        // 現在の画面タイプを設定
        mainViewModel.updateMoveScreenType(MoveScreenType.CONTRIBUTION_TAB)

        // On becoming current, reload only when the tab was already shown today.
        if (viewModel.isContributionTabShownToday()) {
            viewModel.loadContributionTab(reloadFromTop = true)
        }
    }

    override fun loadData() {
        // loadData loads nothing here; it only scrolls the grid back to the first item.
        scrollToPosition(binding.recyclerView, 0)
    }

    override fun applyArguments(args: Bundle?) {
        // url空チェック（空文字）
        val url = ArgumentReader.readString(args, "url")
        // Only an empty "url" argument acts. For example, onViewCreated sets pendingReload to
        // true, so the first empty-url call skips the load and clears the flag; a later empty-url
        // call then reloads if the tab was shown today.
        if (url.isEmpty()) {
            // onViewCreated直後の読み込み中でなければ再ロードする
            if (viewModel.isContributionTabShownToday() && !pendingReload) {
                viewModel.loadContributionTab(reloadFromTop = true)
            }
            pendingReload = false
        }
    }

    /**
     * Both view models are activity-scoped, so their state outlives this fragment's view and is
     * shared with the activity.
     */
    private val mainViewModel: MainViewModel by activityViewModels()
    private val viewModel: ContributionCategoryViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // レイアウト
        binding = EpoxyListFragmentBinding.inflate(inflater, container, false)

        // 自分をLifecycleOwnerとして設定
        binding.lifecycleOwner = this
        // Added as lifecycle observers so both view models receive this fragment's lifecycle
        // callbacks.
        lifecycle.addObserver(mainViewModel)
        lifecycle.addObserver(viewModel)

        // 初期化
        binding.apply {
            // retryクリックリスナーセット
            setRetryClickListener { onRefreshClick(it) }

            val layoutManager = GridLayoutManager(
                requireContext(),
                3,
            )
            recyclerView.apply {
                this.layoutManager = layoutManager
                optimizeRecyclerView()
                // With no item animator, the full re-notify in onRefresh rebinds items without
                // change animations.
                itemAnimator = null
                setController(controller)
            }
            // Lets Epoxy models receive visibility callbacks as the grid scrolls.
            EpoxyVisibilityTracker().attach(binding.recyclerView)

            // スワイプリフレッシュでコールバックを受けるメソッドをセット
            swipeRefreshLayout.setOnRefreshListener { this@ContributionCategoryFragment.onRefresh() }
        }

        return binding.root
    }

    // 初回の呼び出しでは再ロードしない
    private var skipResumeRefresh = true

    // onViewCreatedで読み込みを開始し、結果をまだ受け取っていない間はtrue
    private var pendingReload = false

    /**
     * The first call only clears skipResumeRefresh. Later calls reload only when the move screen
     * type is CONTRIBUTION_TAB and the tab was shown today, so a resume while another screen type
     * is set does not reload.
     */
    fun refreshIfNeeded() {
        if (!skipResumeRefresh &&
            mainViewModel.moveScreenType == MoveScreenType.CONTRIBUTION_TAB &&
            viewModel.isContributionTabShownToday()
        ) {
            viewModel.loadContributionTab(reloadFromTop = true)
        }
        skipResumeRefresh = false
    }

    override fun onResume() {
        super.onResume()

        // The pushScreen value goes to viewModel.delay only when no walkthrough is needed and this
        // screen is the tracked current screen.
        if (!mainViewModel.isWalkThroughRequired) {
            if (ActivityTracker.getApplication(requireContext())
                    .currentScreen == "HomeSearchContributionFragment"
            ) {
                viewModel.delay(ActivityTracker.getApplication(requireContext()).pushScreen)
            }
        }

        // 復帰時
        refreshIfNeeded()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 各種イベントからのアクション
        viewModel.progressEvent.observeNonNull(viewLifecycleOwner) {
            binding.progressLayout.progressbarContainer.setVisibleOrGone(it)
        }
        // Any result clears pendingReload. The empty text shows only for a non-null empty list; a
        // null list gives an empty grid with the text hidden.
        viewModel.contributionEvent.observeNonNull(viewLifecycleOwner) {
            pendingReload = false
            binding.apiStatus = it.apiStatus
            binding.emptyText.setVisibleOrGone(it.contribution?.isEmpty() == true)
            // 働きがいタブ画面表示済みフラグをセットする
            viewModel.markContributionTabVisited()
            controller.setData(ContributionCategoryModel(it.contribution ?: emptyList()))
        }
        viewModel.maintenanceEvent.observeNonNull(
            viewLifecycleOwner,
        ) {
            pendingReload = false
            binding.apiStatus = ApiStatus.MAINTENANCE

            // メンテナンス画面へ遷移
            activity?.let { activity ->
                AppNavigator.showMaintenance(activity, it)
                // Finishes the host activity after the maintenance screen is started, so the user
                // cannot go back to it.
                activity.finish()
            }
        }
        viewModel.forceVersionUpEvent.observeNonNull(
            viewLifecycleOwner,
        ) {
            pendingReload = false
            binding.apiStatus = ApiStatus.FORCE_VERSION_UP

            // 強制バージョンアップへ遷移
            activity?.let { AppNavigator.showForceUpdate(it) }
        }
        // The terms event reuses the error layout and shows its error code with the shared API
        // error strings.
        viewModel.termsEvent.observeNonNull(viewLifecycleOwner) {
            pendingReload = false
            binding.apiStatus = it.apiStatus
            binding.errorLayout.setErrorStrings(ApiErrorStrings)
            binding.errorLayout.setErrorCode(it.errorCode)
        }

        // The payload is the earlier screen name. If it is empty while a push screen is now set,
        // the event is only logged and then ignored.
        viewModel.toastEvent.observeNonNull(viewLifecycleOwner) {
            val beforeScreen = it
            val afterScreen = ActivityTracker.getApplication(requireContext()).pushScreen

            if (beforeScreen.isEmpty() && afterScreen.isNotEmpty()) {
                Logger.logVerbose("### beforeScreen:[$beforeScreen] afterScreen:[$afterScreen] ###")
                return@observeNonNull
            }

            if (ActivityTracker.getApplication(requireContext()).checkPushScreen("HomeContribution")) {
                // 画面履歴がない場合
                if (ActivityTracker.getApplication(requireContext()).navigationHistory.size == 0) {
                    // The screen event and the subscription flag are sent only when the push
                    // screen matches, the navigation history is empty, no my-menu fragment is
                    // present and the home tab is HOME.
                    if (hasMyMenuFragment()) {
                        return@observeNonNull
                    }

                    // ホームタブの場合
                    if (mainViewModel.homeTabTitle == BottomNaviTabType.HOME.tagName) {
                        Logger.logVerbose("### 【画面】求人情報_働きがい（delay） ###")

                        mainViewModel.isSubscriptionActive = true
                        viewModel.trackEvent(R.string.track_contribution_screen)
                    }
                }
            }
        }

        // Forced reload only when the tab was already shown today; otherwise reloadFromTop is false.
        if (viewModel.isContributionTabShownToday()) {
            // This first load sets pendingReload just below, so the applyArguments call right
            // after it does not start a second load.
            viewModel.loadContributionTab(reloadFromTop = true)
        } else {
            viewModel.loadContributionTab(reloadFromTop = false)
        }

        // 読み込み開始したので、フラグをセットする
        pendingReload = true
    }

    companion object {
        /**
         * Sets an empty Bundle so applyArguments never reads from null arguments for the "url"
         * key.
         */
        fun newInstance() = ContributionCategoryFragment().apply { arguments = Bundle() }
    }
}
