/*
 * Keeps the four views of a contribution row, found by a subclass and passed in through the
 * constructor, and declares the setters through which that subclass stores the model and adapter
 * it binds.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.model.common.ContributionModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.home.contribution.HomeCategoryContributionItemLayout;
import com.dralara.employment.ui.tabs.home.categories.home.contribution.HomeCategoryContributionRecyclerViewAdapter;

/**
 * Base binding for adapter_home_category_contribution_view: one contribution row with its
 * thumbnail, tag text and divider. The model and adapter variables are set by the subclass.
 */
public abstract class HomeCategoryBindingBase extends ViewDataBinding {

    /**
     * The views are public and final, so callers reach them directly and none is replaced after
     * construction.
     */
    public final HomeCategoryContributionItemLayout layout;

    public final CoilImageView thumbnailImg;

    public final View divider;

    public final CommonMultiLanguageTextView titleText;

    protected ContributionModel mModel;

    protected HomeCategoryContributionRecyclerViewAdapter mAdapter;

    /**
     * Only records the given views; binding them to mModel and mAdapter is left to the subclass.
     */
    protected HomeCategoryBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            HomeCategoryContributionItemLayout layout, CoilImageView thumbnailImg, View divider,
            CommonMultiLanguageTextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout = layout;
        this.thumbnailImg = thumbnailImg;
        this.divider = divider;
        this.titleText = titleText;
    }

    public abstract void setModel(ContributionModel model);

    public abstract void setAdapter(HomeCategoryContributionRecyclerViewAdapter adapter);
}
