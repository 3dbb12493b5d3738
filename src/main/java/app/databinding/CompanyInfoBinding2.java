/*
 * Concrete data binding for a layout whose root is a FrameLayout with ten identified child views.
 * The public constructor maps the inflated view tree into 11 slots and passes each slot, cast to
 * its view type, to the ContentBaseBinding superclass. The binding declares no variables and
 * observes no fields. Its only state is the dirty-flag bookkeeping that invalidateAll sets,
 * executeBindings clears and hasPendingBindings reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class CompanyInfoBinding2 extends ContentBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the array that mapBindings fills; slot 0 is not listed
        // because it holds the root container, which is why the constructor asks for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_view, 1);
        sViewsWithIds.put(R.id.header_image, 2);
        sViewsWithIds.put(R.id.icon_image, 3);
        sViewsWithIds.put(R.id.icon_label, 4);
        sViewsWithIds.put(R.id.title_text, 5);
        sViewsWithIds.put(R.id.detail_text, 6);
        sViewsWithIds.put(R.id.sub_detail_text, 7);
        sViewsWithIds.put(R.id.main_image, 8);
        sViewsWithIds.put(R.id.middle_divider, 9);
        sViewsWithIds.put(R.id.bottom_divider, 10);
    }

    public CompanyInfoBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the slot array indexed by the numbers
        // in sViewsWithIds, which the private constructor then unpacks.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private CompanyInfoBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not the slot order; for
        // example slot 8, main_image, goes first as a CoilImageView. The 0 is the number of
        // observed local fields, matching the empty onFieldChange switch.
        super(bindingComponent, root, 0
            , (CoilImageView) bindings[8]
            , (android.view.View) bindings[10]
            , (FrameLayout) bindings[0]
            , (android.view.View) bindings[9]
            , (CommonMultiLanguageTextView) bindings[6]
            , (CommonMultiLanguageTextView) bindings[7]
            , (CommonMultiLanguageTextView) bindings[5]
            , (ImageView) bindings[3]
            , (CommonMultiLanguageTextView) bindings[4]
            , (CoilImageView) bindings[2]
            , (android.view.View) bindings[1]
            );
        // The container's tag was only needed by mapBindings to locate it, so it is reset to null
        // once the view sits in its field.
        this.container.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings later clears it to 0.
     */
    private long dirtyFlags = -1L;

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
            // There are no variables, so every id is reported as set without anything being
            // stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so the only work is clearing the flags, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only flag this binding uses, and it marks everything as needing a rebind.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
