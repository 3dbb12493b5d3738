/*
 * Abstract binding for a job list item with title, subtitle and footer text, logo, thumbnail,
 * interest icon, divider and arrow views. A generated subclass passes the mapped views to the
 * constructor, which stores them as final fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.InterestImageView;
import com.dralara.employment.ui.joblist.normal.JobListNormalGridProperty;

public abstract class JobListItemBinding extends ViewDataBinding {

    // views
    public final CommonMultiLanguageTextView titleView;
    public final ImageView logoView;
    public final ImageView thumbnailView;
    public final InterestImageView interestIcon;
    public final View dividerView;
    public final ImageView arrowView;
    public final CommonMultiLanguageTextView subtitleView;
    public final CommonMultiLanguageTextView footerView;

    // variables
    protected String mJobId;
    /**
     * This class declares no setters for mJobId or mViewModel, so assigning them is left to
     * subclasses.
     */
    protected JobListNormalGridProperty mViewModel;

    /**
     * The same-typed parameters, such as the three text views and the ImageView ones, must arrive
     * in this order, since the compiler cannot catch a swap.
     */
    protected JobListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMultiLanguageTextView titleView
        , ImageView logoView
        , ImageView thumbnailView
        , InterestImageView interestIcon
        , View dividerView
        , ImageView arrowView
        , CommonMultiLanguageTextView subtitleView
        , CommonMultiLanguageTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.logoView = logoView;
        this.thumbnailView = thumbnailView;
        this.interestIcon = interestIcon;
        this.dividerView = dividerView;
        this.arrowView = arrowView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
