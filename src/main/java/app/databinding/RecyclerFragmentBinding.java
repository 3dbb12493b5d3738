/*
 * Abstract base binding for the view_desired_expandable_grid layout. It exposes a single
 * EpoxyRecyclerView and declares no variables. Both inflate overloads go through the data-binding
 * runtime to the concrete class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public abstract class RecyclerFragmentBinding extends ViewDataBinding {
    // views
    @NonNull
    public final com.airbnb.epoxy.EpoxyRecyclerView recyclerView;

    protected RecyclerFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }
    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RecyclerFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the implementation registered for this layout extending this class.
        return (RecyclerFragmentBinding) inflateInternal(inflater, R.layout.view_desired_expandable_grid, root, attachToRoot, bindingComponent);
    }
}
