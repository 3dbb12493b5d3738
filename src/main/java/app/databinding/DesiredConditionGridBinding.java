/*
 * Base binding for a layout built around one DesiredExpandableGridView, exposed as gridView, with
 * a protected item list for subclasses to bind; the constructor forwards the common arguments to
 * ViewDataBinding and keeps the grid reference.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableGridView;

import java.util.List;

public abstract class DesiredConditionGridBinding extends ViewDataBinding {

    // views
    @NonNull
    public final DesiredExpandableGridView gridView;

    // variables
    protected List mItems;

    protected DesiredConditionGridBinding(@Nullable Object bindingComponent,
                                        @NonNull View root,
                                        int localFieldCount,
                                        @NonNull DesiredExpandableGridView gridView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
    }
}
