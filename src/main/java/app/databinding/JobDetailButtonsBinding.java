/*
 * Concrete data binding for a layout rooted at a RelativeLayout that includes an error-state
 * layout and an icon-to-home layout as nested bindings. The three variables, an API status and two
 * click listeners, are stored by their setters, each of which sets its own dirty bit and requests
 * a rebind. executeBindings reads those bits, shows the error layout only when the status is
 * neither SUCCESS nor null, and pushes the status and listeners into the two nested bindings.
 * Lifecycle owner, invalidation, pending checks and execution are forwarded to both nested
 * bindings so they stay in step with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonAutoFontSizeView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.jobdetail.customview.JobDetailButtonAreaLayout;

public class JobDetailButtonsBinding extends JobDetailButtonAreaBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 10 is the total slot count. Index 0 (the root) contains the error layout, placed in slot
        // 3, and index 1 (the ConstraintLayout) contains the icon-to-home layout, placed in slot
        // 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0
            , new String[] {"view_error_layout"}
            , new int[] {3}
            , new int[] {R.layout.view_error_layout});
        sIncludes.setIncludes(1
            , new String[] {"view_icon_to_home"}
            , new int[] {2}
            , new int[] {R.layout.view_icon_to_home});
        sViewsWithIds = new SparseIntArray();
        // Slots 4 to 9 are plain views found by id; slots 0 to 3 are the include parents and the
        // include bindings themselves.
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.title_view, 5);
        sViewsWithIds.put(R.id.message_text, 6);
        sViewsWithIds.put(R.id.button_area, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.overlay_frame, 9);
    }
    /**
     * Not among the superclass constructor arguments, which take only the error binding; the
     * constructor fills it from slot 2.
     */
    @Nullable
    private final IconToHomeBinding iconToHomeLayout;

    public JobDetailButtonsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private JobDetailButtonsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the number of observed local fields, and onFieldChange treats local field 0 as the
        // error binding.
        super(bindingComponent, root, 1
            , (JobDetailButtonAreaLayout) bindings[7]
            , (ErrorStateBinding) bindings[3]
            , (FrameLayout) bindings[8]
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (RelativeLayout) bindings[0]
            , (CommonMultiLanguageTextView) bindings[6]
            , (FrameLayout) bindings[9]
            , (CommonAutoFontSizeView) bindings[5]
            );
        // Links each nested binding to this one as its containing binding, so a rebind requested
        // by the nested binding goes through this one.
        setContainedBinding(this.includedLayout);
        this.constraintLayout.setTag(null);
        // Assigned only after super returns, because this final field belongs to this class and
        // the superclass constructor cannot set it.
        this.iconToHomeLayout = (IconToHomeBinding) bindings[2];
        setContainedBinding(this.iconToHomeLayout);
        this.relativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Bits: 0x1 error binding changed, 0x2 status, 0x4 the setOnReloadClick listener, 0x8 the
     * setClickListener listener and 0x10 invalidate-all. 0x20 to 0x100 are set only on the local
     * copy inside executeBindings.
     */
    private long dirtyFlags = -1L;

    @Override
    public void setLifecycleOwner(@NonNull LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to both nested bindings so any lifecycle-aware data they bind follows the same
        // owner as this one.
        this.iconToHomeLayout.setLifecycleOwner(lifecycleOwner);
        this.includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId , Object variable) {
        boolean variableSet = true;
        // These are the data-binding variable ids for the status, the reload listener and the
        // click listener; any other id returns false so the caller knows this layout lacks that
        // variable.
        if (66 == variableId) {
            setApiStatus((ApiStatus) variable);
        }
        else if (58 == variableId) {
            setOnReloadClick((android.view.View.OnClickListener) variable);
        }
        else if (69 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before bit 0x2 is set, so a pass that sees the bit also reads the new
     * value. notifyPropertyChanged informs observers of property 66, and requestRebind schedules
     * executeBindings.
     */
    @Override
    public void setApiStatus(@Nullable ApiStatus ApiStatus) {
        this.apiStatus = ApiStatus;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Stored as the secondary listener, which executeBindings hands to the icon-to-home
        // binding rather than the error layout.
        this.secondaryClickListener = ClickListener;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(69);
        super.requestRebind();
    }
    public void setOnReloadClick(@Nullable android.view.View.OnClickListener OnReloadClick) {
        // Stored as the primary listener, which executeBindings passes to the error layout as its
        // retry listener.
        this.primaryClickListener = OnReloadClick;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onErrorLayoutChanged((ErrorStateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onErrorLayoutChanged(ErrorStateBinding ErrorLayout, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                        // Field 0 of the error binding sets bit 0x1 and returns true; any other
                        // field id returns false.
                        dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // marks a fresh rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ApiStatus apiStatus = this.apiStatus;
        boolean apiStatusSuccess = false;
        android.view.View.OnClickListener primaryClickListener = this.primaryClickListener;
        android.view.View.OnClickListener secondaryClickListener = this.secondaryClickListener;
        int apiStatusFailureIncludedLayout = 0;
        boolean hideErrorLayout = true;

        // Mask 0x12 matches a status change (0x2) or invalidate-all (0x10); the status-dependent
        // values are recomputed only then.
        if ((dirtyFlags & 0x12L) != 0) {
                apiStatusSuccess = apiStatus == ApiStatus.SUCCESS;
            if((dirtyFlags & 0x12L) != 0) {
                if(apiStatusSuccess) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x20 is set only when the status is not SUCCESS, so the null test counts only then.
        // After setApiStatus(null) the flags are 0x2, success is false, 0x20 is added and this
        // becomes true, so the error layout is hidden.
        boolean apiStatusNull = (dirtyFlags & 0x20L) != 0 && apiStatus == null;
        if ((dirtyFlags & 0x12L) != 0) {
            // A non-null status other than SUCCESS makes hideErrorLayout false, leaving the
            // visibility at 0, which is View.VISIBLE.
            if (!apiStatusSuccess) {
                hideErrorLayout = apiStatusNull;
            }
            if ((dirtyFlags & 0x12L) != 0) {
                dirtyFlags |= hideErrorLayout ? 0x100L : 0x80L;
            }
            // the error layout is hidden while the status is SUCCESS or not set
            if (hideErrorLayout) {
                apiStatusFailureIncludedLayout = android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // The visibility and the status are set together, so the error layout's own bindings
            // see the same status that chose its visibility.
            this.includedLayout.getRoot().setVisibility(apiStatusFailureIncludedLayout);
            this.includedLayout.setApiStatus(apiStatus);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            // Runs when the reload listener changed (0x4) or on invalidate-all (0x10).
            this.includedLayout.setRetryClickListener(primaryClickListener);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Runs when the click listener changed (0x8) or on invalidate-all (0x10).
            this.iconToHomeLayout.setClickListener(secondaryClickListener);
        }
        // Nested bindings are executed at the end of every pass, even with no bits set, so the
        // values just pushed into them are applied in this same pass.
        androidx.databinding.ViewDataBinding.executeBindingsOn(iconToHomeLayout);
        androidx.databinding.ViewDataBinding.executeBindingsOn(includedLayout);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either nested binding counts as pending for this one.
        if (iconToHomeLayout.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x10 alone is enough to match every mask in executeBindings, because 0x12, 0x14 and
            // 0x18 all include it; the nested bindings are invalidated as well.
            dirtyFlags = 0x10L;
        }
        iconToHomeLayout.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }
}
