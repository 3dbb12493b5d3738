/*
 * Shows the search form inside a child WebViewFragment. When the view is created, it records
 * "Search" as the current screen. It then reuses any WebViewFragment already in
 * web_view_container, or adds a new one built from a WebViewModel with the search title and form
 * address. It keeps a reference to that child so releaseWebViewFragment can call reloadPage on it,
 * which does nothing before onViewCreated has run.
 */
package app.search.webview

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import appaccess.ActivityTracker
import com.dralara.employment.R
import com.dralara.employment.domain.model.webview.WebViewModel
import com.dralara.employment.ui.webview.WebViewFragment
import fragment.BaseProgressFragment

class SearchWebViewFragment : BaseProgressFragment() {

    /**
     * This stays null until onViewCreated runs, after which it holds the child shown in the
     * container.
     */
    private var fragment : WebViewFragment? = null

    fun releaseWebViewFragment() {
        fragment?.reloadPage()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_search_web_view, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ActivityTracker.getApplication(requireContext()).currentScreen = "Search"

        val webViewModel = WebViewModel(
            title = getString(R.string.search_title),
            url = "https://jobs.example/app/webview/v2/search/search_form1/"
        )
        // Looking up the child first stops a second WebViewFragment from being added when the view
        // is rebuilt and the child fragment manager has already restored the old one.
        val fragment = getChildFragmentManager().findFragmentById(R.id.web_view_container) as? WebViewFragment
            ?: WebViewFragment.newInstance(webViewModel, false, true).also { newFragment ->
                getChildFragmentManager().beginTransaction().also {
                    it.add(R.id.web_view_container, newFragment)
                    // commit is asynchronous, so the new child may not be attached yet when
                    // onViewCreated returns, although the reference is stored immediately.
                    it.commit()
                }
            }
        // A child already held in the container is reused; otherwise a new one is added and
        // kept for releaseWebViewFragment.
        this.fragment = fragment
    }

    companion object {

        /**
         * This sets an empty Bundle as the arguments, and nothing in this class reads from it.
         */
        fun createInstance(): SearchWebViewFragment {
            val fragment = SearchWebViewFragment()
            val args = Bundle()
            fragment.setArguments(args)
            return fragment
        }
    }
}
