/*
 * Binds a layout whose LinearLayout root holds one included view_job_list_item layout, exposed as
 * contactInfo, and forwards two variables into it. setLinkData and setLinkListener store their
 * value, set a dirty bit and request a rebind. executeBindings then takes and clears the bits
 * under the lock and pushes only the changed values into the include, followed by the include's
 * own bindings. A full rebind also sets the include's expanded state to true.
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
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

import joblist2.JobListDetailProperty;

public class CompanyDetailBinding2 extends CompanyDetailBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two slots: slot 0 is the root LinearLayout, and slot 1 receives the binding of the
        // included view_job_list_item layout placed inside slot 0.
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(2);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_job_list_item"}, new int[]{1}, new int[]{R.layout.view_job_list_item});
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with the
     * full-rebind bit 8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public CompanyDetailBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this((androidx.databinding.DataBindingComponent) bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CompanyDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is declared; onFieldChange handles its id 0 as the CompanyDetailBinding7
        // include taken from slot 1.
        super(bindingComponent, root, 1, (CompanyDetailBinding7) bindings[1]);
        // Registers the include as a child, so rebind requests coming from it go through this
        // binding.
        setContainedBinding(this.contactInfo);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find the root, now that it has been
        // mapped.
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        // With bit 8 set, all three masks in executeBindings match, so the first pass sets
        // expanded and pushes both variables even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        // The include is invalidated as well, so a full rebind here also redoes all of the
        // include's own bindings.
        this.contactInfo.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the include counts as pending for this binding.
        if (this.contactInfo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids 33 and 67 are the same ids the two setters pass to notifyPropertyChanged. Any other
        // id returns false, meaning this layout has no such variable.
        if (33 == variableId) {
            setLinkData((JobListDetailProperty) variable);
            return true;
        } else if (67 != variableId) {
            return false;
        } else {
            setLinkListener((CustomCompanyDetailView.OnSpannedLinkClickedListener) variable);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId == 0) {
            return onChangeInfo((CompanyDetailBinding7) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInfo(CompanyDetailBinding7 Info, int fieldId) {
        // Only fieldId 0 marks bit 1; changes reported under any other field id are ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public void setLinkData(@Nullable JobListDetailProperty LinkData) {
        this.companyModel = LinkData;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    public void setLinkListener(@Nullable CustomCompanyDetailView.OnSpannedLinkClickedListener LinkListener) {
        this.onSpannedLinkClickedListener = LinkListener;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing the bits in one locked step means a setter called during this
            // pass sets its bit again for the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JobListDetailProperty jobListDetailProperty = this.companyModel;
        CustomCompanyDetailView.OnSpannedLinkClickedListener onSpannedLinkClickedListener = this.onSpannedLinkClickedListener;
        // Flag bits: 2 link data, 4 link listener, 8 full rebind
        if ((8 & dirtyFlags) != 0) {
            this.contactInfo.setExpanded(Boolean.TRUE);
        }
        // Mask 10 is bits 2 and 8, so the company is pushed after link data changes or on a full
        // rebind. A listener-only change sets bit 4, and 10 & 4 = 0, so this step is skipped.
        if ((10 & dirtyFlags) != 0) {
            this.contactInfo.setCompany(jobListDetailProperty);
        }
        // Mask 12 is bits 4 and 8, so the listener is pushed after setLinkListener or on a full
        // rebind.
        if ((12 & dirtyFlags) != 0) {
            this.contactInfo.setLinkClickListener(onSpannedLinkClickedListener);
        }
        // Runs the include's pending bindings now, so the values pushed above reach its views in
        // this same pass.
        ViewDataBinding.executeBindingsOn(this.contactInfo);
    }
}
