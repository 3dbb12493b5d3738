/*
 * Concrete binding for a ConstraintLayout-rooted detail block whose eleven child views are located
 * by id and handed to the superclass. It binds no variables, so executeBindings only clears the
 * dirty flag. mapBindings fills a twelve-slot array, with slot 0 the root and slots 1 to 11 taken
 * from sViewsWithIds, and the constructor casts each slot to the type the superclass expects.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailContentBinding extends JobDetailInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.v4, 1);
        sViewsWithIds.put(R.id.B4, 2);
        sViewsWithIds.put(R.id.w4, 3);
        sViewsWithIds.put(R.id.X3, 4);
        sViewsWithIds.put(R.id.y4, 5);
        sViewsWithIds.put(R.id.A4, 6);
        sViewsWithIds.put(R.id.u4, 7);
        sViewsWithIds.put(R.id.s4, 8);
        sViewsWithIds.put(R.id.z4, 9);
        sViewsWithIds.put(R.id.t4, 10);
        sViewsWithIds.put(R.id.x4, 11);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;

    // use a long to observe pending change
    private long mDirtyFlags = -1L;

    public JobDetailContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven ids registered in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }

    private JobDetailContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slot 4 (the
        // LinearLayout at R.id.X3) comes first and slot 1 (the ImageView at R.id.v4) fifth.
        // Renumbering an id in sViewsWithIds without updating these casts would throw
        // ClassCastException or bind the wrong text view.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4]
                , (CommonMultiLanguageTextView) bindings[8]
                , (CommonMultiLanguageTextView) bindings[10]
                , (CommonMultiLanguageTextView) bindings[7]
                , (ImageView) bindings[1]
                , (CommonMultiLanguageTextView) bindings[3]
                , (CommonMultiLanguageTextView) bindings[11]
                , (CommonMultiLanguageTextView) bindings[5]
                , (CommonMultiLanguageTextView) bindings[9]
                , (CommonMultiLanguageTextView) bindings[6]
                , (CommonMultiLanguageTextView) bindings[2]
        );
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are registered (local field count 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every id as accepted while storing nothing, since this binding holds no
        // variables.
        return true;
    }
}
