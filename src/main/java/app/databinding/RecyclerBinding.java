/*
 * Creates the binding through two static inflate overloads. The three-argument overload fetches
 * the default DataBindingComponent and delegates to the four-argument one. That overload inflates
 * the layout through ViewDataBinding and casts the result.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;

/**
 * Abstract binding for R.layout.view_desired_topics_grid, whose one exposed view is the Epoxy recycler.
 */
public abstract class RecyclerBinding extends ViewDataBinding {
    @NonNull
    public final EpoxyRecyclerView recyclerView;

    /**
     * The recycler is passed in positionally by the subclass and stored as the only exposed view.
     */
    protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount, EpoxyRecyclerView epoxyRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = epoxyRecyclerView;
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless one was set with
        // DataBindingUtil.setDefaultComponent, and null is then passed on as the component.
        Object dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static RecyclerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on view_desired_topics_grid being the layout generated for a RecyclerBinding
        // subclass.
        return (RecyclerBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_desired_topics_grid, root, attachToRoot, component);
    }
}
