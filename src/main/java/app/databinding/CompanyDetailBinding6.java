/*
 * Binds one included detail layout inside a LinearLayout root and forwards a job detail model and
 * a link-click listener to it. Each setter stores its value, raises a dirty bit and requests a
 * rebind. executeBindings then copies and clears the bits under the lock, pushes only the changed
 * values into detailLayout, and runs the included binding's own pending work. invalidateAll marks
 * everything for a full pass, which also collapses the included layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class CompanyDetailBinding6 extends CompanyDetailBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Two slots: index 0 is the LinearLayout root and index 1 is the included
        // view_job_list_item layout, registered as sitting inside slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0
            , new String[] {"view_job_list_item"}
            , new int[] {1}
            , new int[] {R.layout.view_job_list_item});
        // No views are looked up by id; the root and the include are the only mapped slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CompanyDetailBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 2 slots, laid out as in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private CompanyDetailBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed field is the included binding, watched as local field 0 (see
        // onFieldChange).
        super(bindingComponent, root, 1
            , (app.databinding.CompanyDetailBinding7) bindings[1]
            );
        // Registering the included binding sends its changes to onFieldChange and lets this
        // binding drive its rebinds.
        setContainedBinding(this.detailLayout);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts a full first pass, so the included layout is set up even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is set, but every mask tested in executeBindings (0x8, 0xa, 0xc)
                // includes it, so the next pass applies everything.
                mDirtyFlags = 0x8L;
        }
        // The included layout is invalidated too, so its own views are rebuilt in the same pass.
        this.detailLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, because executeBindings runs it.
        if (detailLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 33 and 67 each select one setter; any other id returns false to show it was not
        // handled, and a value of the wrong type throws ClassCastException.
        if (33 == variableId) {
            setViewModel((joblist2.JobListDetailProperty) variable);
        }
        else if (67 == variableId) {
            setLinkListener((com.dralara.employment.ui.common.customview.CustomCompanyDetailView.OnSpannedLinkClickedListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable joblist2.JobListDetailProperty ViewModel) {
        this.mModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 marks the model as changed; executeBindings reads it through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public void setLinkListener(@Nullable com.dralara.employment.ui.common.customview.CustomCompanyDetailView.OnSpannedLinkClickedListener LinkListener) {
        this.spannedLinkListener = LinkListener;
        synchronized(this) {
            // Bit 0x4 marks the listener as changed; executeBindings reads it through mask 0xc.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedState((app.databinding.CompanyDetailBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedState(app.databinding.CompanyDetailBinding7 IncludedState, int fieldId) {
        // Field id 0 stands for a change to the whole included binding: it raises 0x1 and returns
        // true so a rebind follows, while any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass raises fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        joblist2.JobListDetailProperty viewModel = mModel;
        // linkListener
        com.dralara.employment.ui.common.customview.CustomCompanyDetailView.OnSpannedLinkClickedListener linkListener = spannedLinkListener;

        // Only the full pass after invalidateAll collapses the included layout; later model or
        // listener changes leave its expanded state as it is.
        if ((dirtyFlags & 0x8L) != 0) {

            this.detailLayout.setExpanded(false);
        }
        // Example: after setViewModel alone the flags are 0x2; 0x2 & 0xa is non-zero, so the
        // company is rebound, while 0x2 & 0xc is zero, so the listener is left untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.detailLayout.setCompany(viewModel);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.detailLayout.setLinkClickListener(linkListener);
        }
        // Runs the included binding's pending work now, after its inputs were set above.
        executeBindingsOn(detailLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailLayout
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): linkListener
        flag 3 (0x8L): null
    flag mapping end*/
}
