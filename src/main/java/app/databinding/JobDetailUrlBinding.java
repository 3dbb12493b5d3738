/*
 * Binds a JobDetailCellModel onto a two-line row. The title goes into firstTextView, which hides
 * itself when the title is empty, and the url goes into secondTextView, while the model's visible
 * value controls the whole row. setItem sets a dirty bit and requests a rebind, and
 * executeBindings applies all four view updates in one pass.
 */
package app.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailUrlBinding extends JobDetailSummaryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 item set, 0x2 full invalidation. Bits 0x4 and 0x8 are only ever set on the local
     * copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // There is no id table: all three views are reached by tag, in slots 0 to 2.
        sViewsWithIds = null;
    }

    public JobDetailUrlBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private JobDetailUrlBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[0]
                , (CommonMultiLanguageTextView) bindings[1]
                , (CommonMultiLanguageTextView) bindings[2]
        );
        this.root.setTag(null);
        this.firstTextView.setTag(null);
        this.secondTextView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 38 is the id setItem notifies. Any other id returns false.
        if (38 == variableId) {
            setItem((JobDetailCellModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(JobDetailCellModel Item) {
        this.mItem = Item;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String itemUrl = null;
        int itemVisible = 0;
        com.dralara.employment.domain.model.jobdetail.JobDetailCellModel item = this.mItem;
        java.lang.String itemTitleViewItemTitle = null;
        boolean itemTitleTextUtilsIsEmptyItemTitleItemTitleViewGONEViewVISIBLE = false;
        int itemTitleViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // A null item leaves title and url null and visibility 0, which is View.VISIBLE.
            if (item != null) {
                // read item.url
                itemUrl = item.getUrl();
                // read item.title
                itemTitleViewItemTitle = item.getTitle();
                // read item.visible
                itemVisible = item.getVisible();
            }


            // read TextUtils.isEmpty(item.title)
            itemTitleTextUtilsIsEmptyItemTitleItemTitleViewGONEViewVISIBLE = TextUtils.isEmpty(itemTitleViewItemTitle);
            // TextUtils.isEmpty is true for both null and "", so a null item or a blank title
            // hides firstTextView. Example: title "Site" gives VISIBLE, while "" or null gives
            // GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemTitleTextUtilsIsEmptyItemTitleItemTitleViewGONEViewVISIBLE) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(item.title) ? View.GONE : View.VISIBLE
            itemTitleViewGONEViewVISIBLE = itemTitleTextUtilsIsEmptyItemTitleItemTitleViewGONEViewVISIBLE ? android.view.View.GONE : android.view.View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The model's integer is used as is for the row's visibility, so it must be one of the
            // View visibility constants.
            this.root.setVisibility(itemVisible);
            TextViewBindingAdapter.setText(this.firstTextView, itemTitleViewItemTitle);
            this.firstTextView.setVisibility(itemTitleViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.secondTextView, itemUrl);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
