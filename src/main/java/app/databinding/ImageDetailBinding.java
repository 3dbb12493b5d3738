/*
 * Maps the seven views of a cover-image layout and hands them to CoverImageItemBinding. The layout
 * has no variables, so binding passes only clear a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class ImageDetailBinding extends CoverImageItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Lists ids for slots 1 to 6. Slot 0 holds the root FrameLayout, which is passed on as the
        // container.
        sViewsWithIds.put(R.id.coverTitleText, 1);
        sViewsWithIds.put(R.id.coverSubtitleText, 2);
        sViewsWithIds.put(R.id.coverCaptionText, 3);
        sViewsWithIds.put(R.id.coverLabelText, 4);
        sViewsWithIds.put(R.id.coverImage, 5);
        sViewsWithIds.put(R.id.coverOverlay, 6);
    }

    public ImageDetailBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, slots 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ImageDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass constructor's parameter order, not slot order: image
        // 5, container 0, overlay 6, caption 3, label 4, subtitle 2, title 1.
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.CoilImageView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[6]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[4]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[1]
            );
        // Only the container's tag is cleared; the other six views were found by id.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions, so a pass only clears the flag.
            mDirtyFlags = 0;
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Stores nothing and reports every id as set.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
