/*
 * Binds a job-detail screen made of a toolbar, a recycler view and two included layouts: an
 * ErrorStateBinding in headerBinding and an IconToHomeBinding in footerBinding. An ApiStatus
 * decides whether the recycler view or the error layout is visible. The navigation listener goes
 * to headerLayout, and the click listener becomes the error layout's retry action. Lifecycle
 * owner, invalidation and pending checks are forwarded to both includes, which are executed at the
 * end of every pass. Bits 1 and 2 mark footer and header changes, 4 the status, 8 the navigation
 * listener, 16 the click listener and 32 a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonAutoFontSizeView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import bindingadapter.ClickBindingAdapter;

public class JobDetailFragmentBinding2 extends ToolbarListBinding {

    /**
     * Slot 0 contains view_error_layout, placed in slot 5, and slot 1 contains view_icon_to_home,
     * placed in slot 4.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    private final RelativeLayout mboundView0;

    public JobDetailFragmentBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, sIncludes, sViewsWithIds));
    }

    private JobDetailFragmentBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        // The 2 is the number of observed local fields, matching indexes 0 and 1 handled in
        // onFieldChange.
        super(bindingComponent, view, 2, (AppBarLayout) objArr[6], (LinearLayout) objArr[2], (ErrorStateBinding) objArr[5], (View) objArr[10], (IconToHomeBinding) objArr[4], (RelativeLayout) objArr[0], (EpoxyRecyclerView) objArr[3], (LinearLayout) objArr[9], (SwipeRefreshManageLayout) objArr[11], (CommonAutoFontSizeView) objArr[8], (CollapsingToolbarLayout) objArr[7], (ImageView) objArr[12], (LinearLayout) objArr[13]);
        this.headerLayout.setTag(null);
        setContainedBinding(this.headerBinding);
        setContainedBinding(this.footerBinding);
        // The root passed to the superclass is slot 0 (contentLayout), while this field holds the
        // inner layout in slot 1.
        this.mboundView0 = (RelativeLayout) objArr[1];
        this.mboundView0.setTag(null);
        this.contentLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(12);
        sIncludes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"view_error_layout"}, new int[]{5}, new int[]{R.layout.view_error_layout});
        sIncludes.setIncludes(1, new String[]{"view_icon_to_home"}, new int[]{4}, new int[]{R.layout.view_icon_to_home});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.app_bar, 6);
        sViewsWithIds.put(R.id.collapsing_toolbar, 7);
        sViewsWithIds.put(R.id.toolbar_title, 8);
        sViewsWithIds.put(R.id.toolbar_container, 9);
        sViewsWithIds.put(R.id.toolbar_divider, 10);
        sViewsWithIds.put(R.id.swipe_refresh, 11);
        sViewsWithIds.put(R.id.back_btn, 12);
        sViewsWithIds.put(R.id.scroll_reset_layout, 13);
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner puts both included layouts on the same lifecycle as this binding.
        this.footerBinding.setLifecycleOwner(lifecycleOwner);
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own flags are checked first under the lock, and the includes are
            // asked only afterwards; any include with pending work makes the whole screen pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.footerBinding.hasPendingBindings()) {
            return true;
        }
        if (this.headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 32 falls under every mask in executeBindings (36, 40 and 48), and both includes
            // are invalidated too, so the whole screen is rebound.
            this.mDirtyFlags = 32;
        }
        this.footerBinding.invalidateAll();
        this.headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (66 == i) {
            setApiStatus((ApiStatus) obj);
            return true;
        } else if (4 == i) {
            setNavigationClickListener((View.OnClickListener) obj);
            return true;
        } else if (58 != i) {
            return false;
        } else {
            setClickListener((View.OnClickListener) obj);
            return true;
        }
    }

    @Override
    public void setClickListener(View.OnClickListener onClickListener) {
        this.mClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }

    @Override
    public void setApiStatus(ApiStatus apiStatus) {
        this.mApiStatus = apiStatus;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    public void setNavigationClickListener(View.OnClickListener onClickListener) {
        this.mNavigationClickListener = onClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    /**
     * Only property id 0 counts as a change of the include and records bit 1; other ids return
     * false and trigger no rebind.
     */
    private boolean onChangeFooterBinding(IconToHomeBinding iconToHomeBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeHeaderBinding(ErrorStateBinding errorStateBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        // Local field 0 is footerBinding and field 1 is headerBinding; any other index is ignored.
        if (i == 0) {
            return onChangeFooterBinding((IconToHomeBinding) obj, i2);
        }
        if (i != 1) {
            return false;
        }
        return onChangeHeaderBinding((ErrorStateBinding) obj, i2);
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ApiStatus apiStatus = this.mApiStatus;
        View.OnClickListener onClickListener2 = this.mNavigationClickListener;
        View.OnClickListener onClickListener = this.mClickListener;
        long j2 = j & 36;
        boolean z = false;
        int i = 0;
        if (j2 != 0) {
            // A SUCCESS status gives i = 0, so the recycler view shows; any other status gives 8
            // and hides it.
            z = apiStatus == ApiStatus.SUCCESS;
            if (j2 != 0) {
                if (z) {
                    j |= 640;
                } else {
                    j |= 320;
                }
            }
            i = z ? 0 : 8;
        }
        // bit 256 is only set when the status is not SUCCESS
        boolean z2 = (256 & j) != 0 && apiStatus == null;
        long j3 = 36 & j;
        int i2 = 0;
        if (j3 != 0) {
            // The error layout is hidden when the status is SUCCESS or null and shown for any
            // other status. For a null status: z is false, bit 256 is set, z2 and z3 are true, so
            // the list and the error layout are both gone.
            boolean z3 = z ? true : z2;
            if (j3 != 0) {
                if (z3) {
                    j |= 2048;
                } else {
                    j |= 1024;
                }
            }
            i2 = z3 ? 8 : 0;
        }
        if ((j & 40) != 0) {
            // Mask 40 refreshes this listener only after setNavigationClickListener or a full
            // invalidation.
            ClickBindingAdapter.setOnClickListener(this.headerLayout, onClickListener2);
        }
        if ((j & 36) != 0) {
            this.headerBinding.getRoot().setVisibility(i2);
            this.headerBinding.setApiStatus(apiStatus);
            this.recyclerView.setVisibility(i);
        }
        if ((j & 48) != 0) {
            // The listener stored by setClickListener becomes the error layout's retry action and
            // is refreshed under mask 48.
            this.headerBinding.setRetryClickListener(onClickListener);
        }
        // Runs the includes' pending bindings after the status and retry listener have been pushed
        // into the error layout, so they are applied in this same pass.
        ViewDataBinding.executeBindingsOn(this.footerBinding);
        ViewDataBinding.executeBindingsOn(this.headerBinding);
    }
}
