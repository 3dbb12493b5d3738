package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import com.dralara.employment.R;
import com.dralara.employment.core.BadgeViewModel;
import com.dralara.employment.infra.api.ApiStatus;

/**
 * Binding whose ApiStatus decides the visibility of the includeHeader root and of swipeRefresh;
 * click listener changes reach includeHeader only.
 */
public class StatusContentBinding extends ListFragmentBinding {

    private static final androidx.databinding.h_2.i_2 INCLUDES;

    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Six binding slots: 0 the container, 1 swipeRefresh, 2 and 3 the two included layouts, 4
        // and 5 views found by id. The private constructor casts by these indices, so both must
        // stay in step.
        INCLUDES = new androidx.databinding.h_2.i_2(6);
        INCLUDES.a(0, new String[]{"view_error_layout", "view_common_progressbar"}, new int[]{2, 3}, new int[]{R.layout.view_error_layout, R.layout.view_common_progressbar});
        VIEW_ID_MAP = new SparseIntArray();
        VIEW_ID_MAP.put(R.id.recycler_view, 4);
        VIEW_ID_MAP.put(R.id.message_text, 5);
    }

    /**
     * Bits: 0x1 and 0x2 changes in the two included bindings, 0x4 status, 0x8 click listener, 0x20
     * full refresh from u(); 0x40 to 0x800 are set only inside k() to record the branch taken.
     */
    private long dirtyFlags;

    public StatusContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.h_2.x(bindingComponent, root, 6, INCLUDES, VIEW_ID_MAP));
    }

    private boolean onChangeErrorLayout(ErrorStateBinding object, int fieldId) {
        if (fieldId == 0) {
            // Every dirtyFlags access holds this instance's lock, so a setter on another thread
            // cannot interleave with k() taking and clearing the flags.
            synchronized(this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeProgressBar(ContainerBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public void H(LifecycleOwner lifecycleOwner) {
        super.H(lifecycleOwner);
        includeHeader.H(lifecycleOwner);
        includeFooter.H(lifecycleOwner);
    }

    @Override
    public boolean J(int variableId, Object variable) {
        boolean variableSet = true;
        if (66 == variableId) {
            setStatus((ApiStatus) variable);
        } else if (58 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (3 == variableId) {
            setViewModel((BadgeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(BadgeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized(this) {
            dirtyFlags |= 8;
        }
        notifyPropertyChanged(58);
        super.C();
    }

    @Override
    public void setStatus(ApiStatus status) {
        this.status = status;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(66);
        super.C();
    }

    @Override
    protected void k() {
        // Take and clear the flags in one locked step, so bits a setter adds after this point stay
        // for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        boolean statusSuccess = false;
        boolean statusNull = false;
        boolean statusSuccessOrNull = false;
        int statusHeaderViewVISIBLEProgressBarGONE = 0;
        int includeHeaderGetRootVISIBLEIncludeFooterGONE = 0;
        android.view.View.OnClickListener clickListener = this.clickListener;
        ApiStatus status = this.status;

        // The list is shown only on SUCCESS; the error layout is hidden on SUCCESS or while no status is set.
        if ((dirtyFlags & 0x24L) != 0) {
            statusSuccess = (status) == (ApiStatus.SUCCESS);
            if((dirtyFlags & 0x24L) != 0) {
                if(statusSuccess) {
                        dirtyFlags |= 0x280L;
                } else {
                        dirtyFlags |= 0x140L;
                }
            }
            if(statusSuccess) {
                includeHeaderGetRootVISIBLEIncludeFooterGONE = 0;
            } else {
                includeHeaderGetRootVISIBLEIncludeFooterGONE = 8;
            }
        }
        // Bit 0x100 is set just above only when status is not SUCCESS. On SUCCESS, statusNull
        // stays false, but the next step never reads it then.
        if ((dirtyFlags & 0x100L) != 0) {
                statusNull = (status) == (null);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // Worked values: SUCCESS gives header GONE and swipeRefresh VISIBLE. Null gives both
            // GONE. Any other status gives header VISIBLE and swipeRefresh GONE. 8 is View.GONE
            // and 0 is View.VISIBLE.
            statusSuccessOrNull = statusSuccess ? true : statusNull;
            if((dirtyFlags & 0x24L) != 0) {
                if(statusSuccessOrNull) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            if(statusSuccessOrNull) {
                statusHeaderViewVISIBLEProgressBarGONE = 8;
            } else {
                statusHeaderViewVISIBLEProgressBarGONE = 0;
            }
        }

        if ((dirtyFlags & 0x24L) != 0) {
            this.includeHeader.getRoot().setVisibility(statusHeaderViewVISIBLEProgressBarGONE);
            this.includeHeader.setApiStatus(status);
            this.swipeRefresh.setVisibility(includeHeaderGetRootVISIBLEIncludeFooterGONE);
        }
        // The retry listener is rebound only when the click listener changed (0x8) or on a full
        // refresh (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.includeHeader.setRetryClickListener(clickListener);
        }
        androidx.databinding.h_2.m(includeHeader);
        androidx.databinding.h_2.m(includeFooter);
    }

    @Override
    public boolean s() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (includeHeader.s()) {
            return true;
        }
        if (includeFooter.s()) {
            return true;
        }
        return false;
    }

    /**
     * Replaces all pending bits with 0x20, which every update branch in k() tests, then does the
     * same for both included bindings.
     */
    @Override
    public void u() {
        synchronized(this) {
                dirtyFlags = 0x20L;
        }
        includeHeader.u();
        includeFooter.u();
            C();
    }

    /**
     * Slot 0 is the ErrorStateBinding include and slot 1 the ContainerBinding include; other slots
     * return false.
     */
    @Override
    protected boolean y(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeErrorLayout((ErrorStateBinding) object, fieldId);
            case 1 :
                return onChangeProgressBar((ContainerBinding) object, fieldId);
        }
        return false;
    }

    private StatusContentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count and matches the two cases in y().
        super(bindingComponent, root, 2
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
            , (app.databinding.ErrorStateBinding) bindings[2]
            , (app.databinding.ContainerBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.dralara.employment.util.CmnSwipeRefreshLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // All bits are set here; u() at the end overwrites them with 0x20.
        this.dirtyFlags = 0xffffffffffffffffL;
        G(this.includeHeader);
        G(this.includeFooter);
        this.swipeRefresh.setTag(null);
        this.container.setTag(null);
        I(root);
        u();
    }
}
