/*
 * Base binding for the new-arrival job list screen: it exposes the app bar, collapsing toolbar,
 * list, swipe-to-refresh layout, empty and error layouts, a loading layout and assorted texts. It
 * declares abstract setters for three click listeners, the API status and the screen's UiState.
 * Two members, errorLayout and loadingLayout, are themselves bindings, so their views are reached
 * through them. The static inflate methods build an instance from the screen layout, and the
 * subclass implements the setters and decides how each value reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.dralara.employment.ui.joblist.newarrival.JobListNewArrivalViewModel;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class JobListNewArrivalBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final LinearLayout bottomBar;
    @NonNull
    public final LinearLayout toolbarContainer;
    /**
     * Nested ErrorStateBinding, which declares its own setters for the retry listener and API
     * status; values set on this binding reach it only if the implementing class forwards them.
     */
    @NonNull
    public final ErrorStateBinding errorLayout;
    @NonNull
    public final RelativeLayout emptyLayout;
    @NonNull
    public final View overlay;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final CommonMultiLanguageTextView subtitleText;
    @NonNull
    public final View divider;
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    @NonNull
    public final CommonMultiLanguageTextView countText;
    @NonNull
    public final SwipeRefreshManageLayout swipeRefresh;
    /**
     * Nested binding rather than a view; use its own fields to reach the views inside it.
     */
    @NonNull
    public final IconToHomeBinding loadingLayout;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    // variables
    protected View.OnClickListener mOnBackClickListener;
    /**
     * Retry listener for this screen; the nested errorLayout has its own separate setter for the
     * same kind of listener.
     */
    protected View.OnClickListener mOnRetryClickListener;
    protected View.OnClickListener mOnFilterClickListener;
    /**
     * Shares its type with the setApiStatus argument of the nested ErrorStateBinding.
     */
    protected ApiStatus mApiStatus;
    protected JobListNewArrivalViewModel.UiState mViewState;

    /**
     * Parameter order differs from field order, and many parameters share a type (two
     * LinearLayouts, three text views, two plain Views). Callers must follow this exact sequence;
     * a swap compiles but wires the wrong view, for example overlay and divider.
     */
    protected JobListNewArrivalBinding(@Nullable Object bindingComponent,
                                     @NonNull View root,
                                     int localFieldCount,
                                     @NonNull AppBarLayout appBar,
                                     @NonNull LinearLayout bottomBar,
                                     @NonNull ErrorStateBinding errorLayout,
                                     @NonNull View overlay,
                                     @NonNull IconToHomeBinding loadingLayout,
                                     @NonNull RelativeLayout emptyLayout,
                                     @NonNull EpoxyRecyclerView recyclerView,
                                     @NonNull LinearLayout toolbarContainer,
                                     @NonNull CommonMultiLanguageTextView subtitleText,
                                     @NonNull SwipeRefreshManageLayout swipeRefresh,
                                     @NonNull CommonMultiLanguageTextView titleText,
                                     @NonNull View divider,
                                     @NonNull CommonMultiLanguageTextView countText,
                                     @NonNull CollapsingToolbarLayout collapsingToolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.bottomBar = bottomBar;
        this.toolbarContainer = toolbarContainer;
        this.errorLayout = errorLayout;
        this.emptyLayout = emptyLayout;
        this.overlay = overlay;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.titleText = titleText;
        this.countText = countText;
        this.swipeRefresh = swipeRefresh;
        this.loadingLayout = loadingLayout;
        this.collapsingToolbar = collapsingToolbar;
    }

    public abstract void setOnBackClickListener(@Nullable View.OnClickListener item);

    public abstract void setOnRetryClickListener(@Nullable View.OnClickListener item);

    public abstract void setOnFilterClickListener(@Nullable View.OnClickListener item);

    public abstract void setApiStatus(@Nullable ApiStatus item);

    public abstract void setViewState(@Nullable JobListNewArrivalViewModel.UiState item);

    /**
     * Uses the default binding component registered with DataBindingUtil, which is null if none
     * was set.
     */
    @NonNull
    public static JobListNewArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates R.layout.fragment_job_list_new_arrival and returns its binding. The cast fails if that layout maps to another
     * binding class. When root is null, LayoutInflater ignores attachToRoot and no parent layout
     * params apply.
     */
    @NonNull
    public static JobListNewArrivalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (JobListNewArrivalBinding)inflateInternal(inflater, R.layout.fragment_job_list_new_arrival, root, attachToRoot, bindingComponent);
    }
}
