/*
 * Drives the visibility of one view from a single boolean. setEnabled, or setVariable with id 30,
 * stores the value, sets dirty bit 1 under the object lock, notifies property 30 and requests a
 * rebind. executeBindings later takes and clears the flags under the same lock and shows the view
 * as VISIBLE or GONE. The constructor maps the views from the root and ends with invalidateAll(),
 * so the first pass binds the current value even if setEnabled was never called.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class BooleanVisibilityBinding extends RelativeContentBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * Maps the text view's id to slot 1 of the binding array; slot 0 is the root layout.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 1 for enabled changed and 2 for the full pass from invalidateAll(). The -1 holds only until the
     * constructor calls invalidateAll().
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_content_text, 1);
    }

    public BooleanVisibilityBinding(DataBindingComponent component, View root) {
        // Two slots, the root RelativeLayout and the id-mapped text view, are handed on to the
        // private constructor.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 30 is accepted; any other id changes nothing and returns false. A null
        // Boolean here fails on unboxing into setEnabled's boolean parameter.
        if (30 == variableId) {
            setEnabled(((Boolean) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // The lock pairs with executeBindings() and hasPendingBindings(), so a bit set here is
        // either seen by the running pass or kept for the next one.
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    // Shows the layout when enabled, hides it (GONE) otherwise.
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean viewModelEnabled = this.enabled;
        // 0 and 8 are View.VISIBLE and View.GONE.
        int viewModelEnabledViewVISIBLEViewGONE = 0;
        // Example: right after the constructor the flags are 2, and 2 & 3 is nonzero, so the
        // visibility is computed and applied from the default false, giving GONE.
        if ((dirtyFlags & 3) != 0) {
            if ((dirtyFlags & 3) != 0) {
                if (viewModelEnabled) {
                    dirtyFlags |= 8;
                } else {
                    dirtyFlags |= 4;
                }
            }
            if (viewModelEnabled) {
                viewModelEnabledViewVISIBLEViewGONE = 0;
            } else {
                viewModelEnabledViewVISIBLEViewGONE = 8;
            }
        }
        if ((dirtyFlags & 3) != 0) {
            this.engageBtnView.setVisibility(viewModelEnabledViewVISIBLEViewGONE);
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
            // Assigning rather than ORing drops any pending bit. Bit 2 alone still passes the mask
            // 3 checks in executeBindings().
            this.dirtyFlags = 2;
        }
        // The flags alone make hasPendingBindings() true until the scheduled pass runs.
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentType) {
        return false;
    }

    private BooleanVisibilityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (CommonMultiLanguageTextView) bindings[1]);
        // Clears the binding tag that mapBindings used to find the view.
        this.engageBtnView.setTag(null);
        setRootTag(root);
        // Runs last, after the superclass has assigned the view field that executeBindings() uses.
        invalidateAll();
    }
}
