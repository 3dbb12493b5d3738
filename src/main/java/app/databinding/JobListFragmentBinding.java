/*
 * Abstract base binding for the fragment_special_category layout. It exposes an empty-state text,
 * two included-layout bindings, an Epoxy recycler view and a swipe-refresh layout. Its two
 * variables, a click listener and an API status, live in protected fields whose setters a concrete
 * subclass supplies. inflate resolves the concrete class through the data-binding runtime.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSwipeRefreshLayout;

public abstract class JobListFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final CommonMultiLanguageTextView emptyText;
    /**
     * This field and the next are bindings of included layouts, so their views are reached through
     * them.
     */
    @NonNull
    public final ErrorStateBinding categoryView;
    @NonNull
    public final ContainerBinding viewModel;
    @NonNull
    public final EpoxyRecyclerView recyclerView;
    @NonNull
    public final CmnSwipeRefreshLayout swipeRefresh;
    // variables
    protected View.OnClickListener mClickListener;
     /**
      * Read by getApiStatus below; this class never assigns it.
      */
     protected ApiStatus mApiStatus;

    protected JobListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMultiLanguageTextView emptyText
        , ErrorStateBinding categoryView
        , ContainerBinding viewModel
        , EpoxyRecyclerView recyclerView
        , CmnSwipeRefreshLayout swipeRefresh
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.categoryView = categoryView;
        this.viewModel = viewModel;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }
    @NonNull
    public static JobListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static JobListFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal picks the binding implementation registered for this layout. The cast
        // relies on that implementation extending this class.
        return (JobListFragmentBinding) inflateInternal(inflater, R.layout.fragment_special_category, root, attachToRoot, bindingComponent);
    }

    public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

    public abstract void setApiStatus(@Nullable com.dralara.employment.infra.api.ApiStatus ApiStatus);

    @Nullable
    public com.dralara.employment.infra.api.ApiStatus getApiStatus() {
        // Returns mApiStatus, which is null until something assigns it.
        return mApiStatus;
    }
}
