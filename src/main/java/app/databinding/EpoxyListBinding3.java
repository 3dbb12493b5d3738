/*
 * Gives typed access to the EpoxyRecyclerView in the view_desired_employment_status_grid layout
 * and inflates that layout through the data binding library. Both inflate overloads end in
 * ViewDataBinding.inflateInternal; the three-argument one fills in DataBindingUtil's default
 * binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;

public abstract class EpoxyListBinding3 extends ViewDataBinding {

    /**
     * Assigned once by the protected constructor, so a subclass must hand in the recycler view it
     * finds in the inflated layout.
     */
    public final EpoxyRecyclerView mRecyclerView;

    protected EpoxyListBinding3(Object _bindingComponent, View _root, int _localFieldCount,
        EpoxyRecyclerView recyclerView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.mRecyclerView = recyclerView;
    }

    public static EpoxyListBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, which is null unless one was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static EpoxyListBinding3 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding registered for R.layout.view_desired_employment_status_grid is an EpoxyListBinding3.
        return (EpoxyListBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.view_desired_employment_status_grid, root, attachToRoot, bindingComponent);
    }
}
