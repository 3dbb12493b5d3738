/*
 * Binds a row layout whose root is a LinearLayout and whose five id-tagged children are located by
 * mapBindings() and passed to the superclass constructor. It observes nothing: setVariable()
 * stores nothing, onFieldChange() ignores every change and executeBindings() only resets the dirty
 * flag. The flag therefore only reports a pending bind between invalidateAll() and the next
 * executeBindings().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

public class HomeCategoryNewArrivalBinding extends HomeNewArrivalItemBinding
{
    /**
     * Null because the layout has no included layouts.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;

    static
    {
        sIncludes = null;
        // Maps each child id to its slot in the array mapBindings() returns. Slot 0 holds the
        // root, so the slots run from 0 to 5 and the array size passed below is 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dralara.employment.R.id.thumbnail, 1);
        sViewsWithIds.put(com.dralara.employment.R.id.badgeView, 2);
        sViewsWithIds.put(com.dralara.employment.R.id.nameView, 3);
        sViewsWithIds.put(com.dralara.employment.R.id.clickableFrame, 4);
        sViewsWithIds.put(com.dralara.employment.R.id.itemSubtitleView, 5);
    }

    private final LinearLayout mboundView0;

    public HomeCategoryNewArrivalBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private HomeCategoryNewArrivalBinding(DataBindingComponent bindingComponent, View root,
                                          Object[] bindings)
    {
        // Local field count 0 means nothing is observed. Each cast must match the view class found
        // in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
                , (com.dralara.employment.ui.tabs.home.categories.home.newarrival.HomeCategoryNewArrivalCompanyThumbnailView) bindings[4]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
                , (com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryClickableFrameLayout) bindings[3]
                );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag after mapping, and setRootTag() then attaches this binding to
        // the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag and schedules the first bind.
        invalidateAll();
    }

    /**
     * Bit 0x1 is the only bit used. It keeps hasPendingBindings() true until executeBindings() runs.
     */
    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        // True is returned for every id although nothing is stored, so a caller cannot tell that a
        // variable was ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
    {
        // False means no field change ever causes a rebind.
        return false;
    }

    /**
     * Nothing is bound, so executeBindings() only clears the flag.
     */
    @Override
    protected void executeBindings()
    {
        synchronized (this)
        {
            mDirtyFlags = 0;
        }
    }
    // set while a rebind is pending; starts with every bit set
    private long mDirtyFlags = 0xffffffffffffffffL;
}
