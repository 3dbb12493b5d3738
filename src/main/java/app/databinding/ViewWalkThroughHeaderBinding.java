/*
 * Binds a walk-through header holding a progress bar, a title, a step layout with its text, and a
 * right-side view with its label, all found by id and passed to WalkThroughPartBindingBase. It has
 * no variables: setVariable keeps nothing and executeBindings only clears the single dirty bit.
 * WalkThroughMemberRegisterBinding4 casts its view_walk_through_header include to
 * WalkThroughPartBindingBase, the type this class extends.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughProgressBar;

public class ViewWalkThroughHeaderBinding extends WalkThroughPartBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Each id maps to the slot index that the private constructor casts, e.g.
        // walk_through_step_layout to 3, passed as a LinearLayout.
        VIEWS_WITH_IDS.put(R.id.walk_through_progress_bar, 1);
        VIEWS_WITH_IDS.put(R.id.walk_through_header_title, 2);
        VIEWS_WITH_IDS.put(R.id.walk_through_step_layout, 3);
        VIEWS_WITH_IDS.put(R.id.walk_through_step_text, 4);
        VIEWS_WITH_IDS.put(R.id.walk_through_right_view, 5);
        VIEWS_WITH_IDS.put(R.id.walk_through_right_label, 6);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    private long dirtyFlags;

    public ViewWalkThroughHeaderBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six id'd views at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEWS_WITH_IDS));
    }

    private ViewWalkThroughHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (CommonMultiLanguageTextView) bindings[2],
                (WalkThroughProgressBar) bindings[1],
                (CommonMultiLanguageTextView) bindings[4],
                (LinearLayout) bindings[3],
                (LinearLayout) bindings[5],
                (CommonMultiLanguageTextView) bindings[6]);
        this.dirtyFlags = -1L;
        // The root ConstraintLayout is not passed to the base constructor, so this class keeps it
        // in its own field.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0x0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any invalidation sets bit 0x1, the only flag; hasPendingBindings reports true until
            // executeBindings resets it to 0.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        // No observed fields: the base constructor gets a count of 0, so no change is ever routed
        // here.
        return false;
    }
}
