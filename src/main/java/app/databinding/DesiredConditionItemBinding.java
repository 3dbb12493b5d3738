/*
 * Binds one desired-condition row. A DesiredExpandableNestedState supplies the selection icon, the
 * expandable text state and an optional trailing icon, and a click listener is attached to the
 * right-hand container. Each setter stores its value in a superclass field, sets one bit in
 * mDirtyFlags and requests a rebind. executeBindings then updates only the views whose bits were
 * set: bit 1 is the listener, bit 2 the condition and bit 4 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.extension.ViewExtensionsKt2;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredNameCountState;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType;

public class DesiredConditionItemBinding extends ConditionButtonsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps item_container to slot 5, so that view reaches the superclass as a LinearLayout even
     * though it has no binding expression.
     */
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView2;
    private final DesiredExpandableTextView mboundView3;
    private final ImageView mboundView4;
    /**
     * Starts with every bit set, so hasPendingBindings is true from construction; the
     * constructor's invalidateAll then narrows the flags to bit 4.
     */
    private long mDirtyFlags = -1L;

    public DesiredConditionItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private DesiredConditionItemBinding(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (LinearLayout) objArr[5], (LinearLayout) objArr[1]);
        this.mboundView0 = (ConstraintLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ImageView) objArr[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (DesiredExpandableTextView) objArr[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) objArr[4];
        this.mboundView4.setTag(null);
        this.rightContainer.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.item_container, 5);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 falls under both masks in executeBindings (6 and 5), so the next pass rewrites
            // every view.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Only ids 44 and 65 are accepted; any other id returns false, and a value of the wrong
        // type fails on the cast.
        if (44 == i) {
            setClickListener((View.OnClickListener) obj);
            return true;
        } else if (65 != i) {
            return false;
        } else {
            setCondition((DesiredExpandableNestedState) obj);
            return true;
        }
    }

    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setCondition(DesiredExpandableNestedState desiredExpandableNestedState) {
        this.mConditionPresenter = desiredExpandableNestedState;
        synchronized (this) {
            // Bit 2 falls under mask 6 only, so a new condition refreshes the icons and text but
            // does not reattach the click listener.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            // Reading and zeroing the flags under one lock means a setter running during this pass
            // sets a fresh bit and triggers another rebind, so its change is not lost.
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener onClickListener = this.mClickListener;
        DesiredExpandableNestedState desiredExpandableNestedState = this.mConditionPresenter;
        long j2 = 6 & j;
        SelectedType selectedType = null;
        int i = 0;
        DesiredNameCountState desiredNameCountState;
        int i2;
        if (j2 != 0) {
            boolean z;
            // A null condition gives a null selection type and text state, icon resource 0 and no
            // sub-items, which hides the trailing icon.
            if (desiredExpandableNestedState != null) {
                i2 = desiredExpandableNestedState.getIconRes();
                z = desiredExpandableNestedState.hasSubItems();
                selectedType = desiredExpandableNestedState.getSelectedType();
                desiredNameCountState = desiredExpandableNestedState.getItem();
            } else {
                desiredNameCountState = null;
                selectedType = null;
                i2 = 0;
                z = false;
            }
            if (j2 != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
            // 8 is View.GONE: a state whose hasSubItems returns false leaves i at 8 and hides the
            // trailing icon, while true keeps 0, View.VISIBLE.
            if (!z) {
                i = 8;
            }
        } else {
            desiredNameCountState = null;
            i2 = 0;
        }
        if ((6 & j) != 0) {
            ViewExtensionsKt2.setSelectionIcon(this.mboundView2, selectedType);
            this.mboundView3.setState(desiredNameCountState);
            this.mboundView4.setVisibility(i);
            this.mboundView4.setImageResource(i2);
        }
        // Mask 5 is bit 1 or bit 4, so the listener is reattached only after setClickListener or a
        // full invalidation.
        if ((j & 5) != 0) {
            this.rightContainer.setOnClickListener(onClickListener);
        }
    }
}
