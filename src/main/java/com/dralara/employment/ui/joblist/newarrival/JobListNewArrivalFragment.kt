/*
 * Shows the new-arrival job list for the URL passed in the "URL_KEY" argument. The list is a
 * RecyclerView driven by an Epoxy controller, with a collapsing app bar, swipe refresh and a
 * search form opened in WebViewActivity. onViewCreated starts the first reload once per instance
 * and observes the ViewModel state. While loading, the observer shows a single progress dialog;
 * afterwards it passes the state to the controller and routes it to handleApiStatus on error or to
 * renderState on success. jobListUrl is shared by reload, paging, network-retry and search-result
 * paths, so loadUrl changes where all later fetches go.
 */
package com.dralara.employment.ui.joblist.newarrival

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.activity.result.ActivityResult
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
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.OnSnackbarListener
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
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel.UiState as JobListNewArrivalViewState
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel.LoadState
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.DateUtils
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import com.google.android.material.appbar.AppBarLayout
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.JobListNewArrivalBinding
import app.errorhandling.ApiErrorStrings
import app.errorhandling.AppNavigator
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject
import network.NetworkMonitor
import tracking.JobListNewArrivalScreenEvent

/**
 * 求人一覧画面(新着)
 */
@AndroidEntryPoint
class JobListNewArrivalFragment : Hilt_JobListNewArrivalFragment(), SwipeRefreshLayout.OnRefreshListener {

    // **************************************************
    // ** Companion
    // **************************************************

    companion object Factory {
        /**
         * 新しいインスタンスを生成します。
         *
         * @param url 求人一覧URL
         * @return インスタンス
         */
        fun newInstance(url: String): JobListNewArrivalFragment {
            // The bundle key "URL_KEY" must match the key that onCreateView reads back through
            // ArgumentReader.readString; a mismatch leaves jobListUrl at whatever readString
            // returns for a missing key.
            return JobListNewArrivalFragment().apply {
                arguments = Bundle().apply {
                    putString("URL_KEY", url)
                }
            }
        }
    }

    // **************************************************
    // ** Properties
    // **************************************************

    //画面遷移
    private lateinit var screenTransition: JobListContract.ScreenTransition

    // SnackBar処理
    @Inject
    lateinit var onSnackbarListener: OnSnackbarListener

    /**
     * Non-null only while a loading dialog is on screen. The state observer creates it at most
     * once per load and nulls it on error or success, so the next load builds a fresh dialog.
     */
    private var progressDialog: CmnProgressDialog? = null

    // WebView処理
    private lateinit var webviewResultLauncher: ActivityResultLauncher<Intent>

    // 画面の横幅
    private var fragmentWidth: Float = 0f

    // **************************************************
    // ** Controller
    // **************************************************

    private val requireViewModel: JobListNewArrivalViewModel by viewModels()

    // 求人一覧用のController
    private val requireController: JobListNewArrivalController by lazy {
        // Built on first use and then reused by the RecyclerView, onResume and
        // updateAppBarBehavior. onNextLoad reads jobListUrl at call time, so paging follows any
        // URL later set by loadUrl.
        JobListNewArrivalController(
            onListClick = { screenTransition.openUrl(it.url) },
            onTagClick = { screenTransition.moveScreen(MoveScreenType.JOBLIST_CONTRIBUTION, it) },
            onInterestedClick = requireViewModel::interested,
            onEngageClick = { showInfoDialog() },
            onNextLoad = { requireViewModel.fetchNext(jobListUrl) }
        )
    }

    // ******************************************************************************
    // ** Fields (existing)
    // ******************************************************************************
    private lateinit var binding: JobListNewArrivalBinding

    //求人一覧URL
    private var jobListUrl = ""

    //初回読み込みが必要か
    private var needsInitialLoad = true

    // **************************************************
    // ** Input processing
    // **************************************************

