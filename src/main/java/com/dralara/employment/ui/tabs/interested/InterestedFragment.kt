/*
 * Shows the signed-in user's saved ("interested") job list for the Interested tab. It renders
 * InterestedViewModel's UI state through an Epoxy InterestedController, and the controller's
 * callbacks lead either to view model calls or to other screens. When a signed-out user applies,
 * the flow goes through SignInActivity; its result re-enters launchApplication with the saved URL.
 * A signed-in user goes straight to the apply web view, and returning from it reloads only if a
 * reload is pending. Call order matters: the result launchers are registered in init, appViewModel
 * is set in onAttach, and binding is set in onCreateView before onViewCreated wires listeners and
 * observers.
 */
package com.dralara.employment.ui.tabs.interested

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.TextAppearanceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.activity.result.contract.ActivityResultContracts
import com.airbnb.epoxy.EpoxyVisibilityTracker
import com.google.android.material.snackbar.Snackbar
import com.dralara.employment.R
import com.dralara.employment.core.BadgeViewModel
import com.dralara.employment.domain.model.SignUpParameter
import com.dralara.employment.domain.model.common.dialog.CmnDialogModel
import com.dralara.employment.domain.model.eventbus.SignInEvent
import com.dralara.employment.domain.model.interested.InterestedRecyclerViewModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.extension.OnSnackbarListener
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.extension.scrollToPosition
import com.dralara.employment.extension.setThrottledClickListener
import com.dralara.employment.extension.signOut
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.ui.HomeTabViewModel
import com.dralara.employment.ui.MainActivity
import com.dralara.employment.ui.MainViewModel
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.common.constant.MoveScreenType
import com.dralara.employment.ui.common.constant.SignInStatus
import com.dralara.employment.ui.common.constant.SiteIdType
import com.dralara.employment.ui.common.dialog.CmnDialog
import com.dralara.employment.ui.common.dialog.CmnProgressDialog
import com.dralara.employment.ui.jobdetail.JobDetailActivity
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.util.Bus
import com.dralara.employment.util.CookieStore2
import com.dralara.employment.util.Logger
import com.dralara.employment.util.bindSubscriber
import app.databinding.InterestedListBinding
import app.databinding.SingleTextBinding4
import app.errorhandling.AppNavigator
import app.errorhandling.ApiErrorStrings
import app.tracking2.InterestedAnalyticsEvent
import app.tracking2.InterestedSiteAdjustEvent
import app.tracking2.ReproEventA5
import app.tracking2.ReproEventB5
import appaccess.ActivityTracker
import appaccess.ComponentLocator
import network.NetworkMonitor
import dagger.hilt.android.AndroidEntryPoint
import fragment.BasePagingFragment
import javax.inject.Inject
import okhttp3.HttpUrl.Companion.toHttpUrl

/**
 * Hilt injects onSnackbarListener. interestedViewModel is scoped to this fragment, while
 * mainViewModel and sharedViewModel are scoped to the host activity, so flags such as
 * isWalkThroughRequired outlive this fragment's view.
 */
@AndroidEntryPoint
class InterestedFragment : InterestedFragmentHiltBase() {
    /**
     * Assigned in onCreateView; setListener and every observer in setViewModelEvent read it, so
     * they must run after that.
     */
    private lateinit var binding: InterestedListBinding

    @Inject
    lateinit var onSnackbarListener: OnSnackbarListener

    /**
     * Not injected: onAttach takes it from the application's signInState. Its loginStatus is read
     * by launchApplication, written by Bus sign-in events and observed in setViewModelEvent.
     */
    private lateinit var appViewModel: BadgeViewModel
    private val interestedViewModel: InterestedViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()
    private val sharedViewModel: HomeTabViewModel by activityViewModels()

    /**
     * Non-null only while a dialog opened by showProgressDialog is up; the null check there keeps
     * repeated loading states from stacking dialogs.
     */
    private var progressDialog5: CmnProgressDialog? = null

    private lateinit var webviewApplyResultListener: ActivityResultLauncher<Intent>
    private lateinit var signInApplyResultListener: ActivityResultLauncher<Intent>
    private lateinit var jobDetailWebviewApplyResultListener: ActivityResultLauncher<Intent>

