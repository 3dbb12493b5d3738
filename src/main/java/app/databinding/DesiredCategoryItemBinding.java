/*
 * Abstract data-binding base for a category item layout. It holds seven views, passed in by a
 * subclass constructor and kept as final fields, plus three protected variables: a click listener,
 * a grid model and a view model. It has no setters or binding logic of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel;

public abstract class DesiredCategoryItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final CommonMultiLanguageTextView primaryText;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final CommonMultiLanguageTextView secondaryText;
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    /**
     * Nothing in this class assigns these three, so they stay null until code outside it sets
     * them.
     */
    protected View.OnClickListener clickListener;
    protected DesiredGridModel gridModel;
    protected DesiredCategoryViewModel viewModel;

    protected DesiredCategoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMultiLanguageTextView titleText
        , ImageView leftIcon
        , ImageView rightIcon
        , View divider
        , ImageView thumbnail
        , CommonMultiLanguageTextView primaryText
        , CommonMultiLanguageTextView secondaryText
    ) {
        // _localFieldCount tells the library base how many observable local fields the subclass
        // tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.divider = divider;
        this.thumbnail = thumbnail;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
