/*
 * Abstract data binding base for the normal job list screen. It exposes views from
 * fragment_job_list_normal: the app bar, the filter and sort controls, the empty, error and count
 * texts, the swipe refresh layout and the Epoxy recycler view, plus two nested bindings. Callers
 * create it through inflate, then push screen state through setUiState and setApiStatus. They wire
 * the retry, filter and sort clicks through the listener setters, and the concrete subclass turns
 * these variables into view updates.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.dralara.employment.ui.joblist.normal.JobListNormalViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class JobListNormalFragmentBinding extends ViewDataBinding {
    public final AppBarLayout appBarLayout;
    public final LinearLayout headerLayout;
    /**
     * This is the nested binding of an included layout, so its views are reached through it rather
     * than as direct fields here.
     */
    public final ErrorStateBinding headerBinding;
    public final View divider;
    public final IconToHomeBinding footerBinding;
    public final RelativeLayout emptyContainer;
    public final EpoxyRecyclerView recyclerView;
    public final LinearLayout filterContainer;
    public final RelativeLayout sortContainer;
    public final CommonMultiLanguageTextView filterText;
    public final CommonMultiLanguageTextView sortText;
    public final MaterialCardView filterCard;
    public final CommonMultiLanguageTextView emptyUpText;
    public final CommonMultiLanguageTextView emptyDownText;
    public final CommonMultiLanguageTextView countText;
    public final ImageView filterIcon;
    public final ImageView sortIcon;
    public final SwipeRefreshManageLayout refreshLayout;
    public final CommonMultiLanguageTextView errorText;
    public final CollapsingToolbarLayout collapsingToolbar;
    protected View.OnClickListener onRetryClickListener;
    protected View.OnClickListener onFilterClickListener;
    protected ApiStatus apiStatus;
    protected JobListNormalViewModel.JobListNormalViewState uiState;
    protected View.OnClickListener onSortClickListener;

    protected JobListNormalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBarLayout, LinearLayout headerLayout, ErrorStateBinding headerBinding, View divider, IconToHomeBinding footerBinding, RelativeLayout emptyContainer, EpoxyRecyclerView recyclerView, LinearLayout filterContainer, RelativeLayout sortContainer, CommonMultiLanguageTextView filterText, CommonMultiLanguageTextView sortText, MaterialCardView filterCard, CommonMultiLanguageTextView emptyUpText, CommonMultiLanguageTextView emptyDownText, CommonMultiLanguageTextView countText, ImageView filterIcon, ImageView sortIcon, SwipeRefreshManageLayout refreshLayout, CommonMultiLanguageTextView errorText, CollapsingToolbarLayout collapsingToolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.headerLayout = headerLayout;
        this.headerBinding = headerBinding;
        this.divider = divider;
        this.footerBinding = footerBinding;
        this.emptyContainer = emptyContainer;
        this.recyclerView = recyclerView;
        this.filterContainer = filterContainer;
        this.sortContainer = sortContainer;
        this.filterText = filterText;
        this.sortText = sortText;
        this.filterCard = filterCard;
        this.emptyUpText = emptyUpText;
        this.emptyDownText = emptyDownText;
        this.countText = countText;
        this.filterIcon = filterIcon;
        this.sortIcon = sortIcon;
        this.refreshLayout = refreshLayout;
        this.errorText = errorText;
        this.collapsingToolbar = collapsingToolbar;
    }

    /**
     * Uses the application-wide default binding component from DataBindingUtil, so binding
     * adapters get whatever component was set globally, or null if none was set.
     */
    public static JobListNormalFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates fragment_job_list_normal through ViewDataBinding.inflateInternal, which builds the
     * binding class for that layout; the cast relies on that class extending this one, or it
     * throws ClassCastException.
     */
    public static JobListNormalFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (JobListNormalFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_list_normal, root, attachToRoot, _bindingComponent);
    }

    public abstract void setOnRetryClickListener(View.OnClickListener onRetryClickListener);

    public abstract void setOnFilterClickListener(View.OnClickListener onFilterClickListener);

    /**
     * Stores the status for the next binding pass; the setter is abstract, so the concrete
     * subclass decides which views react.
     */
    public abstract void setApiStatus(ApiStatus apiStatus);

    /**
     * uiState uses the view state type nested in JobListNormalViewModel, so the fragment can pass
     * the ViewModel's state object straight through without mapping.
     */
    public abstract void setUiState(JobListNormalViewModel.JobListNormalViewState uiState);

    public abstract void setOnSortClickListener(View.OnClickListener onSortClickListener);

}
