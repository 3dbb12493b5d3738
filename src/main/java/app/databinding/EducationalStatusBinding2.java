/*
 * Binds a ConstraintLayout row to three variables: a click listener, a visibility flag and an
 * EducationalStatusModel. The row holds a text view in slot 1 and an image in slot 2. Each setter
 * stores its value in a superclass field, sets its own dirty bit and requests a rebind.
 * executeBindings takes and clears the bits and updates only the views whose inputs changed. It
 * sets the root's click listener, the text view from the model's name, and the image's visibility
 * from the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.infra.api.model.master.EducationalStatusModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class EducationalStatusBinding2 extends EducationalStatusBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final ImageView mboundView2;
    @NonNull
    private final CommonMultiLanguageTextView mboundView1;
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with bit 8.
     */
    private long mDirtyFlags = -1L;

    public EducationalStatusBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this((androidx.databinding.DataBindingComponent) bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private EducationalStatusBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are observed, so onFieldChange has nothing to handle and returns false.
        super(bindingComponent, root, 0);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (CommonMultiLanguageTextView) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.mboundView2 = (ImageView) bindings[2];
        this.mboundView2.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 is the full-rebind bit. It matches masks 9, 10 and 12 in executeBindings, so
            // every view is refreshed.
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each id matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false.
        if (48 == variableId) {
            setClickListener((View.OnClickListener) variable);
            return true;
        } else if (28 == variableId) {
            setVisible((Boolean) variable);
            return true;
        } else if (13 != variableId) {
            return false;
        } else {
            setModel((EducationalStatusModel) variable);
            return true;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    public void setModel(@Nullable EducationalStatusModel Model) {
        this.educationalStatus = Model;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    public void setVisible(@Nullable Boolean Visible) {
        // The visibility flag is kept in the superclass field named enabled.
        this.enabled = Visible;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.onClickListener = ClickListener;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = this.onClickListener;
        Boolean value = this.enabled;
        EducationalStatusModel educationalStatusModel = this.educationalStatus;
        // Defaults are used when a step is skipped; only the steps whose mask matches read them.
        boolean androidxDatabindingViewDataBindingSafeUnboxValue = false;
        int mboundView2AndroidViewViewVISIBLEVISIBLEGONE = 0;
        String stringName = null;
        // Flag bits: 1 click listener, 2 visible, 4 model, 8 full rebind
        if ((10 & dirtyFlags) != 0) {
            // safeUnbox turns a null Boolean into false. For example, setVisible(null) leaves the
            // image hidden.
            androidxDatabindingViewDataBindingSafeUnboxValue = ViewDataBinding.safeUnbox(value);
            if ((10 & dirtyFlags) != 0) {
                dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxValue ? 32 : 16;
            }
            // 0 is View.VISIBLE and 8 is View.GONE, so a false or null flag removes the image from
            // the layout.
            mboundView2AndroidViewViewVISIBLEVISIBLEGONE = androidxDatabindingViewDataBindingSafeUnboxValue ? 0 : 8;
        }
        // Mask 12 covers model changes and full rebinds. A null model leaves stringName null, and
        // that null is still passed to the text view below.
        if ((12 & dirtyFlags) != 0 && educationalStatusModel != null) {
            stringName = educationalStatusModel.getName();
        }
        // Mask 9 covers listener changes (bit 1) and full rebinds (bit 8). A model-only change
        // (bit 4) gives 9 & 4 = 0, so the listener is left as it is.
        if ((9 & dirtyFlags) != 0) {
            this.mboundView0.setOnClickListener(clickListener);
        }
        if ((12 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, stringName);
        }
        if ((10 & dirtyFlags) != 0) {
            this.mboundView2.setVisibility(mboundView2AndroidViewViewVISIBLEVISIBLEGONE);
        }
    }
}
