/*
 * Abstract data-binding base exposing one ImageView, plus a click listener and a
 * DesiredEmploymentStatusState as protected variables that this class never assigns; a concrete
 * subclass supplies the binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusState;

public abstract class DesiredConditionTopBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView icon;
    protected View.OnClickListener clickListener;
    protected DesiredEmploymentStatusState viewModel;

    protected DesiredConditionTopBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView icon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
    }
}
