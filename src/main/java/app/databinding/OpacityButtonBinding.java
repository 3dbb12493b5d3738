package app.databinding;

import android.view.View;

/**
 * Views of a button row: an OpacityButton (next), a plain secondary button (back) and a divider. No variables
 * are declared, so this binding only exposes views.
 */
public abstract class OpacityButtonBinding extends androidx.databinding.ViewDataBinding { 

    public final com.dralara.employment.ui.common.customview.OpacityButton btnNext;
    public final android.widget.Button btnBack;
    public final android.view.View divider;

    protected OpacityButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.OpacityButton btnNext
        , android.widget.Button btnBack
        , android.view.View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.btnBack = btnBack;
        this.divider = divider;
    }

}
