/*
 * Binds one grid cell to a DesiredGridModel: each setter stores its value, raises a dirty bit and
 * requests a rebind, and executeBindings later copies the model's strings into the text views, the
 * icons and the InterestImageView. The dirty bits are 0x1 for the grid model, 0x2 for the click
 * listener, 0x4 for the view model and 0x8 for a full refresh set by invalidateAll. A tap on the
 * whole cell goes to the caller's click listener. A tap on the interest image comes back through
 * handleClick and is handed to the view model together with the current grid model.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DesiredGridItemBinding extends DesiredCategoryItemBinding implements com.dralara.employment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with this id fills slot 8 of the bindings array and becomes the plain View
        // handed to the base class; the other slots are filled from the layout's binding tags.
        sViewsWithIds.put(com.dralara.employment.R.id.C3, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout cellLayout;
    @NonNull
    private final com.dralara.employment.ui.common.customview.InterestImageView interestImage;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    /**
     * Starts at -1 so every bit reads dirty, but the constructor's invalidateAll replaces it with
     * 0x8 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public DesiredGridItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 9-slot array, indexes 0 to 8, which
        // the private constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private DesiredGridItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[5]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[7]
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.thumbnail.setTag(null);
        this.cellLayout = (android.widget.FrameLayout) bindings[0];
        this.cellLayout.setTag(null);
        this.interestImage = (com.dralara.employment.ui.common.customview.InterestImageView) bindings[3];
        this.interestImage.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback182 = new com.dralara.employment.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass writes all views and attaches the interest
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set only for the view model.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 38, 48 and 74 are the same ids the setters pass to notifyPropertyChanged; an unknown
        // id leaves every field unchanged and returns false.
        if (38 == variableId) {
            setGridModel((com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel) variable);
        }
        else if (48 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (74 == variableId) {
            setViewModel((com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given zero observed fields, so no field change reaches here
        // that needs a rebind.
        return false;
    }

    public void setGridModel(@Nullable com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel GridModel) {
        this.gridModel = GridModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The views are not touched here; requestRebind schedules executeBindings to apply the new
        // model later.
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings; handleClick reads the view model field at
            // tap time, so a new view model takes effect on the next click without rewriting any
            // view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter running during the pass
        // sets fresh bits that cause another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel gridModel = this.gridModel;
        java.lang.String gridModelCloseSoonFlag = null;
        java.lang.String gridModelNewFlag = null;
        java.lang.String gridModelImage = null;
        java.lang.String gridModelOccupationName = null;
        java.lang.String gridModelCompanyName = null;
        java.lang.String gridModelBegginerFlag = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        java.lang.String gridModelSalary = null;
        java.lang.String gridModelAlreadyInterestedFlg = null;

        // Mask 0x9 covers the grid model bit and the full-refresh bit; with a null model all eight
        // strings stay null and are passed to the views as null.
        if ((dirtyFlags & 0x9L) != 0) {
            if (gridModel != null) {
                // read gridModel.closeSoonFlag
                gridModelCloseSoonFlag = gridModel.getCloseSoonFlag();
                // read gridModel.newFlag
                gridModelNewFlag = gridModel.getNewFlag();
                // read gridModel.image
                gridModelImage = gridModel.getImage();
                // read gridModel.occupationName
                gridModelOccupationName = gridModel.getOccupationName();
                // read gridModel.companyName
                gridModelCompanyName = gridModel.getCompanyName();
                // read gridModel.begginerFlag
                gridModelBegginerFlag = gridModel.getBegginerFlag();
                // read gridModel.salary
                gridModelSalary = gridModel.getSalary();
                // read gridModel.alreadyInterestedFlg
                gridModelAlreadyInterestedFlg = gridModel.getAlreadyInterestedFlg();
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, gridModelCompanyName);
            com.dralara.employment.extension.ImageViewExtensionKt.loadCachedImage(this.leftIcon, gridModelImage);
            com.dralara.employment.extension.ImageViewExtensionKt.setVisibleFromFlag(this.rightIcon, gridModelBegginerFlag);
            com.dralara.employment.extension.ImageViewExtensionKt.updateFlagIcons(this.thumbnail, gridModelNewFlag, gridModelCloseSoonFlag);
            this.interestImage.setAlreadyInterestedFlg(gridModelAlreadyInterestedFlg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, gridModelOccupationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, gridModelSalary);
        }
        // Example: after only setClickListener the flags are 0x2; 0x2 & 0x9 is 0 so texts and
        // images are left alone, and 0x2 & 0xa is 0x2 so just the cell listener is replaced.
        if ((dirtyFlags & 0xaL) != 0) {
            this.cellLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Only the full-refresh bit attaches this listener, because mCallback182 is a fixed
            // object that never changes after construction.
            this.interestImage.setOnClickListener(mCallback182);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dralara.employment.ui.tabs.home.categories.desired.DesiredCategoryViewModel viewModel = this.viewModel;
        // gridModel
        com.dralara.employment.ui.tabs.home.categories.desired.DesiredGridModel gridModel = this.gridModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        // sourceId is not checked because mCallback182 is the only callback; a null view model
        // drops the tap, while a null grid model is still passed on.
        if (viewModelJavaLangObjectNull) {
            viewModel.onGridInterestToggled(gridModel);
        }
    }
}
