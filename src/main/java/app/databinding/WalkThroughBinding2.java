/*
 * Creates the binding through two static inflate overloads. The three-argument overload fetches
 * the default DataBindingComponent and delegates to the four-argument one. That overload inflates
 * the birthday walk-through layout through ViewDataBinding and casts the result. The protected
 * constructor stores five views and the two included bindings from positional parameters.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

/**
 * Abstract binding for R.layout.fragment_walk_through_birthday. It exposes two included bindings, bottomBar and
 * indicator, alongside its views.
 */
public abstract class WalkThroughBinding2 extends ViewDataBinding {
    @NonNull
    public final OpacityButtonBinding bottomBar;
    @NonNull
    public final LinearLayout btnBirthdayDropDown;
    @NonNull
    public final CommonMultiLanguageTextView subtitle;
    @NonNull
    public final CommonMultiLanguageTextView title;
    @NonNull
    public final WalkThroughPartBindingBase indicator;
    @NonNull
    public final View rootView;
    @NonNull
    public final WalkThroughConstraintLayout walkThroughLayout;

    /**
     * The parameter order differs from the field order: root view, title, btnBirthdayDropDown, subtitle,
     * bottomBar, indicator, walkThroughLayout. title and subtitle share a type, so swapping them
     * still compiles.
     */
    protected WalkThroughBinding2(Object _bindingComponent, View _root, int _localFieldCount, View view, CommonMultiLanguageTextView commonMultiLanguageTextView, LinearLayout linearLayout, CommonMultiLanguageTextView commonMultiLanguageTextView2, OpacityButtonBinding opacityButtonBinding, WalkThroughPartBindingBase walkThroughPartBindingBase, WalkThroughConstraintLayout walkThroughConstraintLayout) {
        // _localFieldCount is the number of observable local fields the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        // rootView comes from its own View parameter, not from the _root passed to the superclass.
        this.rootView = view;
        this.title = commonMultiLanguageTextView;
        this.btnBirthdayDropDown = linearLayout;
        this.subtitle = commonMultiLanguageTextView2;
        // Both included bindings are stored as given, and their binding types decide which include
        // each parameter accepts.
        this.bottomBar = opacityButtonBinding;
        this.indicator = walkThroughPartBindingBase;
        this.walkThroughLayout = walkThroughConstraintLayout;
    }

    @NonNull
    public static WalkThroughBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns null unless one was set with
        // DataBindingUtil.setDefaultComponent, and null is then passed on as the component.
        Object dataBindingComponent = DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, dataBindingComponent);
    }

    @NonNull
    public static WalkThroughBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on the binding created for fragment_walk_through_birthday being a
        // WalkThroughBinding2 subclass; any other type throws ClassCastException.
        return (WalkThroughBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through_birthday, root, attachToRoot, component);
    }
}
