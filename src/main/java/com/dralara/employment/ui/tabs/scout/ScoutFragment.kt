/*
 * Shows the Scout tab as a Compose temporary-login screen whose callbacks open sign-up or sign-in,
 * and replaces it with the scout web page once the shared login status is true. The login state
 * comes from a BadgeViewModel fetched from the application object in onAttach, so it exists before
 * the view is built. onViewCreated then either swaps in the web page at once or observes the
 * status until it turns true. Sign-in and sign-up start activities through result launchers, and
 * the sign-up result can chain into a second web view activity. ScoutViewModel sends the tracking
 * events and picks the screen image.
 */
package com.dralara.employment.ui.tabs.scout

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import app.databinding.ComposeFrameBinding
import tracking.ScoutSignInTapEvent
import tracking.ScoutSignUpTapEvent
import tracking.ScoutTempLoginViewEvent
import appaccess.ActivityTracker
import com.dralara.employment.R
import com.dralara.employment.core.BadgeViewModel
import com.dralara.employment.domain.model.screen.ScreenModel
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.extension.observeNonNull
import com.dralara.employment.ui.common.constant.BottomNaviTabType
import com.dralara.employment.ui.signin.SignInActivity
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.ui.webview.WebViewFragment
import com.dralara.employment.util.Logger
import dagger.hilt.android.AndroidEntryPoint

/**
 * Scoutタブを表すFragment
 */
@AndroidEntryPoint
class ScoutFragment : ScoutFragmentHiltBase() {

    /**
     * Scoped to this fragment; supplies tracking and the image resource for the temporary-login
     * screen.
     */
    private val viewModel: ScoutViewModel by viewModels()
    /**
     * Shared login state assigned in onAttach; as a lateinit, reading it before attach throws.
     */
    private lateinit var appViewModel: BadgeViewModel

    /**
     * Held only between onCreateView and onDestroyView, so the destroyed view hierarchy is not
     * kept alive.
     */
    private var binding: ComposeFrameBinding? = null

    // ===================== Activity Result Launchers =====================

    private val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        this.onFacebookResult(result)
    }

    /**
     * Like the other launchers this is registered in a property initializer, while the fragment is
     * constructed, because registerForActivityResult must run before the fragment is created; the
     * sign-in result is dropped and the fragment reacts to login only through the loginStatus
     * observer.
     */
    private val signInLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ignoreSignInResult(result)
    }

    /**
     * Receives the result of the web view chained from onFacebookResult; nothing is done with it.
     */
    private val facebookLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        ignoreResult(result)
    }

    // ===================== Navigation =====================

    private fun showWebView(url: String) {
        val fragment = WebViewFragment.newInstance(
            WebViewModel(
                title = getString(R.string.scout_title),
                url = url
            ),
            isFromWalkThrough = false
        )
        val fm = parentFragmentManager
        val transaction = fm.beginTransaction()
        // Replaces whatever occupies R.id.container in the parent manager; commit is asynchronous,
        // so the swap happens on a later main-thread pass.
        transaction.replace(R.id.container, fragment)
        transaction.commit()
    }

    // ===================== Launcher callbacks =====================

    private fun ignoreResult(result: ActivityResult) {
        // 結果は使用しない
    }

    private fun ignoreSignInResult(result: ActivityResult) {
        // 結果は使用しない
    }

    // ===================== Auth UI =====================

    private fun launchSignIn() {
        this.viewModel.track(ScoutSignInTapEvent)
        // Passes the boolean flag and a ScreenModel for the SCOUT tab to SignInActivity, after the
        // tap event is tracked.
        val intent = SignInActivity.createIntent(
            requireContext(),
            true,
            ScreenModel(tabType = BottomNaviTabType.SCOUT)
        )
        this.signInLauncher.launch(intent)
    }

    private fun launchSignUp() {
        this.viewModel.track(ScoutSignUpTapEvent)
        val intent = WebViewActivity.createIntent(
            context = requireContext(),
            isPushTrans = false,
            title = this.getString(R.string.sign_up_title),
            url = "https://careers.example/signup/signup_mail/"
        )
        // The sign-up web view's result is routed through webViewLauncher to onFacebookResult.
        this.webViewLauncher.launch(intent)
    }

    // ===================== Login state =====================

    private fun observeLoginState() {
        // Only true acts; false leaves the temporary login screen up. The observer receives values
        // only while this fragment's view is at least started.
        this.appViewModel.loginStatus.observeNonNull(viewLifecycleOwner) { loginStatus ->
            if (loginStatus) {
                this.showWebView("https://careers.example/scout/")
            }
        }
    }

    /**
     * Only result code 1006 with a non-null extras bundle opens a second web view, at the FB_URL
     * extra with forceEmploymentDomain off; any other code or missing extras does nothing, and a
     * missing FB_URL falls back to an empty url rather than skipping the launch.
     */
    private fun onFacebookResult(result: ActivityResult) {
        if (result.resultCode == 1006) {
            Logger.logVerbose("### Facebook アカウントで会員登録を行ったのでWebViewを開く ###")
            val extras = result.data?.extras
            if (extras != null) {
                val fbUrl = extras.getString("FB_URL") ?: ""
                this.facebookLauncher.launch(
                    WebViewActivity.createIntent(
                        context = requireContext(),
                        isPushTrans = false,
                        title = this.getString(R.string.sign_up_title),
                        url = fbUrl,
                        forceEmploymentDomain = false
                    )
                )
            }
        }
    }

    // ===================== Fragment Lifecycle =====================

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set here so it exists before onCreateView and onViewCreated read it; the attach Context
        // is used to reach the application.
        this.appViewModel = ActivityTracker.getApplication(context).signInState
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = ComposeFrameBinding.inflate(inflater, container, false).also {
            // Lets the data-bound layout observe LiveData with the view's lifecycle rather than
            // the fragment's.
            it.lifecycleOwner = viewLifecycleOwner
        }
        this.binding = binding

        // Binds the shared login state into the layout's viewModel variable.
        binding.setViewModel(this.appViewModel)

        // Composeコンテンツを設定
        binding.composeView.apply {
            // Disposes the composition when the view lifecycle is destroyed, in step with
            // onDestroyView clearing the binding.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MaterialTheme {
                    // A plain Int fixed when ScoutViewModel is created, so reading it here never
                    // triggers recomposition.
                    val labelRes = viewModel.labelRes
                    TempLoginScreen(
                        labelRes,
                        { launchSignUp() },
                        { launchSignIn() }
                    )
                }
            }
        }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.binding = null
    }

    override fun onResume() {
        super.onResume()
        // ログイン中はイベントを送らない
        if (this.appViewModel.loginStatus.value == false) {
            this.viewModel.track(ScoutTempLoginViewEvent)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records Scout as the current screen on the application object each time the view is
        // created.
        ActivityTracker.getApplication(requireContext()).currentScreen = "Scout"
        // A null status counts as not logged in and falls into observing; because the observer
        // acts only on true, a later login also brings up the web page.
        if (this.appViewModel.loginStatus.value == true) {
            this.showWebView("https://careers.example/scout/")
        } else {
            this.observeLoginState()
        }
    }

    companion object {

        /**
         * インスタンスの生成
         */
        fun newInstance(): ScoutFragment {
            return ScoutFragment().apply {
                // An empty arguments bundle; this fragment reads no arguments itself.
                arguments = Bundle()
            }
        }
    }
}
