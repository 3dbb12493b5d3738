package version

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment

/** The version screen: shows the installed app's version name over the tab it is added to. */
class VersionFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(inflater.context).apply {
            setBackgroundColor(android.graphics.Color.WHITE)
            isClickable = true
            text = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        }

    companion object {
        fun newInstance() = VersionFragment()
    }
}
