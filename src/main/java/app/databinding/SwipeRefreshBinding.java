/*
 * Keeps the list, the swipe-refresh layout and the two included bindings for one screen, and
 * declares setters for the api status and click listener that a subclass implements. The static
 * inflate methods create the binding for fragment_new_arrival_category and return it typed as this
 * base class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.util.CmnSwipeRefreshLayout;

/**
 * Base binding for fragment_new_arrival_category: a swipe-refreshed list with the error state
 * (header) and loading footer includes. The api status and retry listener are set by the subclass.
 */
public abstract class SwipeRefreshBinding extends ViewDataBinding {

    /**
     * The includes are exposed as bindings of their own, so callers reach their views through
     * these fields.
     */
    public final ErrorStateBinding header;

    public final ContainerBinding footer;

    public final RecyclerView recyclerView;

    public final CmnSwipeRefreshLayout swipeRefresh;

    protected ApiStatus apiStatus;

    protected View.OnClickListener clickListener;

    protected SwipeRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ErrorStateBinding header, ContainerBinding footer, RecyclerView recyclerView,
            CmnSwipeRefreshLayout swipeRefresh) {
        super(_bindingComponent, _root, _localFieldCount);
        this.header = header;
        this.footer = footer;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    public abstract void setApiStatus(@Nullable ApiStatus apiStatus);

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the data binding default component, which the second overload then passes on.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SwipeRefreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the fixed layout under root, attaching it only when
        // attachToRoot is true, and returns the binding created for it.
        return inflateInternal(inflater, R.layout.fragment_new_arrival_category, root, attachToRoot, component);
    }
}
