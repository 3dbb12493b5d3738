package app.databinding;

import android.view.View;

/**
 * Views of a button row: an OpacityButton, a plain secondary button and a divider. No variables
 * are declared, so this binding only exposes views.
 */
public abstract class OpacityButtonBinding extends androidx.databinding.ViewDataBinding { 

    public final com.dralara.employment.ui.common.customview.OpacityButton button;
    public final android.widget.Button secondaryButton;
    public final android.view.View divider;

    protected OpacityButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.OpacityButton button
        , android.widget.Button secondaryButton
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.secondaryButton = secondaryButton;
        this.divider = divider;
    }

}
