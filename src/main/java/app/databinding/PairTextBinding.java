/*
 * Binds an Integer named position to a LinearLayout that holds two text views, using the integer
 * as the root's visibility. The text views are located by id through sViewsWithIds and handed to
 * the parent. setPosition sets bit 0x1 and invalidateAll sets 0x2, and executeBindings reacts to
 * either bit through mask 0x3.
 */
package app.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralara.employment.R;

public class PairTextBinding extends app.databinding.AbstractPositionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The value text takes slot 1 and the label text slot 2. Slot 0 is the root, hence the
        // three slots in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.positionValueText, 1);
        sViewsWithIds.put(R.id.positionLabelText, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mRootLayout;

    public PairTextBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PairTextBinding(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The parent receives slot 2 (the label) before slot 1 (the value).
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 75 is the only accepted variable. A value that is not an Integer throws
        // ClassCastException at the cast.
        if (75 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer Position = this.mPosition;
        int PositionViewVISIBLEViewGONE = 0;

        // safeUnbox turns a null position into 0. With no position set the root therefore gets
        // visibility 0, the value of View.VISIBLE, while a non-null value is used as is.
        if ((dirtyFlags & 0x3L) != 0) {



                    // read ViewDataBinding.safeUnbox(Position)
                    PositionViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(Position);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The integer is not mapped to a visibility, so the caller must pass View.VISIBLE,
            // View.INVISIBLE or View.GONE.
            this.mRootLayout.setVisibility(PositionViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
