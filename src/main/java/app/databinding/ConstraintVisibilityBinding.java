/*
 * Data binding for a layout whose ConstraintLayout root is shown or hidden from a single boolean.
 * setChecked, or setVariable with id 30, stores the value and marks it dirty. requestRebind later
 * runs executeBindings, which copies and clears the dirty bits under the lock and sets the root to
 * VISIBLE when checked and GONE otherwise. The constructor maps the views, tags the root and calls
 * invalidateAll, so the first pass always applies.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class ConstraintVisibilityBinding extends ImageToggleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Maps the visibility_icon id to index 1 of the array built by mapBindings, which the private
     * constructor passes to the superclass as its ImageView.
     */
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    private final ConstraintLayout container;
    /**
     * Bit 0x1 means the checked value changed and bit 0x2 means a full rebind was requested.
     * Starting at -1 keeps every bit set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.visibility_icon, 1);
    }

    public ConstraintVisibilityBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                2,
                includes,
                viewIndexes));
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (30 == variableId) {
            setChecked((Boolean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
        // The bit is set under the same lock that executeBindings uses to read and reset the
        // flags, so a change made during a binding pass is kept for the next pass.
        synchronized (this) {
            dirtyFlags |= 0x1L; }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final boolean isChecked = this.checked;

        final long dirtyFlagCheck = 0x3L;
        int visibility = 0;
        // Mask 0x3 matches either a setChecked change (0x1) or invalidateAll (0x2); when neither
        // bit is set, the root's visibility is left untouched.
        if ((dirtyFlags & dirtyFlagCheck) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (isChecked) {
                    dirtyFlags |= 0x8L; }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            visibility = isChecked ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            container.setVisibility(visibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending bits are replaced by the full-rebind bit.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    private ConstraintVisibilityBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] extra
    ) {
        super(bindingComponent,
                root,
                0,
                (ImageView) extra[1]);
        this.container = (ConstraintLayout) extra[0];
        this.container.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
