/*
 * Holds the data-binding implementation for a layout that declares no variables. It maps six
 * views: the app bar, the included job card, the indicator and the view pager go to the
 * CategoriesBinding superclass, while the collapsing toolbar and the coordinator root stay private
 * here. Binding passes do no view work, because a single dirty bit only records that a rebind was
 * requested.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class CategoriesFragmentBinding extends CategoriesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills. Slots 0 and 1 are
        // not listed here; the constructor reads the coordinator from slot 0 and the toolbar from
        // slot 1.
        sViewsWithIds.put(R.id.jobCardInfo, 2);
        sViewsWithIds.put(R.id.appBarLayout, 3);
        sViewsWithIds.put(R.id.categoriesIndicator, 4);
        sViewsWithIds.put(R.id.categoriesViewPager, 5);
    }
    // views
    @NonNull
    private final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    private final CoordinatorLayout coordinatorLayout;

    public CategoriesFragmentBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the size of the bindings array, one slot for each index from 0 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CategoriesFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , bindings[2] != null ? JobCardInfoBinding.bind((View) bindings[2]) : null
            , (com.dralara.employment.ui.tabs.home.categories.CategoriesIndicatorView) bindings[4]
            , (com.dralara.employment.ui.tabs.home.categories.CategoriesViewPager) bindings[5]
            );
        this.collapsingToolbar = (CollapsingToolbarLayout) bindings[1];
        // Clears the tag each of these views carried when it was mapped.
        this.collapsingToolbar.setTag(null);
        this.coordinatorLayout = (CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        // Marks the single flag dirty and asks for the first binding pass.
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a pass only clears the flag.
            mDirtyFlags = 0;
        }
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
            // 0x1 is the only flag this class uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
