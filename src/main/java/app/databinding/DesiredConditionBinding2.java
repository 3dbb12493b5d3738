/*
 * Binds one desired-condition row. A click listener and a DesiredExpandableNestedState are stored,
 * each marked dirty with its own bit, and applied to the row's views later in executeBindings. The
 * setters only record the value, set their bit and request a rebind. executeBindings takes and
 * clears the bits, then pushes the condition's selection type, item, sub-item state and icon
 * resource to the icon, expandable text and arrow views, and the listener to footerContainer. Bit
 * 0x4, set by invalidateAll, refreshes both groups, and the constructor relies on it for the first
 * pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.extension.ViewExtensionsKt2;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredNameCountState;

// CHECKSTYLE:OFF
public class DesiredConditionBinding2 extends DesiredConditionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        // condition_layout is placed in slot 5 of the six-entry array from mapBindings, and the
        // constructor hands that slot to the superclass.
        viewIdMap.put(R.id.condition_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.ImageView iconView;
    @NonNull
    private final com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableTextView expandableText;
    @NonNull
    private final android.widget.ImageView arrowIcon;

    /**
     * Pending-change bits are 0x1 for the listener, 0x2 for the condition and 0x4 for a full
     * refresh; outside its initializer, every read and write of this field happens under
     * synchronized(this).
     */
    private long dirtyFlags = -1L;
    public DesiredConditionBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: slots 0 to 4 are filled from the views' binding tags, and slot 5 comes from
        // viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewIdMap));
    }
    private DesiredConditionBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each bound view's tag is cleared once mapBindings has placed it in its slot, so from
        // here on the view is reached only through its field.
        this.rootLayout.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[2];
        this.iconView.setTag(null);
        this.expandableText = (com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableTextView) bindings[3];
        this.expandableText.setTag(null);
        this.arrowIcon = (android.widget.ImageView) bindings[4];
        this.arrowIcon.setTag(null);
        this.footerContainer.setTag(null);
        setRootTag(root);
        // Without this call nothing would be bound until a setter ran; it sets bit 0x4 so that the
        // first executeBindings refreshes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so pending 0x1 or 0x2 bits are replaced by
                // 0x4, which already covers both groups in executeBindings.
                dirtyFlags = 0x4L;
        }
        requestRebind();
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
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 and 65 are the same ids the two setters pass to notifyPropertyChanged; any other id
        // is left untouched and reported by returning false.
        if (44 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            // A variable of the wrong type fails this cast with ClassCastException, while null
            // passes through and is bound as an absent condition.
            setCondition((DesiredExpandableNestedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    /**
     * Follows the same pattern as setClickListener, with bit 0x2 and id 65; null is accepted and
     * makes executeBindings bind the defaults.
     */
    public void setCondition(@Nullable DesiredExpandableNestedState condition) {
        this.condition = condition;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and zeroed under the lock, so a setter that runs during this
            // pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.clickListener;
        DesiredNameCountState conditionItem = null;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType conditionSelectedTypeApplyColorToView = null;
        boolean conditionHasSubItems = false;
        int conditionIconRes = 0;
        int conditionVisible = 0;
        // The locals keep the values fixed for the whole pass, even if a setter replaces the
        // fields in the meantime.
        DesiredExpandableNestedState condition = this.condition;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null condition the defaults stay: no selection type, icon resource 0, no
                // sub-items and no item, so the arrow ends up GONE.
                if (condition != null) {
                    // read condition.selectedType
                    conditionSelectedTypeApplyColorToView = condition.getSelectedType();
                    // read condition.iconRes
                    conditionIconRes = condition.getIconRes();
                    // read condition.hasSubItems
                    conditionHasSubItems = condition.hasSubItems();
                    // read condition.item
                    conditionItem = condition.getItem();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(conditionHasSubItems) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the arrow is hidden unless the condition has sub items
                conditionVisible = (conditionHasSubItems) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x6 means condition (0x2) or full refresh (0x4), so a change to the listener alone skips
        // this block.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewExtensionsKt2.setSelectionIcon(this.iconView, conditionSelectedTypeApplyColorToView);
            this.expandableText.setState(conditionItem);
            this.arrowIcon.setVisibility(conditionVisible);
            this.arrowIcon.setImageResource(conditionIconRes);
        }
        // 0x5 means listener (0x1) or full refresh (0x4); after setClickListener alone the bits
        // are 0x1, and only this block runs.
        if ((dirtyFlags & 0x5L) != 0) {

            this.footerContainer.setOnClickListener(clickListener);
        }
    }
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): condition
        flag 2 (0x4L): null
    flag mapping end*/
}
// CHECKSTYLE:ON
