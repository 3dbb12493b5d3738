/*
 * Shows a titled grid for one expandable condition item and toggles a separate view on an empty
 * flag. setEmpty stores a Boolean under bit 0x1 and setViewModel stores the item under bit 0x2.
 * executeBindings recomputes the visibility when 0x1 or the full-rebind bit 0x4 is set. It reloads
 * the grid items and title when 0x2 or 0x4 is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;

public class DesiredConditionBinding5 extends DesiredConditionGridBindingBase  {

    /**
     * No includes or id-only views: the four slots are the root, the title text, the grid view and
     * the toggled view.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final ConstraintLayout rootLayout;
    private final View visibilityView;
    // variables
    private long dirtyFlags = -1L;

    public DesiredConditionBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 26 carries the empty flag and 65 the item; any other id returns false.
        if (26 == variableId) {
            setEmpty((Boolean) variable);
        }
        else if (65 == variableId) {
            setViewModel((DesiredExpandableNestedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The flag is kept in the inherited tagResult field; null is allowed and later unboxes to
     * false.
     */
    public void setEmpty(Boolean empty) {

        this.tagResult = empty;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    /**
     * Stored in conditionItem; executeBindings reads it back under the local name viewModel.
     */
    public void setViewModel(DesiredExpandableNestedState viewModel) {
        this.conditionItem = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.Boolean tagResult = this.tagResult;
        java.lang.String viewModelItemName = null;
        int tagResultViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxTagResult = false;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState viewModel = this.conditionItem;
        java.util.List<com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState> viewModelItems = null;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredNameCountState viewModelItem = null;

        // Trace: an empty flag of TRUE unboxes to true and gives GONE, while FALSE or null give
        // false and VISIBLE. So the view shows unless emptiness is set explicitly.
        if ((dirtyFlags & 0x5L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(tagResult)
                androidxDatabindingViewDataBindingSafeUnboxTagResult = androidx.databinding.ViewDataBinding.safeUnbox(tagResult);
            // Bits 0x8 and 0x10 exist only on the local copy to record the branch; no later mask
            // in this pass includes them.
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxTagResult) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(tagResult) ? View.GONE : View.VISIBLE
                tagResultViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxTagResult) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves both the sub-item list and the name null, and the guarded
                // block below still pushes those nulls to the grid and title.
                if (viewModel != null) {
                    // read viewModel.subItems
                    viewModelItems = viewModel.getSubItems();
                    // read viewModel.item
                    viewModelItem = viewModel.getItem();
                }


                // read viewModelItem.name
                viewModelItemName = (viewModelItem != null) ? viewModelItem.getName() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Grid items and title are updated together because both derive from the same item
            // under mask 0x6.
            this.gridView.setItems(viewModelItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelItemName);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.visibilityView.setVisibility(tagResultViewVISIBLEViewGONE);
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
                // 0x4 is part of both masks 0x5 and 0x6, so this rebinds everything.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The grid view and title go to the superclass from slots 2 and 1; the root and the toggled
     * view in slots 0 and 3 stay private here.
     */
    private DesiredConditionBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableGridView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            );
        this.gridView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.visibilityView = (android.view.View) bindings[3];
        this.visibilityView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
