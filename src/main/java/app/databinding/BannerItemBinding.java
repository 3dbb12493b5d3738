/*
 * Binds a company-detail property object onto a banner item made of a title text, a thumbnail
 * image, a summary text and a footer text, plus two image views found by id. A setter or
 * invalidateAll records a dirty bit under the object's lock and asks for a rebind. executeBindings
 * later takes and clears those bits, reads catch copy, image, work area and salary from the model,
 * and pushes them to the views. Changes inside the model object are not observed, so the views
 * refresh only when setViewModel or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.companydetail.CompanyDetailProperty;

import com.dralara.employment.R;
import com.dralara.employment.extension.ViewExtensionsKt2;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class BannerItemBinding extends AbstractItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps two view ids to slots 5 and 6 of the bindings array; slots 0 to 4 hold the root and the
     * four views whose tags are cleared in the constructor.
     */
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.g6, 5);
        sViewsWithIds.put(R.id.h4, 6);
    }
    private final ConstraintLayout rootLayout;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public BannerItemBinding(DataBindingComponent bindingComponent, View root) {
        // The array size of 7 covers slots 0 through 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private BannerItemBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonMultiLanguageTextView) bindings[2]
            , (CoilImageView) bindings[1]
            , (ImageView) bindings[6]
            , (CommonMultiLanguageTextView) bindings[4]
            , (ImageView) bindings[5]
            , (CommonMultiLanguageTextView) bindings[3]
            );
        // Clearing these tags after mapping leaves each view's tag free for other use. setRootTag
        // then stores this binding on the root so it can be looked up from the view.
        this.titleView.setTag(null);
        this.thumbnailView.setTag(null);
        this.summaryView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with the full-refresh bit
                // 0x2, which executeBindings' 0x3 mask accepts, so every view is rebound.
                mDirtyFlags = 0x2L;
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
        // viewModel
        if (9 == variableId) {
            setViewModel((CompanyDetailProperty) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(CompanyDetailProperty ViewModel) {
        // The model is stored without registering a listener, so later changes inside it are not
        // seen; onFieldChange likewise reports nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding learn that variable 9 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setter that runs during binding
        // sets fresh bits and schedules another pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int catchCopyVisibility = 0;
        java.lang.String viewModelSalary = null;
        java.lang.String viewModelImage = null;
        boolean viewModelIsCatchCopyEmpty = false;
        java.lang.String viewModelWorkArea = null;
        java.lang.String viewModelCatchCopy = null;
        CompanyDetailProperty viewModel = mViewModel;

        // Mask 0x3 matches a new model (0x1) or a full refresh (0x2). Example: after setViewModel
        // alone, dirtyFlags is 0x1, and 0x1 & 0x3 is 1, so all five values are reread.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every string stays null and isCatchCopyEmpty stays false, so the
            // title is made VISIBLE with null text.
            if (viewModel != null) {
                // read viewModel.isCatchCopyEmpty
                viewModelIsCatchCopyEmpty = viewModel.isCatchCopyEmpty();
                // read viewModel.salary
                viewModelSalary = viewModel.getSalary();
                // read viewModel.image
                viewModelImage = viewModel.getImage();
                // read viewModel.workArea
                viewModelWorkArea = viewModel.getWorkArea();
                // read viewModel.catchCopy
                viewModelCatchCopy = viewModel.getCatchCopy();
            }
        if((dirtyFlags & 0x3L) != 0) {
            if(viewModelIsCatchCopyEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


            // the catch copy is hidden when it is empty
            catchCopyVisibility = ((viewModelIsCatchCopyEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // All five view updates share one mask, so any change rewrites every view, including views
        // whose value is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, viewModelCatchCopy);
            this.titleView.setVisibility(catchCopyVisibility);
            ViewExtensionsKt2.setImageOrPlaceholder(this.thumbnailView, viewModelImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.summaryView, viewModelWorkArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerView, viewModelSalary);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): !viewModel.isCatchCopyEmpty
        flag 3 (0x8L): viewModel.isCatchCopyEmpty
    flag mapping end*/
}
