/*
 * Abstract binding that gives typed access to a scrollable layout of header, message and footer
 * texts inside content and container layouts. The inflate overloads inflate
 * R.layout.fragment_version_info and return the binding created for it. The constructor only
 * stores the views handed in by the concrete subclass.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Holds the views of the fragment_version_info layout. The fields are fixed at construction; this class
 * declares no variables, so there is nothing to set.
 */
public abstract class ScrollContentBinding extends ViewDataBinding {

    public final CommonMultiLanguageTextView messageView;
    public final LinearLayout contentLayout;
    public final ConstraintLayout containerLayout;
    public final ScrollView scrollView;
    public final CommonMultiLanguageTextView headerView;
    public final CommonMultiLanguageTextView footerView;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view argument is kept exactly as
     * given.
     */
    protected ScrollContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   CommonMultiLanguageTextView messageView,
                                   LinearLayout contentLayout,
                                   ConstraintLayout containerLayout,
                                   ScrollView scrollView,
                                   CommonMultiLanguageTextView headerView,
                                   CommonMultiLanguageTextView footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageView = messageView;
        this.contentLayout = contentLayout;
        this.containerLayout = containerLayout;
        this.scrollView = scrollView;
        this.headerView = headerView;
        this.footerView = footerView;
    }


    /**
     * Delegates with the app's default DataBindingComponent, so callers that need different
     * binding adapters must use the four-argument overload.
     */
    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ScrollContentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent,
                                               Object bindingComponent) {
        // The cast holds only if fragment_version_info inflates to a binding of this type.
        return (ScrollContentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_version_info, parent, attachToParent, bindingComponent);
    }


}
