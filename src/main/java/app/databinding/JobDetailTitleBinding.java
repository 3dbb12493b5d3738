/*
 * Holds the views of a label, value and note layout but binds no values: setVariable reports every
 * id as set without storing anything, and executeBindings only clears the dirty flags. The
 * constructor maps four views, clears the root's binding tag and calls invalidateAll(), so
 * hasPendingBindings() reads true until the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailTitleBinding extends TextPairBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private final ConstraintLayout rootLayout;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Only zero versus nonzero matters here; the -1 holds until the constructor's invalidateAll().
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 come from ids; slot 0 is the root layout.
        sViewsWithIds.put(R.id.title_pair_label, 1);
        sViewsWithIds.put(R.id.title_pair_value, 2);
        sViewsWithIds.put(R.id.title_pair_note, 3);
    }

    public JobDetailTitleBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 4, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id, so a caller cannot tell a known variable from an unknown one,
        // and the value is dropped.
        return true;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind, so the pass only clears the flags, which turns hasPendingBindings() false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 makes hasPendingBindings() report pending work until the next executeBindings().
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentType) {
        return false;
    }

    private JobDetailTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 3, 1 and 2 in that order to the superclass; each cast must match the view
        // found at its slot.
        super(bindingComponent, root, 0, (TextView) bindings[3], (CommonMultiLanguageTextView) bindings[1], (TextView) bindings[2]);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