    private val onLoginClick = fun(_: View) {
        // Bound in onCreateView as the back-click listener; it forwards to the activity's
        // OnBackPressedDispatcher through showProgressOnce.
        showProgressOnce {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    private val onScrollToTopClick = fun(_: View) {
        // Bound in onCreateView as the retry-click listener, and scrolls the list back to index 0.
        scrollToPosition(binding.recyclerView, 0)
    }

    // 再読み込みボタン
    private val onReloadClick = fun(_: View) {
        // Bound as the filter-click listener; reloads whatever URL is current, including one set
        // by a search result.
        requireViewModel.reload(jobListUrl)
    }

    //Information(i)ボタン
    private fun showInfoDialog() {
        // ダイアログ組み立て
        CmnDialog.showForFragment(
            fragment = this,
            CmnDialogModel(
            titleResId = R.string.job_list_new_arrival_info_title,
            messageResId = R.string.job_list_new_arrival_info_message,
            positiveBtResId = R.string.dialog_ok
        ))
    }

    // **************************************************
    // ** WebView
    // **************************************************

    init {
        // Registration happens during construction because the Activity Result API requires the
        // launcher to be registered before the fragment is created.
        registerWebViewResult()
    }

    private fun registerWebViewResult() {
        webviewResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onWebViewResult(it)
        }
    }

    /**
     * Only resultCode 1003 (search conditions changed) acts. Any other code, including a cancel,
     * leaves the list and URL untouched. On 1003, the URL from the "WEBVIEW_URL_KEY" extra is
     * handed to loadUrl.
     */
    private fun onWebViewResult(result: ActivityResult) {
        Logger.logVerbose("#### joblist search new arrival: ${result.resultCode}")
        // 検索フォームで検索条件が変更された場合
        if (result.resultCode == 1003) {
            // WebViewActivityから取得したURLをセットする
            loadUrl(IntentExtras.getString(result.data, "WEBVIEW_URL_KEY"))
            // After the new URL starts loading, the list is moved back to its first item so the
            // old scroll offset does not carry over to a different result set.
            scrollToPosition(binding.recyclerView, 0, false)
        }
    }

    // **************************************************
    // ** View management
    // **************************************************

    private fun openSearchForm(state: JobListNewArrivalViewState, view: View) {

        // state.response is dereferenced with !!, which throws if it is null. The only caller is
        // the subtitle listener set in renderState inside a response != null check, and each
        // renderState call replaces that listener with one holding the newest state.
        webviewResultLauncher.launch(
            WebViewActivity.createIntent(
                requireContext(),
                isPushTrans = false,
                title = requireContext().getString(R.string.job_search_form_title),
                url = state.response!!.searchFormUrl
            )
        )
    }

    // **************************************************
    // ** Network state handling
    // **************************************************

    private fun subscribeNetworkState() {
        // Every NetworkStateEvent is handled the same way; the event's contents are not inspected.
        // If the last load ended in NEXT_PAGE_LOAD_ERROR, the next page is fetched again with the
        // current jobListUrl. Subscribed from onAttach and released by Bus.unregister in onDetach.
        Bus.busSubject
            .ofType(NetworkStateEvent::class.java)
            ?.subscribe(Consumer { event ->
                if (requireViewModel.state.value?.loadState == LoadState.NEXT_PAGE_LOAD_ERROR) { // 追加読み込みでエラーになっていた場合は再読み込みする
                    Logger.logVerbose("### 追加読み込み中にネットワークエラーが発生したので再読み込み処理を行う ###")
                    requireViewModel.fetchNext(jobListUrl)
                }
            })?.bindSubscriber(this)
    }

    /**
     * Swipe refresh stays on unless the state's total is exactly 0; a null total or state compares
     * unequal to 0 and keeps it enabled. The scroll behaviour depends on the controller's
     * currentData. With data whose total is non-zero, the toolbar gets SCROLL|ENTER_ALWAYS and a
     * fresh AppBarLayout.Behavior. With no data or a total of 0, the flags become 0 and the
     * behavior is null, so the bar stays put.
     */
    private fun updateAppBarBehavior() {
        // 検索結果が0件の場合はSwipeRefreshを無効にする
        binding.swipeRefresh.isEnabled = (requireViewModel.state.value?.total != 0)

        // Application Bar Layout 設定（同時にCollapsing Toolbar Layoutのスクロール動作も制御）
        // tool bar
        val collapsingParams = binding.collapsingToolbar.layoutParams as AppBarLayout.LayoutParams
        var appBarBehavior: CoordinatorLayout.Behavior<*>?

        if (requireController.currentData != null && requireController.currentData?.total != 0) {
            //applicationBarを戻す
            collapsingParams.scrollFlags = (AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                    or AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS)
            appBarBehavior = AppBarLayout.Behavior()
        } else {
            collapsingParams.scrollFlags = 0 // application Barを消す
            appBarBehavior = null
        }

        //AppBarの動作環境を更新する
        val appParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
        appParams.behavior = appBarBehavior
        // Assigning layoutParams back to the view calls requestLayout, so the changed behavior and
        // scroll flags take effect on the next layout pass.
        binding.appBar.layoutParams = appParams

        // ドラッグによるAppBarのスクロールを無効にする
        if (binding.appBar.layoutParams != null) {
            // The behavior installed here has a drag callback that refuses every drag, so the bar
            // cannot be moved by dragging the bar itself.
            val appBarLayoutParams = binding.appBar.layoutParams as CoordinatorLayout.LayoutParams
            val appBarLayoutBehavior: AppBarLayout.Behavior = AppBarLayout.Behavior()
            appBarLayoutBehavior.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
                override fun canDrag(appBarLayout: AppBarLayout): Boolean {
                    // false を返すとドラッグで動かない
                    return false
                }
            })
            appBarLayoutParams.behavior = appBarLayoutBehavior
        }
    }

    /**
     * Called from the observer only when state.response is non-null, so the response branch below
     * always runs on that path. The app bar is reconfigured only when isSetLayoutScrollFlags is
     * set, which leaves the scroll flags alone on updates that do not ask for it.
     */
    private fun renderState(state: JobListNewArrivalViewState) {
        // 検索結果が0件の場合はSwipeRefreshを無効にする
        binding.swipeRefresh.isEnabled = (requireViewModel.state.value?.total != 0)

        // 掲載開始日表示処理
        if (state.response != null) {
            // The response's startDate is converted by DateUtils.toSlashDate and placed into the
            // start-date format string.
            binding.countText.text = String.format(requireContext().resources.getString(R.string.job_list_new_arrival_start_date_format), DateUtils.toSlashDate(state.response.startDate))

            // 検索フォームを開く
            binding.subtitleText.setOnClickListener {
                openSearchForm(state, it)
            }
        }

        // 求人件数表示
        if (state.paging != null) {
            // Replaces the placeholder written in onCreateView, which formats an empty string,
            // with paging.total.
            binding.titleText.text = getString(R.string.job_list_total_count_format, state.paging.total)
        }

        if (state.isSetLayoutScrollFlags) {
            updateAppBarBehavior()
        }
    }

    /**
     * 取得したレスポンスのapiステータスからsnackBarの表示を制御する
     *
     * @param state　JLAViewState
     * @param response  BaseApiModel
     */
    private fun handleApiStatus(state: JobListNewArrivalViewState, response: BaseApiModel) {
        // Example: NETWORK_ERROR with isRetryable true shows the error code in the inline
        // errorLayout and no snackbar; with isRetryable false the same status goes to
        // onSnackbarListener instead. Statuses not listed here also fall through to the snackbar.
        when (response.apiStatus) {
            ApiStatus.HTTP_ERROR,
            ApiStatus.ERROR,
            ApiStatus.NETWORK_ERROR,
            ApiStatus.TIMEOUT_ERROR -> {
                // リトライ可能な場合はエラー画面を表示
                if (state.isRetryable) {
                    binding.errorLayout.setErrorStrings(ApiErrorStrings)
                    binding.errorLayout.setErrorCode(response.errorCode)
                } else {
                    onSnackbarListener.onApiError(response.apiStatus, response.errorCode) // エラー時は共通処理にエラーメッセージ表示依頼
                }
            }
            ApiStatus.FORCE_VERSION_UP ->
            {
                // activity?.let skips the navigation when the fragment is no longer attached.
                activity?.let {
                    AppNavigator.showForceUpdate(it)
                }
            }
            ApiStatus.MAINTENANCE -> {
                activity?.let {
                    AppNavigator.showMaintenance(it, response)
                    // The activity is finished right after the maintenance screen is shown, so the
                    // list is not left behind it.
                    it.finish()
                }
            }
            // Both closing paths of the dialog, positive and cancel, record the login attribute as
            // OFF and then sign out. Dismissing the dialog therefore has the same effect as
            // confirming it.
            ApiStatus.SHORT_COOKIE_ERROR -> {
                //   Clear CookieInfo
                requireViewModel.clearCookie(requireContext())
                // ダイアログ表示
                CmnDialog.showForFragment(this@JobListNewArrivalFragment, CmnDialogModel(
                    messageResId = R.string.dialog_session_expired_message,
                    positiveBtResId = R.string.dialog_ok
                ), onPositive = {
                    requireViewModel.trackAttribute("ログイン状態", "OFF")
                    activity?.signOut()
                }, onCancel = {
                    requireViewModel.trackAttribute("ログイン状態", "OFF")
                    activity?.signOut()
                })
            }
            else -> {
                // エラー時は共通処理にエラーメッセージ表示依頼
                onSnackbarListener.onApiError(
                    response.apiStatus,
                    response.errorCode
                )
            }
        }
    }

    // **************************************************
    // ** SwipeRefreshLayout.OnRefreshListener
    // **************************************************

    override fun onRefresh() {
        // The spinner is stopped immediately and no reload is requested. When connected, each
        // adapter position is passed to the controller's notifyModelChanged. When offline, a
        // NETWORK_ERROR snackbar with a null error code is shown. A null adapter counts as 0
        // items, so the loop does not run.
        binding.swipeRefresh.isRefreshing = false

        if (NetworkMonitor.isConnected()) {
            for (i in 0 until (binding.recyclerView.adapter?.itemCount
                ?: 0))
            {
                requireController.notifyModelChanged(i)
            }
        } else {
            onSnackbarListener.onApiError(ApiStatus.NETWORK_ERROR, null)
        }
    }

    // **************************************************
    // ** Life cycle
    // **************************************************

    override fun onAttach(context: Context) {
        // screenTransition is resolved here so it is ready before any click handler or
        // onCreateView uses it. The bus subscription spans attach to detach rather than the view's
        // lifecycle.
        super.onAttach(context)

        // 画面遷移用
        screenTransition = ComponentLocator.find(JobListContract.ScreenTransition::class.java, context)

        subscribeNetworkState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The ViewModel observes the fragment lifecycle, not the view lifecycle. LifecycleRegistry
        // ignores a second add of the same observer, so recreating the view does not register it
        // twice.
        binding = JobListNewArrivalBinding.inflate(inflater, container, false).also {
            it.lifecycleOwner = this
            lifecycle.addObserver(requireViewModel)
        }

        //画面スタックに追加する
        ActivityTracker.getApplication(requireContext()).navigationHistory.add("JobListNewArrivalFragment")

        // The total is not known yet, so the count format is filled with an empty string until
        // renderState supplies paging.total.
        binding.titleText.text = getString(R.string.job_list_total_count_format, "") // 後で数値を入れる

        binding.setOnBackClickListener(onLoginClick)
        // When hosted outside MainActivity, the loading layout is made visible and a debounced tap
        // on it calls screenTransition.close2().
        if (activity !is MainActivity) {
            with(binding.loadingLayout) {
                root.setVisibleOrGone(true)
                root.setClickWithDebounce {
                    screenTransition.close2()
                }
            }
        }

        // The retry listener scrolls to the top and does not reload.
        binding.setOnRetryClickListener(onScrollToTopClick)

        // jobListUrlを取得し、ViewModel側で初回接続の処理をしてもらう
        jobListUrl = ArgumentReader.readString(arguments, "URL_KEY")

        // 各ビューの親ビューの横幅
        observeLayoutWidth()
        // Takes the container's width as a starting value, or 0 when there is no container. The
        // global layout listener above later overwrites it with emptyLayout's measured width.
        fragmentWidth = container?.width?.toFloat() ?: 0f

        // 再読み込みボタン
        binding.setOnFilterClickListener(onReloadClick)

        // RecyclerView
        binding.recyclerView.itemAnimator = null
        // The item animator is cleared just above, so the frequent setData calls from the observer
        // and onResume rebind without change animations.
        binding.recyclerView.setController(requireController)

        // The visibility tracker is attached so the controller's Epoxy models receive visibility
        // callbacks as the list scrolls.
        EpoxyVisibilityTracker().attach(binding.recyclerView)

        return binding.root
    }

    override fun onDetach() {
        // Pairs with subscribeNetworkState in onAttach, so this fragment's bus subscription does
        // not outlive its attachment.
        Bus.unregister(this)
        super.onDetach()
    }

    /**
     * WebViewActivityから取得したURLをセットするメソッド
     * @param url 新しい求人一覧URL
     */
    fun loadUrl(url: String) {
        // The URL is stored before reloading, so later fetchNext, onReloadClick and network
        // retries all use the new search URL. Swipe stays disabled until renderState re-evaluates
        // the total.
        this.jobListUrl = url
        // 一覧のリロードする際、一度リフレッシュを無効にする
        binding.swipeRefresh.isEnabled = false
        requireViewModel.reload(url, true)
    }

    override fun onResume() {
        // On returns after the first load, the controller may belong to a freshly created view, so
        // the retained ViewModel state is pushed into it again.
        super.onResume()
        // 2度目以降の表示時は保持している状態を再セットする
        if (!needsInitialLoad) {
            requireViewModel.state.value?.let {
                requireController.setData(it)
            }
        }

        // 【画面】求人一覧画面（新着）
        // 画面スタックの最後がこの画面でない場合はトラッキングしない
        val stackCount = ActivityTracker.getApplication(requireContext()).navigationHistory.size
        // Example: with history [..., "JobListNewArrivalFragment"] tracking continues; with [...,
        // "JobListNewArrivalFragment", "Other"] it returns early. An empty history also continues.
        if (stackCount > 0 && ActivityTracker.getApplication(requireContext()).navigationHistory.last() != "JobListNewArrivalFragment") {
            return
        }
        // 現在の画面情報で画面遷移トラッキングを発動(delay付き)
        requireViewModel.delay(ActivityTracker.getApplication(requireContext()).currentScreen)
    }

    /**
     * The observer runs once per state emission for the view's lifetime. The initial reload at the
     * end runs only while needsInitialLoad is still true.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // 状態監視
        requireViewModel.state.observeNonNull(viewLifecycleOwner) { state ->
            // View状態セット
            binding.setViewState(state)
            // errorResponseがあればそのapiStatus、なければresponseのapiStatusをセットする
            binding.setApiStatus(state.errorResponse?.apiStatus ?: state.response?.apiStatus)

            // 読み込み前・読み込み中はローディングダイアログを表示する
            if (state.loadState == LoadState.SHOULD_LOAD || state.loadState == LoadState.LOADING) {
                // Consecutive SHOULD_LOAD and LOADING emissions reuse the same dialog instead of
                // stacking new ones.
                if(progressDialog == null){
                    progressDialog = CmnProgressDialog.newInstance(true).apply {
                        show(this@JobListNewArrivalFragment.requireActivity().supportFragmentManager, "cmnProgressDialog")
                    }
                }
                // Returning here skips setData, so the controller keeps showing its previous data
                // until the load finishes.
                return@observeNonNull
            }

            // 一覧の表示データをセットする
            requireController.setData(state)
            // スクロールトップ
            if (state.isScrollTop) {
                (binding.recyclerView.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(0, 0)
            }

            when {
                // API レスポンス失敗時の処理
                state.errorResponse != null -> {
                    // The error branch is checked first, so a state carrying both errorResponse
                    // and response is handled as an error and renderState is not called. The
                    // dialog is dismissed before any error dialog or screen from handleApiStatus
                    // is shown.
                    progressDialog?.dismiss()
                    progressDialog = null
                    handleApiStatus(state, state.errorResponse)
                }
                // Responseが取得できた時の表示処理など
                state.response != null -> {
                    // Here the header is rendered first and the progress dialog is closed after
                    // it.
                    renderState(state)
                    progressDialog?.dismiss()
                    progressDialog = null
                }
            }
        }
        // 【画面】求人一覧画面（新着）
        requireViewModel.toastEvent.observeNonNull(viewLifecycleOwner) { beforeScreen ->
            val afterScreen = ActivityTracker.getApplication(requireContext()).currentScreen

            // 遷移前の画面情報が空の場合はログ出力のみ行う
            if (beforeScreen.isEmpty() && afterScreen.isNotEmpty()) {
                // Example: before "" and after "JobList..." only logs. Before "X" with
                // checkPushScreen("JobList") true sends the screen event. Both empty also falls
                // through to the checkPushScreen test.
                Logger.logVerbose("### beforeScreen:[$beforeScreen] afterScreen:[$afterScreen] ###")
            }
            // 対応する画面情報だったらトラッキング処理を呼び出す
            else if (ActivityTracker.getApplication(requireContext()).checkPushScreen("JobList")) {
                Logger.logVerbose("### 【画面】求人一覧画面（新着）（delay） ###")
                requireViewModel.trackEvent(JobListNewArrivalScreenEvent)
            }
        }

        // リフレッシュ処理を登録する
        binding.swipeRefresh.setOnRefreshListener(this@JobListNewArrivalFragment)
        // 初回のみ読み込み処理を行う
        if (needsInitialLoad) {
            // api取得処理
            needsInitialLoad = false
            // 読み込み中はリフレッシュを無効にする
            // Refresh stays off during the first load. renderState turns it back on once the total
            // is non-zero.
            binding.swipeRefresh.isEnabled = false
            // needsInitialLoad limits this first reload to once per
            // fragment instance, even when the view is recreated.
            requireViewModel.reload(jobListUrl)
        }
    }

    // ******************************************************************************
    // ** Privates
    // ******************************************************************************

    /**
     * 各ビューの親要素の横幅を取得する。
     * addOnGlobalLayoutListenerを行うことでレイアウト完了後に幅を取得する
     */
    private fun observeLayoutWidth() {
        // A ViewTreeObserver that is no longer alive throws on add or remove, hence both isAlive
        // checks.
        val observer = binding.emptyLayout.viewTreeObserver
        if (observer.isAlive) {
            observer.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener removes itself after the first global layout, so the width is
                    // captured once and later layouts do not overwrite it.
                    fragmentWidth = binding.emptyLayout.width.toFloat()
                    Logger.logVerbose("### fragmentWidth:$fragmentWidth ###")
                    if (binding.emptyLayout.viewTreeObserver.isAlive) {
                        binding.emptyLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

}
