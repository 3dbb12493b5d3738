/*
 * Data binding for a desired-list item that wraps an included job-list-item layout, exposed as
 * header, and forwards values into it. It holds a DesiredListModel and a link listener. Their
 * setters OR bits 0x2 and 0x4 into the dirty mask, while invalidateAll assigns 0x8 and also
 * invalidates the header. executeBindings copies and clears the mask, passes the model's job-list
 * property, the listener and an expanded flag to the header under separate bit tests, then runs
 * the header's own bindings.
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

public class DesiredListItemBinding extends DesiredListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        // Two slots: the include is declared on slot 0, the item container, and its binding lands
        // in slot 1.
        INCLUDES = new ViewDataBinding.IncludedLayouts(2);
        INCLUDES.setIncludes(0, new String[] {"view_job_list_item"}, new int[] {1}, new int[] {R.layout.view_job_list_item});
        VIEW_ID_MAP = null;
    }
    // views
    @NonNull
    private final LinearLayout itemContainer;
    private long dirtyFlags = -1;

    public DesiredListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, INCLUDES, VIEW_ID_MAP));
    }

    private DesiredListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (CompanyDetailBinding7) bindings[1]
        );
        // Marks header as contained, so a rebind the header requests is routed through this
        // binding.
        this.setContainedBinding(this.header);
        this.itemContainer = (android.widget.LinearLayout) bindings[0];
        this.itemContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8, dropping pending bits; 0x8 lies inside both 0xa and 0xc, so one
                // invalidate refreshes the model, the listener and the expanded flag.
                dirtyFlags = 0x8L;
        }
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header also counts as pending here.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 38 and 67 are the desired-list and link-listener ids, the same numbers the setters
            // pass to notifyPropertyChanged; any other id returns false.
            if (38 == variableId) {
                setDesiredList((com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel) variable);
            }
            else if (67 == variableId) {
                setLinkListener((com.dralara.employment.ui.common.customview.CustomCompanyDetailView.OnSpannedLinkClickedListener) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setDesiredList(@Nullable com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel DesiredList) {
        this.model = DesiredList;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    public void setLinkListener(@Nullable com.dralara.employment.ui.common.customview.CustomCompanyDetailView.OnSpannedLinkClickedListener LinkListener) {
        this.spannedLinkListener = LinkListener;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedItem((CompanyDetailBinding7) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludedItem(CompanyDetailBinding7 IncludedItem, int fieldId) {
        switch (fieldId) {
            case 0 :
                synchronized(this) {
                    // Bit 0x1 lies outside 0x8, 0xa and 0xc, so it selects none of the header
                    // setters below; the pass still reaches executeBindingsOn for the header.
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        com.dralara.employment.ui.common.customview.CustomCompanyDetailView.OnSpannedLinkClickedListener spannedLinkListener = null;
        com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel model = null;
        joblist2.JobListDetailProperty modelJobListProperty = null;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        spannedLinkListener = this.spannedLinkListener;
        model = this.model;

        // 0xa is 0x2 | 0x8, meaning the model was set or everything was invalidated; with a null
        // model the header receives null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (model != null) {
                    // read model.jobListDetailProperty
                    modelJobListProperty = model.getJobListDetailProperty();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Expanded is set only on a full invalidate, so later model or listener changes leave
            // it as it is.
            this.header.setExpanded(java.lang.Boolean.TRUE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.header.setCompany(modelJobListProperty);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.header.setLinkClickListener(spannedLinkListener);
        }
        // Runs after the header's inputs are set, so it renders with the values passed above.
        executeBindingsOn(this.header);
    }
}
