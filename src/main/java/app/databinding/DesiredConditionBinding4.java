/*
 * Binds one expandable condition row: a DesiredExpandableNestedState and a click listener drive
 * four views of its own plus two LinearLayouts kept by the parent class. Each setter stores its
 * value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears the bits and updates only what changed. Bit 0x1 stands for the listener, 0x2 for the
 * condition and 0x4 for a full refresh, so masks 0x5 and 0x6 each pair one input with the full
 * refresh.
 */
package app.databinding;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@SuppressLint("RestrictedApi")
public class DesiredConditionBinding4 extends app.databinding.DesiredConditionBinding3
    {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    @NonNull
    private final android.widget.ImageView mIconImage;
    @NonNull
    private final com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableTextView mExpandableText;
    @NonNull
    private final android.widget.ImageView mArrowImage;

    public DesiredConditionBinding4(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // Asks mapBindings for six slots, 0 to 5. Because sIncludes and sViewsWithIds are both
        // null, no view in this layout is resolved through an id table.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DesiredConditionBinding4(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // Slots 4 and 1 become the parent's two LinearLayouts. The 0 means there are no observable
        // fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.hierarchyView.setTag(null);
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mIconImage = (android.widget.ImageView) bindings[2];
        this.mIconImage.setTag(null);
        this.mExpandableText = (com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableTextView) bindings[3];
        this.mExpandableText.setTag(null);
        this.mArrowImage = (android.widget.ImageView) bindings[5];
        this.mArrowImage.setTag(null);
        this.rightLayout.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned. It replaces the all-ones initial flags with 0x4, so
        // the first pass updates all views.
        invalidateAll();
    }


    @Override
    public boolean hasPendingBindings() {
        // Locked because setters and executeBindings touch the same flags. Any set bit, whether
        // from a setter or from invalidateAll, means some view is out of date.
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
                mDirtyFlags = 0x4L;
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
        // Ids 44 and 65 reach the two setters, and any other id returns false. A value of the
        // wrong type throws ClassCastException at the cast.
        if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setCondition((com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // 0x1 only re-applies the listener; the condition views under mask 0x6 are left alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    public void setCondition(@Nullable com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState Condition) {
        this.mCondition = Condition;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags in one locked step. A setter that runs after this point
        // sets a new bit and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = this.mClickListener;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState Condition = this.mCondition;
        int ConditionRightLayoutVISIBLELeftLayoutGONE = 0;
        int ConditionIconRes = 0;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType ConditionSelectedType = null;
        boolean ConditionHasSubItems = false;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredNameCountState ConditionItem = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null condition keeps the defaults: icon resource 0, a null selected type and
                // item, and hasSubItems false, which hides hierarchyView.
                if (Condition != null) {
                    // read Condition.iconRes
                    ConditionIconRes = Condition.getIconRes();
                    // read Condition.hasSubItems
                    ConditionHasSubItems = Condition.hasSubItems();
                    // read Condition.selectedType
                    ConditionSelectedType = Condition.getSelectedType();
                    // read Condition.item
                    ConditionItem = Condition.getItem();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(ConditionHasSubItems) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read Condition.hasSubItems ? View.VISIBLE : View.GONE
                ConditionRightLayoutVISIBLELeftLayoutGONE = ConditionHasSubItems ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // For example, hasSubItems true gives View.VISIBLE and false gives View.GONE. All four
            // views change together on a new condition or a full refresh.
            this.hierarchyView.setVisibility(ConditionRightLayoutVISIBLELeftLayoutGONE);
            com.dralara.employment.extension.ViewExtensionsKt2.setSelectionIcon(this.mIconImage, ConditionSelectedType);
            this.mExpandableText.setState(ConditionItem);
            this.mArrowImage.setImageResource(ConditionIconRes);
        }
        // Fires for a new listener or a full refresh; a null listener is passed on unchanged.
        if ((dirtyFlags & 0x5L) != 0) {

            this.rightLayout.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
