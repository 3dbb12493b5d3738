/*
 * Shows the my-menu page by putting a WebViewFragment into a child container, and opens an
 * optional initial model in WebViewActivity. newInstance stores that model in the arguments.
 * onViewCreated then installs the web view and launches the activity once. reloadMenu swaps in a
 * fresh web view on demand.
 */
package app.mymenu

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import appaccess.ActivityTracker
import com.dralara.employment.R
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.webview.WebViewActivity
import com.dralara.employment.ui.webview.WebViewFragment
import fragment.BaseProgressFragment

class MyMenuFragment : BaseProgressFragment() {

    companion object {
        /**
         * The model may be null. It is then stored as null, and showInitialModel launches nothing.
         */
        fun newInstance(model: WebViewModel?) =
            MyMenuFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("MODEL_KEY", model)
                }
            }
    }

    /**
     * Builds a new WebViewFragment with fixed title and URL on every call. Using replace means any
     * previous child in the container is removed. The transaction is left uncommitted, so each
     * caller picks commit or commitNow.
     */
    private fun createMenuFragmentTransaction(): FragmentTransaction {
        return childFragmentManager.beginTransaction()
            .replace(
                R.id.age_webview_fragment_container,
                WebViewFragment.newInstance(
                    WebViewModel(
                        title = getString(R.string.mymenu_title),
                        url = "https://app.example/app/webview/v2/mymenu/",
                        isLogin = true,
                        isBuzz = true,
                    ),
                    false
                )
            )
    }

    private fun showInitialModel() {
        val model =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                arguments?.getSerializable(
                    "MODEL_KEY",
                    WebViewModel::class.java
                )
            else
                arguments?.getSerializable(
                    "MODEL_KEY"
                ) as WebViewModel?
        model?.let {
            // Runs on every onViewCreated, and arguments persist, so the key is removed once the
            // activity is launched.
            arguments?.remove("MODEL_KEY")
            startActivity(WebViewActivity.createIntent(requireContext(), true, it.title, it.url))
        }
    }

    fun reloadMenu() {
        // commit is asynchronous, so the fresh web view replaces the current one on the next frame
        // rather than at once.
        createMenuFragmentTransaction().commit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_age_my_menu, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ActivityTracker.getApplication(requireContext()).currentScreen = "MyMenu"
        // commitNow runs the replace synchronously, so the child web view is in place before the
        // activity below is started.
        createMenuFragmentTransaction().commitNow()
        showInitialModel()
    }
}
