/*
 * Declares the view references and bindable variables for a new-arrival category layout, leaving
 * the binding work to a subclass. The constructor stores nine views, one of them an included child
 * binding. Each variable has a protected field, an abstract setter and a getter for five of the
 * six. A getter returns only what a subclass setter has stored, so it stays null until a setter
 * runs.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.companydetail.CompanyDetailProperty;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryRecyclerViewAdapter;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryViewModel;
import com.dralara.employment.ui.tabs.home.categories.newarrival.WidModel;

public abstract class NewArrivalCategoryBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout btnExpand;
    @NonNull
    public final CommonMultiLanguageTextView titleView;
    /**
     * This reference is a child binding for an included layout, not a view, so its views are
     * reached through it.
     */
    @NonNull
    public final AbstractItemBinding includedLayout;
    @NonNull
    public final EmploymentTypeIconListView iconListView;
    @NonNull
    public final LinearLayout subtitleLayout;
    @NonNull
    public final CommonMultiLanguageTextView subtitleView;
    @NonNull
    public final LinearLayout footerLayout;
    @NonNull
    public final CommonMultiLanguageTextView footerView;
    @NonNull
    public final View separatorLine;

    /**
     * The subclass passes the views it mapped from the layout; rootContentViewId goes straight to
     * ViewDataBinding.
     */
    protected NewArrivalCategoryBinding(
            Object binding,
            @NonNull View root,
            int rootContentViewId,
            @NonNull LinearLayout btnExpand
            , @NonNull CommonMultiLanguageTextView titleView
            , @NonNull AbstractItemBinding includedLayout
            , @NonNull EmploymentTypeIconListView iconListView
            , @NonNull LinearLayout subtitleLayout
            , @NonNull CommonMultiLanguageTextView subtitleView
            , @NonNull LinearLayout footerLayout
            , @NonNull CommonMultiLanguageTextView footerView
            , @NonNull View separatorLine
    ) {
        super(binding, root, rootContentViewId);
        this.btnExpand = btnExpand;
        this.titleView = titleView;
        this.includedLayout = includedLayout;
        this.iconListView = iconListView;
        this.subtitleLayout = subtitleLayout;
        this.subtitleView = subtitleView;
        this.footerLayout = footerLayout;
        this.footerView = footerView;
        this.separatorLine = separatorLine;
    }

    /**
     * Protected so that the subclass setter can assign it before scheduling a rebind.
     */
    @Nullable
    protected NewArrivalCategoryViewModel viewModel;

    @Nullable
    public abstract void setViewModel(@Nullable NewArrivalCategoryViewModel viewModel);

    /**
     * Returns the stored field and never reads the views, so it reflects the last value set and
     * not what is currently shown.
     */
    @Nullable
    public NewArrivalCategoryViewModel getViewModel() {
        return viewModel;
    }

    @Nullable
    protected NewArrivalCategoryRecyclerViewAdapter adapter;

    @Nullable
    public abstract void setAdapter(@Nullable NewArrivalCategoryRecyclerViewAdapter adapter);

    @Nullable
    public NewArrivalCategoryRecyclerViewAdapter getAdapter() {
        return adapter;
    }

    @Nullable
    protected String title;

    @Nullable
    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return title;
    }

    @Nullable
    protected String subtitle;

    @Nullable
    public abstract void setSubtitle(@Nullable String subtitle);

    @Nullable
    public String getSubtitle() {
        return subtitle;
    }

    @Nullable
    protected WidModel widModel;

    @Nullable
    public abstract void setWidModel(@Nullable WidModel widModel);

    @Nullable
    public WidModel getWidModel() {
        return widModel;
    }

    /**
     * Like the other variables, this field is written only through its abstract setter.
     */
    @Nullable
    protected CompanyDetailProperty categoryItem;

    @Nullable
    public abstract void setCategoryItem(@Nullable CompanyDetailProperty categoryItem);

    @Nullable
    public CompanyDetailProperty getCategoryItem() {
        return categoryItem;
    }

}
