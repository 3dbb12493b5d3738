/*
 * Static setters that turn nullable job fields into view state. A missing value yields empty text
 * and does not leave the old view content.
 */
package bindingadapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.dralara.employment.extension.loadCachedImage
import com.dralara.employment.extension.setActivatedFromFlag
import com.dralara.employment.util.DateUtils

/** Job card values that the binding classes set on their views. */
object JobDetailBindingAdapter {
    /** The interested flag: "0" marks the layout activated. */
    @JvmStatic
    fun bindString(layout: LinearLayout, flag: String?) = layout.setActivatedFromFlag(flag)

    @JvmStatic
    fun bindPublicationPeriod(view: TextView, start: String?, end: String?) {
        // Without a start date the text is empty, whatever end holds. The end date is passed on
        // even when it is null.
        view.text = start?.let { DateUtils.formatDateRange(it, end) } ?: ""
    }

    @JvmStatic
    fun setLogoImage(view: ImageView, url: String?) = view.loadCachedImage(url)

    @JvmStatic
    fun setTitleWithSubTitle(view: TextView, title: String?, subTitle: String?) {
        // Null and empty parts are dropped before joining. For example, title "A" with subTitle ""
        // gives "A", and with "B" gives "A B".
        view.text = listOfNotNull(title, subTitle).filter { it.isNotEmpty() }.joinToString(" ")
    }
}
