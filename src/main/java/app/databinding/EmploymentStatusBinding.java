/*
 * Data binding for a selectable employment status row, made of a ConstraintLayout root, an icon
 * held by the superclass and a status text view. Each setter stores either the click listener or
 * the status state, sets its own dirty bit and requests a rebind. executeBindings then sets the
 * icon's selected state, fills the text with the state's item name and attaches the listener to
 * the root. Because the two values have separate bits, a listener change skips the icon and text
 * work, and a state change skips the listener.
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

import com.dralara.employment.infra.api.model.master.EmploymentStatusModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusState;

public class EmploymentStatusBinding extends DesiredConditionTopBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = null;

    private final CommonMultiLanguageTextView statusText;
    private final ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new click listener, 0x2 a new status state and 0x4 a full rebind from
     * invalidateAll. The value -1 keeps every bit set until the constructor's invalidateAll call.
     */
    private long dirtyFlags = -1L;

    public EmploymentStatusBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // With no view index map, mapBindings finds all 3 views through their tags: index 0
        // becomes the root layout, 1 the icon and 2 the status text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                3,
                includes,
                viewIndexes));
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        boolean variableSet = true;
        // Id 44 sets the click listener and id 65 the status state; any other id returns false.
        if (44 == variableId) {
            setClickListener((View.OnClickListener) value);
        }
        else if (65 == variableId) {
            setEmploymentStatus((DesiredEmploymentStatusState) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x1L; }
        notifyPropertyChanged(44);
        super.requestRebind();
    }

    public void setEmploymentStatus(@Nullable DesiredEmploymentStatusState employmentStatus) {
        // The state is stored in the superclass field viewModel, which executeBindings reads.
        this.viewModel = employmentStatus;
        synchronized (this) {
            dirtyFlags |= 0x2L; }
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final View.OnClickListener clickListener = this.clickListener;
        final DesiredEmploymentStatusState employmentStatus = this.viewModel;
        EmploymentStatusModel item = null;
        boolean isSelected = false;
        String name = null;

        // 0x5 combines the listener bit with the full-rebind bit, and 0x6 combines the state bit
        // with the full-rebind bit. For example, after only setClickListener the flags are 0x1, so
        // the listener is reattached and the icon and text are left as they were.
        final long clickDirtyFlagCheck = 0x5L;
        final long dirtyFlagCheck = 0x6L;
        if ((dirtyFlags & dirtyFlagCheck) != 0) {
            // A null state leaves item null, isSelected false and name null, so the icon is
            // deselected and the text is set to null.
            if (employmentStatus != null) {
                item = employmentStatus.getItem(); }
            isSelected = employmentStatus != null ? employmentStatus.getSelected() : false;
        }

        if ((dirtyFlags & dirtyFlagCheck) != 0) {
            if (item != null) {
                name = item.getName(); }
        }

        if ((dirtyFlags & dirtyFlagCheck) != 0) {
            icon.setSelected(isSelected);
            TextViewBindingAdapter.setText(this.statusText, name);
        }

        if ((dirtyFlags & clickDirtyFlagCheck) != 0) {
            this.rootLayout.setOnClickListener(clickListener);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true; }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x4 is covered by both masks, so the next pass rebinds the
            // listener, icon and text.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }


    @Override
    protected boolean onFieldChange(
            int localFieldId,
            Object object,
            int fieldId
    ) {
        return false;
    }

    private EmploymentStatusBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] extra
    ) {
        super(bindingComponent,
                root,
                0,
                (ImageView) extra[1]);
        this.icon.setTag(null);
        this.rootLayout = (ConstraintLayout) extra[0];
        this.rootLayout.setTag(null);
        this.statusText = (CommonMultiLanguageTextView) extra[2];
        this.statusText.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
