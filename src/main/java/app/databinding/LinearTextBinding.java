/*
 * Binds a layout with a LinearLayout root, a title text view and a subview container, none of
 * which carries a bound value. The constructor fetches the three views through mapBindings and
 * passes the title and container to the parent. The dirty-flag methods only move the single
 * invalidate-all bit, which executeBindings clears.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class LinearTextBinding extends TitledContainerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Places the views reached by id in slots 1 and 2 of the three-entry array, while slot 0 is
     * the root. These slots must match the casts at the same indices in the constructor.
     */
    private static final SparseIntArray emptyIdMap;

    static {
        emptyIdMap = new SparseIntArray();
        emptyIdMap.put( R.id.title, 1 );
        emptyIdMap.put( R.id.subviewContainer, 2 );
    }

    @NonNull
    private final LinearLayout root;

    public LinearTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includedLayouts, emptyIdMap));
    }

    private LinearTextBinding(DataBindingComponent bindingComponent, View root,
                              Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonMultiLanguageTextView) bindings[1]
            , (LinearLayout) bindings[2]
        );
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.setRootTag(root);
        // Sets the invalidate-all bit, so hasPendingBindings reports true until the first
        // executeBindings pass clears it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared: the value is ignored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
