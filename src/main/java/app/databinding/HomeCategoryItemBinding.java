/*
 * Abstract holder for a home-category item's views plus two bound variables, a
 * HomeCategoryViewModel and an IHomeWork, whose setters a concrete subclass implements; every view
 * reference is final and fixed at construction.
 */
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

public abstract class HomeCategoryItemBinding extends ViewDataBinding {

    public final View leftAdjustView;
    public final LinearLayout badgeLayout;
    public final FrameLayout thumb;
    public final View rightAdjustView;
    public final ImageView iconView;
    public final ImageView arrowIconView;
    public final InterestImageView interestIconView;
    public final ImageView statusIconView;

    public final CommonMultiLanguageTextView companyView;
    public final CommonMultiLanguageTextView detailView;
    public final CommonMultiLanguageTextView titleView;
    /**
     * These are protected so subclass setters can store into them; getViewModel and getWork only
     * return these fields.
     */
    protected HomeCategoryViewModel viewModel;
    protected IHomeWork work;
    public final View spacer;

    /**
     * Views arrive in slot order, not field order: title, icon, status icon, interest icon,
     * rightAdjustView, arrow, bottom rightAdjustView, company, spacer, badge layout, detail, thumb. Swapping
     * two views of the same type still compiles but binds the wrong view.
     */
    protected HomeCategoryItemBinding(Object obj, View view, int i, CommonMultiLanguageTextView titleView, ImageView iconView, ImageView statusIconView, InterestImageView interestIconView, View rightAdjustView, ImageView arrowIconView, View leftAdjustView, CommonMultiLanguageTextView companyView, View spacer, LinearLayout badgeLayout, CommonMultiLanguageTextView detailView, FrameLayout thumb) {
        super(obj, view, i);
        this.titleView = titleView;
        this.iconView = iconView;
        this.statusIconView = statusIconView;
        this.interestIconView = interestIconView;
        this.rightAdjustView = rightAdjustView;
        this.arrowIconView = arrowIconView;
        this.leftAdjustView = leftAdjustView;
        this.companyView = companyView;
        this.spacer = spacer;
        this.badgeLayout = badgeLayout;
        this.detailView = detailView;
        this.thumb = thumb;
    }

    /**
     * Both setters are abstract. The getters return only what an implementation stores in
     * viewModel and work, so an implementation that skips storing leaves them returning null.
     */
    public abstract void setViewModel(HomeCategoryViewModel homeCategoryViewModel);

    public abstract void setWork(IHomeWork iHomeWork);

    /**
     * Returns the stored value without triggering any binding pass.
     */
    public HomeCategoryViewModel getViewModel() {
        return viewModel;
    }

    public IHomeWork getWork() {
        return work;
    }
}
