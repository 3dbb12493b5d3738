/*
 * Abstract binding for a layout with an Epoxy recycler view, an empty-state view, a container and
 * a footer text, plus retry and reload click listeners that subclasses apply through the abstract
 * setters. Both static inflate methods build it from R.layout.view_desired_salary_condition_select
 * and cast the result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class EpoxyListBinding5 extends ViewDataBinding {

    // views
    public final EpoxyRecyclerView listView;
    public final View emptyView;
    public final ConstraintLayout containerLayout;
    public final CommonMultiLanguageTextView footerView;
    // variables
    protected View.OnClickListener retryListener;
    protected View.OnClickListener reloadListener;

    protected EpoxyListBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                                EpoxyRecyclerView listView,
                                View emptyView,
                                ConstraintLayout containerLayout,
                                CommonMultiLanguageTextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.emptyView = emptyView;
        this.containerLayout = containerLayout;
        this.footerView = footerView;
    }

    /**
     * Uses the app's default DataBindingComponent. Callers that need a different component pass it
     * to the four-argument overload.
     */
    public static EpoxyListBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static EpoxyListBinding5 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                            Object bindingComponent) {
        // inflateInternal inflates and binds in one step and adds the root to parent when
        // attachToParent is true. The cast holds only if that layout produces a binding of this
        // type.
        return (EpoxyListBinding5) ViewDataBinding.inflateInternal(inflater, R.layout.view_desired_salary_condition_select, parent, attachToParent, bindingComponent);
    }


    public abstract void setRetryListener(View.OnClickListener retryListener);

    public abstract void setReloadListener(View.OnClickListener reloadListener);

}
