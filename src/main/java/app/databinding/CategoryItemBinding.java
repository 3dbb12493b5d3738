/*
 * Binds one category row: the inherited icon, a root ConstraintLayout and a multi-language text
 * view. The click handler and the view model are its two variables; each setter stores the value,
 * sets its own dirty bit and requests a rebind. executeBindings takes and clears the bits under
 * the lock and then updates only the views whose inputs changed. Bit 0x2 or bit 0x4 refreshes the
 * selection icon and the name text, and bit 0x1 or bit 0x4 refreshes the root's click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class CategoryItemBinding extends CategoryIconBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because all three views are found through the slot mapping alone, and none is listed by
     * id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout layoutRoot;
    @NonNull
    private final CommonMultiLanguageTextView multiLanguageText;

    public CategoryItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: root in 0, icon in 1, text in 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        // The icon field is inherited; the superclass receives it from slot 1 in the super call
        // above.
        this.icon.setTag(null);
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.multiLanguageText = (CommonMultiLanguageTextView) bindings[2];
        this.multiLanguageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setter called during this pass
            // sets bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType viewModelGetSelectedType = null;
        // Both variables are read once into locals, so the whole pass works from one consistent
        // snapshot.
        android.view.View.OnClickListener clickHandler = mClickHandler;
        java.lang.String viewModelItemName = null;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredNameCountState viewModelItem = null;
        com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState viewModel = mCategory;

        if ((dirtyFlags & 6) != 0) {



                // With a null view model both the selected type and the name stay null, and those
                // nulls are passed on to the icon and the text adapters.
                if (viewModel != null) {
                    // read viewModel.getSelectedType()
                    viewModelGetSelectedType = viewModel.getSelectedType();
                    // read viewModel.getItem()
                    viewModelItem = viewModel.getItem();
                }


                // The name is read only when the item is non-null; otherwise it stays null.
                if (viewModelItem != null) {
                    // read viewModel.getItem().getName()
                    viewModelItemName = viewModelItem.getName();
                }
        }
        if ((dirtyFlags & 6) != 0) {

            com.dralara.employment.extension.ViewExtensionsKt2.setSelectionIcon(this.icon, viewModelGetSelectedType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.multiLanguageText, viewModelItemName);
        }
        // Mask 5 is 0x1 or 0x4. For example, after only setViewModel the flags are 0x2: 0x2 & 6 is
        // 2, so the icon and text update, and 0x2 & 5 is 0, so the listener is left as it was.
        if ((dirtyFlags & 5) != 0) {

            this.layoutRoot.setOnClickListener(clickHandler);
        }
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
    public void invalidateAll() {
        synchronized(this) {
            // 4L is flag 2, which both masks include, so a full invalidation refreshes every view.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 and 65 are the same ids the setters pass to notifyPropertyChanged. Any other id sets
        // nothing and returns false.
        if (44 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else if (65 == variableId) {
            setViewModel((com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this property first, then asks for a rebind, which runs
        // executeBindings later instead of now.
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredExpandableNestedState ViewModel) {
        // The view model is stored in mCategory, which executeBindings reads.
        this.mCategory = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandler
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
