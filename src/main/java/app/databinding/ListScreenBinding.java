/*
 * Binds a list-screen layout that declares no variables and observes no fields. It maps six views,
 * the root plus five found by ID, into the RecyclerButtonBinding superclass. Its binding methods
 * only set and clear bit 1 of the dirty flags, and no view is ever updated from here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class ListScreenBinding extends RecyclerButtonBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The five IDs fill slots 1 to 5; slot 0 is the root, which is why mapBindings below is
        // asked for 6 slots.
        sparseIntArray.put(R.id.list_screen_header, 1);
        sparseIntArray.put(R.id.list_screen_button, 2);
        sparseIntArray.put(R.id.list_screen_text, 3);
        sparseIntArray.put(R.id.recycler_view, 4);
        sparseIntArray.put(R.id.backBtn, 5);
    }

    private long mDirtyFlags = -1L;

    public ListScreenBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this((androidx.databinding.DataBindingComponent) bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ListScreenBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the slots out of index order (1, 3, 2, 4, 0, 5), so keep this order in
        // step with its parameter list. Slot 0, the root, becomes footerRow.
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3], (Button) bindings[2], (RecyclerView) bindings[4], (LinearLayout) bindings[0], (ImageButton) bindings[5]);
        // Clears the tag that mapBindings used to find the root, now that it has been mapped.
        this.footerRow.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag. It keeps hasPendingBindings true until executeBindings runs.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id, including ids this layout does not declare, so a caller never
        // sees a variable rejected here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because there are no expressions to evaluate.
            this.mDirtyFlags = 0;
        }
    }
}
