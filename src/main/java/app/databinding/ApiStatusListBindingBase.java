/*
 * Declares the public face of a list-with-status layout: final references to its empty text,
 * included error and progress bindings, list and refresh layout. It also holds the status and
 * click handler that a concrete subclass stores and binds. Callers obtain an instance through
 * inflate, which builds it from the layout resource passed to inflateInternal. The setters are
 * abstract so each subclass can mark its own dirty bits.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSwipeRefreshLayout;

public abstract class ApiStatusListBindingBase extends androidx.databinding.ViewDataBinding {

    /**
     * Written by the subclass setter; getApiStatus returns whatever was last set, or null before
     * any call.
     */
    protected ApiStatus apiStatus;
    protected android.view.View.OnClickListener clickHandler;
    public final CommonMultiLanguageTextView emptyText;
    public final ErrorStateBinding errorLayout;
    public final ContainerBinding progressBar;
    public final EpoxyRecyclerView recyclerView;
    public final CmnSwipeRefreshLayout refreshLayout;

    protected ApiStatusListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMultiLanguageTextView emptyText
        , ErrorStateBinding errorLayout
        , ContainerBinding progressBar
        , EpoxyRecyclerView recyclerView
        , CmnSwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyText = emptyText;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * Uses the default binding component; the second overload lets a caller supply its own.
     */
    public static ApiStatusListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ApiStatusListBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<ApiStatusListBindingBase>inflateInternal(inflater, R.layout.fragment_spotlight_category, root, attachToRoot, component);
    }

    public abstract void setClickHandler(android.view.View.OnClickListener clickHandler);

    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }

    public abstract void setApiStatus(ApiStatus apiStatus);

    public ApiStatus getApiStatus() {
        return apiStatus;
    }

}
