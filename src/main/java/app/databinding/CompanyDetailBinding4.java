/*
 * Binds a linear root layout that wraps one included list-item layout, and forwards a view model
 * and a span-link listener into that inner binding. Each setter sets a dirty bit under the object
 * lock and requests a rebind. executeBindings then takes and clears the bits, pushes only the
 * changed values inward, and runs the inner binding's pending work. A change reported by the inner
 * binding reaches this class through onFieldChange and marks it dirty as well.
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
import joblist2.JobListDetailProperty;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

public class CompanyDetailBinding4 extends CompanyDetailBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The array has two slots: the view in slot 0 hosts the included view_job_list_item
        // layout, and that layout's binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"view_job_list_item"}, new int[]{1}, new int[]{R.layout.view_job_list_item});
        sViewsWithIds = null;
    }

    private final LinearLayout rootLayout;
    /**
     * Dirty bits are 0x1 for an inner-binding change, 0x2 for the view model, 0x4 for the link
     * listener and 0x8 for a full invalidation. The field starts with every bit set, but the
     * constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1L;

    public CompanyDetailBinding4(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private boolean onIncludedChanged(
            CompanyDetailBinding7 includedBinding,
            int includedFieldId
    ) {
        // Only field id 0 from the inner binding counts as a change. Any other id returns false
        // and leaves the flags untouched.
        boolean includedChanged = true;
        if (includedFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
        } else {
            includedChanged = false;
        }
        return includedChanged;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 33 and 67 are accepted, and any other id returns false. A value of the wrong
        // type fails with ClassCastException at the cast.
        if (33 == variableId) {
            setViewModel((JobListDetailProperty) variable);
        } else if (67 == variableId) {
            setLinkClickListener((CustomCompanyDetailView.OnSpannedLinkClickedListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable JobListDetailProperty viewModel) {
        this.mViewModel = viewModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setLinkClickListener(@Nullable CustomCompanyDetailView.OnSpannedLinkClickedListener linkClickListener) {
        this.mSpannedLinkListener = linkClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        JobListDetailProperty viewModel = this.mViewModel;
        CustomCompanyDetailView.OnSpannedLinkClickedListener linkClickListener = this.mSpannedLinkListener;
        // Bit 0x8 is set only by invalidateAll, so the expanded state is pushed on a full rebind
        // and not on every model change.
        if ((dirtyFlags & 0x8L) != 0) {
            this.innerBinding.setExpanded(Boolean.TRUE);
        }
        // 0xa is 0x2 | 0x8, so the model is pushed when it changed or after a full invalidation.
        // In the same way, 0xc below covers the listener bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0L) {
            this.innerBinding.setCompany(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0L) {
            this.innerBinding.setLinkClickListener(linkClickListener);
        }

        // Runs the inner binding now, after its inputs were set above, so it shows them in the
        // same pass.
        ViewDataBinding.executeBindingsOn(this.innerBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (innerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it; 0x8 alone is enough because every check in
            // executeBindings includes that bit.
            mDirtyFlags = 0x8L;
        }
        innerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 : {
                return onIncludedChanged(
                        (CompanyDetailBinding7) object
                        , fieldId
                );
            }
        }
        return false;
    }

    private CompanyDetailBinding4(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // The 1 is the number of locally observed fields, matching the single case in
        // onFieldChange; slot 1 holds the inner binding.
        super(bindingComponent, root, 1
                , (CompanyDetailBinding7) bindings[1]
        );
        this.setContainedBinding(this.innerBinding);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

}
