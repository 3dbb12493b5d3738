/*
 * Hosts a WebViewFragment in a child container and points it at the URL passed through the
 * fragment arguments, or at a fixed default when there is none. onViewCreated builds and commits
 * the child transaction, showWebView builds and commits a fresh one on demand, and updateUrl
 * reaches the existing child through WEB_VIEW_TAG. That tag is the only link between the replace
 * call and the later lookup, so both must keep using it.
 */
package com.dralara.employment.ui.tabs.agent

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentTransaction
import com.dralara.employment.R
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.webview.WebViewFragment
import fragment.BaseProgressFragment

class AgentFragment : BaseProgressFragment() {
    companion object {
        private const val WEB_VIEW_TAG = "AGENT_WEB_VIEW_TAG"
        private const val URL_KEY = "URL_KEY"

        /**
         * The URL is stored as a Serializable under URL_KEY; a null URL is stored as well and
         * later falls back to the default address.
         */
        fun newInstance(url: String?): AgentFragment = AgentFragment().apply {
            val args = Bundle()
            args.putSerializable(URL_KEY, url)
            arguments = args
        }
    }

    /**
     * Only builds the transaction; callers choose how to commit it. Each call creates a new
     * WebViewFragment that replaces whatever is in the container.
     */
    private fun createWebViewTransaction(): FragmentTransaction {
        return childFragmentManager.beginTransaction().apply {
            val webViewTitle: String = getString(R.string.agentTitle)

            // API 33 and above use the typed getSerializable, older versions the deprecated
            // untyped call plus a cast. Missing arguments or a null value both lead to the default
            // address.
            val url: String = arguments?.let { bundle ->
                if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(URL_KEY, String::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    bundle.getSerializable(URL_KEY) as String?
                }
            } ?: "https://jobs.example/agent/"

            val webViewFragment: WebViewFragment = WebViewFragment
                .newInstance(WebViewModel(webViewTitle, url), isFromWalkThrough = false)

            replace(R.id.agentWebViewContainer, webViewFragment, WEB_VIEW_TAG)
        }
    }

    /**
     * Does nothing when no child with the tag is attached or it is not a WebViewFragment.
     */
    fun updateUrl(url: String) {
        (childFragmentManager.findFragmentByTag(WEB_VIEW_TAG) as? WebViewFragment)?.loadUrl(url)
    }

    fun showWebView() {
        // A plain commit throws IllegalStateException if the host state has already been saved.
        createWebViewTransaction().commit()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view: View = inflater.inflate(R.layout.fragment_agent, container, false)
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so a recreated view always gets a new web view built from
        // the arguments.
        createWebViewTransaction().commitAllowingStateLoss()
    }
}
