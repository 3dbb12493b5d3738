package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Binds one string to both the edit text and the placeholder text.
 */
public class EditTextBindingImpl extends SearchEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 are looked up by id. Slots 0 to 2 are tagged views.
        sViewsWithIds.put(R.id.edit_icon, 3);
        sViewsWithIds.put(R.id.edit_label, 4);
        sViewsWithIds.put(R.id.edit_sub_icon, 5);
    }

    public EditTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private EditTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the super constructor: edit text (1), sub icon (5), icon (3),
        // placeholder (2), label (4), container (0). The two ImageViews and two text views share
        // types, so a swap still compiles but binds the wrong view.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (CommonMultiLanguageTextView) bindings[2]
            , (CommonMultiLanguageTextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            );
        this.editText.setTag(null);
        this.placeholderText.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // bit 0: text, bit 1: full rebind
    private long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is the full-rebind bit. executeBindings treats it like the text bit through mask
            // 0x3.
            mDirtyFlags = 2L;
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
        // 34 routes to setText. Other ids return false.
        if (34 == variableId) {
            setText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setText(java.lang.String Text) {
        // The field is written before the flag. executeBindings reads the field after taking the
        // flags, so a pass that sees the bit also sees the new text.
        this.text = Text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String text = this.text;

        if ((dirtyFlags & 0x3L) != 0) {

            // Both views get the same string. A null text is handed to both as is.
            TextViewBindingAdapter.c(this.editText, text);
            TextViewBindingAdapter.c(this.placeholderText, text);
        }
    }
}
