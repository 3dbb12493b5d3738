/*
 * Three setters store the click listener, the flag and the salary, each setting its own dirty bit
 * and requesting a rebind, and setVariable routes variable ids to them. executeBindings reads and
 * clears the bits together and updates a view only when its mask meets its own bit or the
 * full-rebind bit set by invalidateAll. So the first pass after construction writes all three
 * views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.infra.api.model.master.SalaryModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Binds a SalaryModel's name, the selected flag (check icon) and a click listener onto the
 * epoxy_desired_condition_salary_item_view row.
 */
public class SalaryBinding2 extends SalaryBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No view is found by id; mapBindings fills the three slots by binding position alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final View mboundView0;
    @NonNull
    private final CommonMultiLanguageTextView mboundView1;
    @NonNull
    private final ImageView mboundView2;
    /**
     * Every bit stays set until the constructor's invalidateAll leaves only 0x8.
     */
    private long mDirtyFlags = -1L;

    public SalaryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 is the root, 1 the salary name and 2 the check icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SalaryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CommonMultiLanguageTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are those DesiredConditionSalaryItemViewBindingModel passes.
        if (48 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (28 == variableId) {
            // A value of the wrong type for its id fails the cast with ClassCastException; ids not
            // listed return false.
            setHasDiscount((Boolean) variable);
        } else if (59 == variableId) {
            setSalary((SalaryModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    /**
     * Null is accepted and counts as false at bind time.
     */
    public void setHasDiscount(@Nullable Boolean hasDiscount) {
        this.mHasDiscount = hasDiscount;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setSalary(@Nullable SalaryModel salary) {
        this.mSalary = salary;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits in the same lock keeps a setter call made during binding for the
            // next pass.
            mDirtyFlags = 0;
        }
        // Flag bits: 1 click listener, 2 selected, 4 salary, 8 full rebind.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setOnClickListener(mClickListener);
        }
        if ((dirtyFlags & 0xCL) != 0) {
            // A null salary clears the name text rather than keeping the old one.
            TextViewBindingAdapter.setText(this.mboundView1, mSalary != null ? mSalary.getName() : null);
        }
        if ((dirtyFlags & 0xAL) != 0) {
            // safeUnbox turns a null flag into false, so the icon is GONE unless the flag is true.
            this.mboundView2.setVisibility(ViewDataBinding.safeUnbox(mHasDiscount) ? View.VISIBLE : View.GONE);
        }
    }
}
