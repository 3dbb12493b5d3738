/*
 * Binds a company model and a list adapter onto a new-arrival item: the company's logo image
 * string goes to the logo image, its new flag drives the chevron icon's visibility, and the action
 * button gets a click callback. Setters record dirty bits under the lock and request a rebind.
 * executeBindings takes the bits, rereads the company when it or everything changed, and attaches
 * the click listener only on a full refresh. A click reads the adapter at click time and calls
 * openAllNewArrivals, so swapping the adapter needs no rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.newarrival.CompanyModel;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryRecyclerViewAdapter;
import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalImageBindingsKt;

public class NewArrivalCompanyItemBinding extends NewArrivalCompanyBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine ids fill slots 4 through 12; slots 0 to 3 hold the root and the three views whose tags
     * are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.Q4, 4);
        sViewsWithIds.put(R.id.V4, 5);
        sViewsWithIds.put(R.id.U4, 6);
        sViewsWithIds.put(R.id.k5, 7);
        sViewsWithIds.put(R.id.x0, 8);
        sViewsWithIds.put(R.id.d4, 9);
        sViewsWithIds.put(R.id.G3, 10);
        sViewsWithIds.put(R.id.N1, 11);
        sViewsWithIds.put(R.id.M1, 12);
    }
    private final LinearLayout rootLayout;
    /**
     * One listener instance is reused across rebinds and forwards each click to handleClick with
     * source id 1.
     */
    private final View.OnClickListener clickCallback;

    /**
     * Starts with all bits set; after the constructor's invalidateAll it is 0x4, which triggers
     * both the listener step and the image step in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NewArrivalCompanyItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 13 covers slots 0 through 12.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13,
                sIncludes, sViewsWithIds));
    }
    private NewArrivalCompanyItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CoilImageView) bindings[2]
            , (CommonMultiLanguageTextView) bindings[8]
            , (LinearLayout) bindings[12]
            , (CommonMultiLanguageTextView) bindings[11]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (CommonMultiLanguageTextView) bindings[6]
            , (CommonMultiLanguageTextView) bindings[5]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[7]
            );
        this.actionButton.setTag(null);
        this.logoImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.chevronIcon.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback, so handleClick does not need to check
        // sourceId.
        clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit and the only bit that reattaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // adapter
        if (1 == variableId) {
            // Id 1 routes to setAdapter and id 8 to setCompany; other ids return false. A value of
            // the wrong type fails the cast.
            setAdapter((com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryRecyclerViewAdapter) variable);
        }
        // company
        else if (8 == variableId) {
            setCompany((com.dralara.employment.ui.tabs.home.categories.newarrival.CompanyModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryRecyclerViewAdapter Adapter) {
        // The adapter is read only by handleClick, never by executeBindings. Example: after
        // setAdapter alone, dirtyFlags is 0x1; 0x1 & 0x6 and 0x1 & 0x4 are both 0, so no view is
        // touched.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setCompany(com.dralara.employment.ui.tabs.home.categories.newarrival.CompanyModel Company) {
        // Bit 0x2 is caught by the 0x6 mask, so the logo and chevron are rebound.
        this.company = Company;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the company never trigger a
        // rebind; setCompany must be called again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String companyLogoImg = null;
        java.lang.String companyNewFlg = null;
        CompanyModel company = this.company;

        // 0x6 matches a changed company (0x2) or a full refresh (0x4). A null company leaves both
        // strings null, and they are still passed to the binding helpers.
        if ((dirtyFlags & 0x6L) != 0) {
            if (company != null) {
                // read company.logoImg
                companyLogoImg = company.getLogoImg();
                // read company.newFlg
                companyNewFlg = company.getNewFlg();
            }
        }
        // The listener is attached only on a full refresh; a new company alone does not reattach
        // it.
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(clickCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            NewArrivalImageBindingsKt.bindImageUrl(this.logoImage, companyLogoImg);
            NewArrivalImageBindingsKt.bindVisibilityFromFlag(this.chevronIcon, companyNewFlg);
        }
    }

    @Override
    public final void handleClick(int sourceId , View callbackArg_0) {
        // Copying the field into a local keeps the null check and the call on the same adapter.
        // sourceId and the clicked view are ignored, and with no adapter a click does nothing.
        NewArrivalCategoryRecyclerViewAdapter adapter = this.adapter;

        if (adapter != null) {
            adapter.openAllNewArrivals();
        }
    }
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): company
        flag 2 (0x4L): null
    flag mapping end*/
}