    /**
     * Runs from the init block, so all three launchers are registered during construction, before
     * the fragment is created, as registerForActivityResult requires.
     */
    private fun registerResultLaunchers() {
        webviewApplyResultListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                Logger.logVerbose("#### webviewApplyResultListener")
                // Whatever result code the apply web view returns, the list reloads only if the
                // view model has a reload pending.
                refreshAfterApply()
            }
        signInApplyResultListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                val intent = result.data
                // A result with no data leaves the login flag and the screen untouched.
                if (intent != null) {
                    // Makes the next onResume skip the delayed screen tracking once.
                    mainViewModel.isWalkThroughRequired = true
                    if (intent.hasExtra("BOTTOM_NAVI_TYPE")) {
                        Logger.logVerbose("#### signInApplyResultListener ####")
                        // API 33 added the typed getSerializableExtra; older versions use the
                        // deprecated untyped form with a cast.
                        val screenType = if (Build.VERSION.SDK_INT >= 33) {
                            intent.getSerializableExtra("BOTTOM_NAVI_TYPE", ScreenModel::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            intent.getSerializableExtra("BOTTOM_NAVI_TYPE") as ScreenModel?
                        } ?: throw IllegalArgumentException("BOTTOM_NAVI_TYPE" + " must not null")
                        // The ScreenModel is the one launchApplication packed into the sign-in
                        // intent, so the apply flow resumes at its URL, with an empty workId. A
                        // missing or null extra throws instead.
                        launchApplication(url = screenType.url, workId = "")
                    }
                }
            }
        jobDetailWebviewApplyResultListener =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                Logger.logVerbose("#### WebViewでの求人詳細画面からの戻りなので画面更新を行う ###")
                // Returning from the web-based job detail always refetches the whole list.
                interestedViewModel.fetch()
            }
    }

    /**
     * Built lazily on its first use in onCreateView. A sort change sets the sort type before
     * fetching so the request uses it, and onNextLoad asks the view model for the next page.
     */
    private val controller: InterestedController by lazy {
        InterestedController(
            onTagClick = { url ->
                onUrlTagClicked(url)
            },
            onEntry = { interested ->
                onEntry(interested)
            },
            onChangeSort = { sortType ->
                interestedViewModel.setSortType(sortType)
                interestedViewModel.fetch()
            },
            onJobDetail = { interested ->
                openJobDetail(interested.siteId, interested.companyName, interested.url)
            },
            onDelete = { interested ->
                onDeleteBtn(interested.workId, interested.siteId)
            },
            onNextLoad = {
                interestedViewModel.fetchNext()
            },
            onSignUpClick = {
                navigateToSignUpMail()
            },
            onLoginClick = {
                navigateToSignIn()
            },
        )
    }

    companion object {
        /**
         * Supplies an empty arguments Bundle; nothing is read from it here.
         */
        fun newInstance() = InterestedFragment().apply {
            arguments = Bundle()
        }
    }

    /**
     * Deletes only after the user confirms; the tracking event is sent before the delete request,
     * and negative or cancel does nothing.
     */
    private fun onDeleteBtn(workId: String, siteId: Int?) {
        CmnDialog.show(
            this,
            CmnDialogModel(
                titleResId = null,
                messageResId = R.string.interested_delete_message,
                positiveBtResId = R.string.dialog_positive,
                negativeBtResId = R.string.dialog_negative,
            ),
            onPositive = {
                Logger.logVerbose("### 【タップ】削除 ###")
                interestedViewModel.trackWithParams(R.string.event_interested_delete)
                interestedViewModel.deleteInterested(workId, siteId)
            },
            onNegative = { /* 何もしない */ },
            onCancel = { /* 何もしない */ },
        )
    }

    private fun onEntry(interested: InterestedRecyclerViewModel) {
        // Both tracking events fire on every entry tap, before any routing.
        interestedViewModel.trackEvent(
            InterestedAnalyticsEvent(interested)
        )

        interestedViewModel.trackEvent(
            InterestedSiteAdjustEvent(interested)
        )

        // Routes on the pair (already applied, division). For example, (false, "2") opens the
        // external-site dialog for applicationLinkUrl, and (false, "3") opens job detail. Any item
        // already applied, or any other division, goes to launchApplication with applyUrl. A null
        // URL leaves the tap with tracking only.
        when (interested.alreadyApplyFlg to interested.applicationDivision) {
            false to "2" -> {
                interested.applicationLinkUrl?.let {
                    onCallHp(it)
                }
            }

            false to "3" -> {
                openJobDetail(interested.siteId, interested.companyName, interested.url)
            }

            else -> {
                interested.applyUrl?.let {
                    launchApplication(url = it, workId = interested.workId)
                }
            }
        }
    }

    /**
     * Assumes the host is MainActivity and hands the tag's URL to its moveScreen.
     */
    private fun onUrlTagClicked(url: String) {
        (requireActivity() as MainActivity).moveScreen(MoveScreenType.JOBLIST_CONTRIBUTION, url)
    }

    private fun openJobDetail(siteId: Int?, companyName: String, url: String) {
        // SECRET_SCOUT items open in the web view through a launcher, so returning refetches.
        // Others start JobDetailActivity without a result, so returning triggers no fetch.
        if (siteId == SiteIdType.SECRET_SCOUT.id) {
            jobDetailWebviewApplyResultListener.launch(
                WebViewActivity.createIntent(
                    requireContext(),
                    true,
                    companyName,
                    url
                )
            )
        } else {
            startActivity(
                JobDetailActivity.createIntent(
                    requireContext(),
                    url
                )
            )
        }
    }

    private fun launchApplication(url: String, workId: String) {
        // A null login status counts as signed out, the same as false.
        if (appViewModel.loginStatus.value != true) {
            // areaRoute comes from the first persisted cookie that has a value under that key;
            // firstNotNullOf throws NoSuchElementException if none does.
            val list = CookieStore2(requireContext()).readPersistedCookies()!!
            val s12 = list.firstNotNullOf { it.keyValueMap["S13P30"] }
            // For example, a URL ending in "?aroute=7" gives aRoute "7", and one without that
            // parameter gives "0". toHttpUrl throws for a string that is not an http or https URL.
            val aroute = url.toHttpUrl().queryParameter("aroute") ?: "0"
            val screenModel = ScreenModel(
                tabType = BottomNaviTabType.INTERESTED,
                url = url,
            )
            val userModel = SignUpParameter(
                route = "10",
                aRoute = aroute,
                areaRoute = s12,
                workId = workId,
            )
            // The sign-in result comes back through signInApplyResultListener, which relaunches
            // this method with the same URL.
            signInApplyResultListener.launch(
                SignInActivity.createIntent(
                    requireContext(),
                    true,
                    screenModel,
                    userModel
                )
            )
        } else {
            Logger.logVerbose("#### launch webviewApplyResultListener ###")
            // The result comes back through webviewApplyResultListener, which calls
            // refreshAfterApply.
            webviewApplyResultListener.launch(
                WebViewActivity.createIntent(
                    requireContext(),
                    true,
                    resources.getString(R.string.apply_title),
                    url,
                )
            )
        }
    }

    private fun refreshAfterApply() {
        // Shared with onResume, so a reload flagged during applying is fetched on whichever comes
        // first.
        interestedViewModel.fetchIfPendingReload()
    }

    /**
     * Public entry for the host to force a full refetch.
     */
    fun reloadList() {
        interestedViewModel.fetch()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before subscribing, because the subscriber writes into this object.
        this.appViewModel = ActivityTracker.getApplication(context).signInState
        subscribeSignInEvent()
    }

    /**
     * Busによるサインインイベントをhandleするメソッド
     */
    private fun subscribeSignInEvent() {
        Bus.busSubject.ofType(SignInEvent::class.java)?.subscribe {
            // Only MAIN_SIGNIN sets the flag true; any other status sets it false. The loginStatus
            // observer then resets the sort and scrolls to the top, and it refetches only when the
            // flag is true. bindSubscriber ties the subscription to this fragment.
            appViewModel.loginStatus.value = it.signInStatus == SignInStatus.MAIN_SIGNIN
        }?.bindSubscriber(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val dataBinding = InterestedListBinding.inflate(
            inflater, container, false
        ).apply {
            lifecycleOwner = this@InterestedFragment
            // The view model receives the lifecycle callbacks of this fragment's lifecycle.
            lifecycle.addObserver(interestedViewModel)
            recyclerView.setController(controller)
            // Lets the per-index notifyModelChanged calls on pull-to-refresh rebind without the
            // default change animation.
            recyclerView.itemAnimator = null

            // Epoxy models can only receive visibility callbacks with this tracker attached.
            EpoxyVisibilityTracker().attach(recyclerView)

            // Disabled until a state arrives whose footer count is above zero.
            swipeRefresh.isEnabled = false
            // Shows the placeholder count until the first response arrives.
            titleText.text = getString(R.string.interested_title_count, getString(R.string.count_placeholder))

            // The error layout's sign-in buttons lead to the same screens as the controller's
            // sign-up and login callbacks.
            errorInclude.signInLayout.let {
                it.secondText.setOnClickListener {
                    navigateToSignUpMail()
                }
                it.firstText.setOnClickListener {
                    navigateToSignIn()
                }
            }
        }
        binding = dataBinding
        return dataBinding.root
    }

    init {
        // Runs in the constructor, before any lifecycle callback.
        registerResultLaunchers()
    }

    override fun onDetach() {
        // Unregisters this fragment from Bus before it detaches from the activity.
        Bus.unregister(this)
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        // Catches a reload flagged while another screen was on top.
        interestedViewModel.fetchIfPendingReload()
        // Consumes the walkthrough flag once. Otherwise the application's current screen is passed
        // to delay.
        if (mainViewModel.isWalkThroughRequired) {
            mainViewModel.isWalkThroughRequired = false
        } else {
            interestedViewModel.delay(
                ActivityTracker.getApplication(requireContext()).currentScreen
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setListener()
        setViewModelEvent()
    }

    private fun setListener() {
        // pull to refresh
        binding.swipeRefresh.setOnRefreshListener {
            // Pull-to-refresh does not fetch. It rebinds each existing model by index (0..<0 is
            // empty without an adapter) and stops the spinner at once.
            val itemCount = binding.recyclerView.adapter?.itemCount ?: 0
            for (index in 0..<itemCount) {
                controller.notifyModelChanged(index)
            }
            binding.swipeRefresh.isRefreshing = false

            // When offline, it reports a network error through the snackbar listener found in the
            // activity.
            if (!NetworkMonitor.isConnected()) {
                ComponentLocator.find(OnSnackbarListener::class.java, requireActivity())
                    .onApiError(ApiStatus.NETWORK_ERROR, null)
            }
        }

        // タイトルをタップした場合にトップへ戻す
        binding.titleText.setThrottledClickListener {
            // Tapping the title scrolls the list back to the first item.
            binding.recyclerView.scrollToPosition(0, true)
        }

        binding.progressInclude.retryButton.setThrottledClickListener {
            // The retry button in the inline error layout refetches the list.
            interestedViewModel.fetch()
        }
    }

    /**
     * The observers are registered before the first fetch below, so its loading state is already
     * observed.
     */
    private fun setViewModelEvent() {
        // 気になる求人リストの監視
        interestedViewModel.uiStateLiveData.observeNonNull(viewLifecycleOwner) { state ->
            // ローディング制御
            if (state.isLoading) {
                // While loading, the dialog is shown and nothing else changes, so the previous
                // list stays visible.
                showProgressDialog()
                return@observeNonNull
            }

            // Cleared on every settled state; only the toastEvent branch sets it true again.
            mainViewModel.isSubscriptionActive = false
            dismissProgressDialog()

            binding.setInterestedViewModel(state)

            // An error status takes precedence over the response's status for the layout binding.
            val status = state.errorResponse?.apiStatus
                ?: state.response?.apiStatus
            binding.setStatus(status)

            controller.setData(state)

            // A retryable error keeps the placeholder in the title; otherwise the response's
            // allCount is shown, which is null if there is no response.
            val count = if (state.isRetryable) {
                getString(R.string.count_placeholder)
            } else {
                state.response?.allCount
            }
            binding.titleText.text = getString(R.string.interested_title_count, count)

            // Pull-to-refresh stays enabled only while the footer count is above zero.
            binding.swipeRefresh.isEnabled = state.footer.allCount.toInt() > 0

            state.errorResponse?.let { errorResponse ->
                when (errorResponse.apiStatus) {
                    // For an expired session the cookies are cleared and a single-button dialog is
                    // shown. Both confirm and cancel record the logged-out attribute and sign out.
                    ApiStatus.SHORT_COOKIE_ERROR -> {
                        activity?.let { activity ->
                            interestedViewModel.clearCookie(activity)
                            CmnDialog.show(
                                this,
                                CmnDialogModel(
                                    messageResId = R.string.session_expired_message,
                                    positiveBtResId = R.string.dialog_positive,
                                ),
                                onPositive = {
                                    interestedViewModel.trackAttribute("ログイン状態", "OFF")
                                    signOut(activity)
                                },
                                onCancel = {
                                    interestedViewModel.trackAttribute("ログイン状態", "OFF")
                                    signOut(activity)
                                },
                            )
                        }
                    }

                    ApiStatus.FORCE_VERSION_UP -> {
                        // Resets the bound status to SUCCESS so no error layout shows behind the
                        // force-update screen.
                        binding.setStatus(ApiStatus.SUCCESS)
                        activity?.let { AppNavigator.showForceUpdate(it) }
                    }

                    ApiStatus.MAINTENANCE -> {
                        // Shows maintenance, then finishes the hosting activity.
                        activity?.let {
                            AppNavigator.showMaintenance(it, errorResponse)
                            it.finish()
                        }
                    }

                    else -> {
                        // A retryable error shows the inline error with its code next to the retry
                        // button; any other error only shows a snackbar over the current list.
                        if (state.isRetryable) {
                            binding.progressInclude.setErrorStrings(ApiErrorStrings)
                            binding.progressInclude.setErrorCode(errorResponse.errorCode)
                        } else {
                            onSnackbarListener.onApiError(
                                errorResponse.apiStatus,
                                errorResponse.errorCode
                            )
                        }
                    }
                }
            }
        }

        interestedViewModel.nearEndLiveData.observe(viewLifecycleOwner) {
            // A null tab state blocks the snackbar just as true does. The count is reset before
            // showing, so the same count is not shown again.
            if (it.count.isNotEmpty() && sharedViewModel.interestedTabState.value == false) {
                interestedViewModel.resetNearEndCount()
                showNearEndSnackbar(it.count)
            }
        }

        interestedViewModel.toastEvent.observeNonNull(viewLifecycleOwner) {
            // The event value is the screen name recorded earlier.
            val beforeScreen = it!!
            val afterScreen =
                ActivityTracker.getApplication(requireContext()).currentScreen
            // If there was no screen before and there is one now, the event is only logged.
            // Otherwise screen tracking is sent only when checkPushScreen accepts "Interested" and
            // the home tab title is the Interested tab.
            if (beforeScreen.isEmpty() && afterScreen.isNotEmpty()) {
                Logger.logVerbose("### beforeScreen:[$beforeScreen] afterScreen:[$afterScreen] ###")
            } else if (ActivityTracker.getApplication(requireContext())
                    .checkPushScreen("Interested") && mainViewModel.homeTabTitle == BottomNaviTabType.INTERESTED.tagName
            ) {
                Logger.logVerbose("### 【画面】気になる求人リスト（delay） ###")
                mainViewModel.isSubscriptionActive = true
                interestedViewModel.trackWithParams(R.string.screen_interested_list)
            }
        }

        // The initial load for this view.
        interestedViewModel.fetch()

        // LiveData delivers its current value when observed, so this runs on every view creation
        // as well as on each login change.
        appViewModel.loginStatus.observeNonNull(viewLifecycleOwner) { isLoggedIn ->
            interestedViewModel.setLoggedIn(isLoggedIn!!)
            // ログイン状態の変更時は並び替えを通常にリセット
            interestedViewModel.setSortType(InterestedViewModel.SortType.NORMAL)
            // Scrolls to the top, since the list is about to change for the new login state and
            // the reset sort.
            binding.recyclerView.scrollToPosition(0)
            // ログイン時はデータを再取得
            if (isLoggedIn) {
                interestedViewModel.fetch()
            }
        }
    }

    /**
     * Builds the near-end message and shows it as a custom snackbar.
     */
    private fun showNearEndSnackbar(nearEndCount: String) {
        val text = getString(R.string.near_end_message, nearEndCount)
        val spannable = SpannableString(text)
        val word1 = getString(R.string.near_end_emphasis_first)
        val word2 = getString(R.string.near_end_emphasis_second)
        val w1Indx = spannable.indexOf(word1)
        val w2Indx = spannable.indexOf(word2)
        // lastIndexOf is used because the count digits may also appear earlier in the text. For
        // example, with count "12", only the last "12" is set in Bold_16.
        val cIndx = spannable.lastIndexOf(nearEndCount)
        // The two emphasis words get SemiBold_16; each span covers exactly the word's length from
        // where it was found.
        spannable.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_SemiBold_16),
            w1Indx,
            w1Indx + word1.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_SemiBold_16),
            w2Indx,
            w2Indx + word2.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_Bold_16),
            cIndx,
            cIndx + nearEndCount.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        val snackbarBinding: SingleTextBinding4 = SingleTextBinding4.inflate(this.layoutInflater)
        snackbarBinding.textView.text = spannable
        // The snackbar's own text stays empty; the inflated view is inserted at index 0 with the
        // layout padding removed.
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_SHORT)
        val snackbarLayout = snackbar.view as ViewGroup
        snackbarLayout.setPadding(0, 0, 0, 0)
        snackbarLayout.addView(snackbarBinding.root, 0)

        // Shown through onSnackbarListener rather than snackbar.show().
        onSnackbarListener.onSnackbar(snackbar)
    }

    /**
     * プログレスダイアログの表示
     */
    private fun showProgressDialog() {
        // Shown with the activity's fragment manager under a fixed tag, and only when no dialog is
        // already tracked.
        if (progressDialog5 == null) {
            val progressPopup = CmnProgressDialog.newInstance(true).apply {
                show(this@InterestedFragment.requireActivity().supportFragmentManager, "cmnProgressDialog")
            }
            progressDialog5 = progressPopup
        }
    }

    /**
     * プログレスダイアログの終了
     */
    private fun dismissProgressDialog() {
        progressDialog5?.dismiss()
        // Cleared so the next loading state creates a new dialog.
        progressDialog5 = null
    }

    private fun navigateToSignIn() {
        // Started directly rather than through signInApplyResultListener, so the return does not
        // resume any apply flow. The ScreenModel carries only the tab type.
        interestedViewModel.trackEvent(ReproEventA5.INSTANCE)
        requireActivity().startActivity(
            SignInActivity.createIntent(
                requireContext(),
                true,
                ScreenModel(
                    tabType = BottomNaviTabType.INTERESTED,
                ),
            )
        )
    }

    private fun navigateToSignUpMail() {
        // Opens the sign-up mail page in the web view, started without a result launcher.
        interestedViewModel.trackEvent(ReproEventB5.INSTANCE)
        requireActivity().startActivity(
            WebViewActivity.createIntent(
                requireContext(),
                false,
                getString(R.string.signup_mail_title),
                "https://jobs.example/signup/signup_mail/",
            )
        )
    }

    private fun onCallHp(url: String) {
        // Inserts the URL into the external-site message.
        val message = String.format(resources.getString(R.string.external_site_message), url)

        CmnDialog.show(
            this,
            CmnDialogModel(
                titleResId = R.string.external_site_title,
                positiveBtResId = R.string.open_external_site,
                negativeBtResId = R.string.dialog_negative,
                messageString = message,
                params = Bundle().apply {
                    // The URL is stored in the dialog parameters and read back in onPositive,
                    // rather than captured from this method.
                    putString("PARAM_KEY_URL", url)
                }
            ),
            onPositive = {
                this.getString("PARAM_KEY_URL")?.let { url ->
                    val uri = Uri.parse(url)
                    // ACTION_VIEW with the BROWSABLE category and the NEW_TASK flag sends the URL
                    // to an external browser. Nothing opens if the fragment has already lost its
                    // activity.
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    intent.addCategory(Intent.CATEGORY_BROWSABLE)
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    activity?.startActivity(intent)
                }
            },
            onNegative = { },
            onCancel = { },
        )
    }
}
