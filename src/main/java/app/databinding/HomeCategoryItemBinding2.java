/*
 * Renders one IHomeWork into text, image and flag-icon views, and routes taps on the interest icon
 * to HomeCategoryViewModel.toggleInterested. setWork and setViewModel store the value, set a dirty
 * bit and request a rebind. executeBindings reads the work's fields only when the work changed and
 * reattaches the click callback only on full invalidation. The click callback is built once and
 * reads the current fields at tap time, so it never has to be replaced when work or viewModel
 * change.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.home.IHomeWork;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.InterestImageView;
import com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel;

public class HomeCategoryItemBinding2 extends HomeCategoryItemBinding implements OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts. Four views are found by id and land in slots 8 to 11;
        // slots 0 to 7 come from tagged views, whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusLayout, 8);
        sViewsWithIds.put(R.id.statusViewContainerLayout, 9);
        sViewsWithIds.put(R.id.retryView, 10);
        sViewsWithIds.put(R.id.spacerView, 11);
    }

    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Bits: 0x1 work set, 0x2 viewModel set, 0x4 full invalidation. The constructor's
     * invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public HomeCategoryItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private HomeCategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (CommonMultiLanguageTextView) bindings[6]
                , (ImageView) bindings[1]
                , (ImageView) bindings[4]
                , (InterestImageView) bindings[3]
                , (View) bindings[10]
                , (ImageView) bindings[2]
                , (View) bindings[8]
                , (CommonMultiLanguageTextView) bindings[5]
                , (View) bindings[11]
                , (LinearLayout) bindings[0]
                , (CommonMultiLanguageTextView) bindings[7]
                , (FrameLayout) bindings[9]
        );
        this.companyView.setTag(null);
        this.iconView.setTag(null);
        this.statusIconView.setTag(null);
        this.interestIconView.setTag(null);
        this.arrowIconView.setTag(null);
        this.titleView.setTag(null);
        this.badgeLayout.setTag(null);
        this.detailView.setTag(null);
        this.setRootTag(root);
        // Callback id 1 is handed back to handleClick. Building the callback once lets
        // executeBindings attach the same instance every time.
        this.mCallback1 = new com.dralara.employment.generated.callback.OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 22 and 74 are the ids setWork and setViewModel notify. Any other id returns false.
        if (22 == variableId) {
            setWork((IHomeWork) variable);
        } else if (74 == variableId) {
            setViewModel((HomeCategoryViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setWork(IHomeWork Work) {
        this.work = Work;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public void setViewModel(HomeCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 triggers no view update in executeBindings, because handleClick reads
            // viewModel only at tap time.
            mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void handleClick(int id, android.view.View view) {
        // The fields are read at tap time, so a tap acts on the latest work and viewModel. Without
        // a viewModel the tap does nothing, while a null work is still passed to toggleInterested.
        com.dralara.employment.ui.tabs.home.categories.home.HomeCategoryViewModel viewModel = this.viewModel;
        com.dralara.employment.domain.model.home.IHomeWork work = this.work;

        if (viewModel != null) {


            viewModel.toggleInterested(work);
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String workCloseSoonFlg = null;
        java.lang.String workBeginnerFlg = null;
        java.lang.String workNewFlg = null;
        java.lang.String workImage = null;
        com.dralara.employment.domain.model.home.IHomeWork work = this.work;
        java.lang.String workSalary = null;
        java.lang.String workOccupationName = null;
        java.lang.String workTitle = null;
        java.lang.String workAlreadyInterestedFlg = null;

        // 0x5 is work-set or full invalidation. With a null work every string stays null and is
        // still pushed to the views below, blanking them.
        if ((dirtyFlags & 0x5L) != 0) {


            if (work != null) {
                // read work.closeSoonFlg
                workCloseSoonFlg = work.getCloseSoonFlg();
                // read work.beginnerFlg
                workBeginnerFlg = work.getBeginnerFlg();
                // read work.newFlg
                workNewFlg = work.getNewFlg();
                // read work.image
                workImage = work.getImage();
                // read work.salary
                workSalary = work.getSalary();
                // read work.occupationName
                workOccupationName = work.getOccupationName();
                // read work.companyName
                workTitle = work.getCompanyName();
                // read work.alreadyInterestedFlg
                workAlreadyInterestedFlg = work.getAlreadyInterestedFlg();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.companyView, workOccupationName);
            ImageViewExtensionKt.loadCachedImage(this.iconView, workImage);
            // The flag values are passed as strings, and these extension functions decide the
            // visibility and icons from them.
            ImageViewExtensionKt.setVisibleFromFlag(this.statusIconView, workBeginnerFlg);
            this.interestIconView.setAlreadyInterestedFlg(workAlreadyInterestedFlg);
            ImageViewExtensionKt.updateFlagIcons(this.arrowIconView, workNewFlg, workCloseSoonFlg);
            TextViewBindingAdapter.setText(this.titleView, workTitle);
            TextViewBindingAdapter.setText(this.detailView, workSalary);
        }
        // Only full invalidation reattaches the listener. Because mCallback1 never changes,
        // attaching it once per invalidation is enough.
        if ((dirtyFlags & 0x4L) != 0) {
            this.interestIconView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, because 0x4 satisfies both masks executeBindings tests
            // and so covers every update.
            this.mDirtyFlags = 0x4L;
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
