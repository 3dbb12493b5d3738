package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.home.IHomeWork;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.InterestImageView;
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel;

/**
 * Base binding for a home category row. Subclasses supply the views and implement the setters for
 * viewModel and work.
 */
public abstract class HomeCategoryItemBinding extends ViewDataBinding {

    public final View bottomDivider;
    public final LinearLayout badgeLayout;
    public final FrameLayout container;
    public final View divider;
    public final ImageView iconView;
    public final ImageView arrowIconView;
    public final InterestImageView interestIconView;
    public final ImageView statusIconView;

    public final CommonMultiLanguageTextView companyView;
    public final CommonMultiLanguageTextView detailView;
    public final CommonMultiLanguageTextView titleView;
    protected HomeCategoryViewModel viewModel;
    protected IHomeWork work;
    public final View spacer;

    /**
     * Views arrive in slot order, not field order: title, icon, status icon, interest icon,
     * divider, arrow, bottom divider, company, spacer, badge layout, detail, container. Swapping
     * two views of the same type still compiles but binds the wrong view.
     */
    protected HomeCategoryItemBinding(Object obj, View view, int i, CommonMultiLanguageTextView titleView, ImageView iconView, ImageView statusIconView, InterestImageView interestIconView, View divider, ImageView arrowIconView, View bottomDivider, CommonMultiLanguageTextView companyView, View spacer, LinearLayout badgeLayout, CommonMultiLanguageTextView detailView, FrameLayout container) {
        super(obj, view, i);
        this.titleView = titleView;
        this.iconView = iconView;
        this.statusIconView = statusIconView;
        this.interestIconView = interestIconView;
        this.divider = divider;
        this.arrowIconView = arrowIconView;
        this.bottomDivider = bottomDivider;
        this.companyView = companyView;
        this.spacer = spacer;
        this.badgeLayout = badgeLayout;
        this.detailView = detailView;
        this.container = container;
    }

    public abstract void setViewModel(HomeCategoryViewModel homeCategoryViewModel);

    public abstract void setWork(IHomeWork iHomeWork);
}
