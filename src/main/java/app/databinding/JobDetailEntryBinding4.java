/*
 * Data binding for a job detail entry row whose texts switch on a single flag of the entry model.
 * setEntryModel stores the model, marks it dirty and requests a rebind. executeBindings then reads
 * isEa, shows or hides the title and picks one of two string resources for the subtitle. The icon
 * is located by id but is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailEntryBinding4 extends JobDetailEntryBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    /**
     * Bit 0x1 marks a new entry model and 0x2 a full rebind. The value -1 keeps every bit set
     * until the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.entry_icon, 3);
    }

    public JobDetailEntryBinding4(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills 4 slots: entry_icon is found by id into slot 3 through viewIndexes,
        // and the other three views are found through their tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                4,
                includes,
                viewIndexes));
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        boolean variableSet = true;
        // Only id 38 is accepted; any other id returns false.
        if (38 == variableId) {
            setEntryModel((JobDetailEntryModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setEntryModel(@Nullable JobDetailEntryModel entryModel) {
        this.entryModel = entryModel;
        synchronized (this) {
            dirtyFlags |= 0x1L; }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final JobDetailEntryModel entryModel = this.entryModel;
        // Defaults to false, so a null model takes the non-EA branch.
        boolean isEa = false;

        final long dirtyFlagCheck = 0x3L;
        int titleVisibility = 0;
        String messageString = null;
        if ((dirtyFlags & dirtyFlagCheck) != 0) {
            if ((dirtyFlags & 0x3L) != 0) {
                if (entryModel != null) {
                    isEa = entryModel.isEa(); }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEa) {
                    dirtyFlags |= 0x28L; }
                else {
                    dirtyFlags |= 0x14L;
                }
            }
            // The strings are read through the subtitle view's resources on every binding pass. A
            // null model gives isEa false, so the subtitle shows entry_label and the title is
            // GONE; with isEa true, the subtitle shows ea_entry_label and the title is VISIBLE.
            messageString = isEa ? subtitleText.getResources().getString(R.string.ea_entry_label) :
                    subtitleText.getResources().getString(R.string.entry_label);

            titleVisibility = isEa ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.subtitleText, messageString);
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
            dirtyFlags = 0x2L;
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

    private JobDetailEntryBinding4(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] extra
    ) {
        super(bindingComponent,
                root,
                0,
                (LinearLayout) extra[0],
                (CommonMultiLanguageTextView) extra[2],
                (CommonMultiLanguageTextView) extra[1],
                (ImageView) extra[3]);
        // Only the three views found by tag have their tags cleared; the icon, found by id, is
        // left as it is.
        this.container.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);

        setRootTag(root);
        // invalidateAll replaces the initial -1 with 0x2 and requests the first pass, so the title
        // and subtitle are set even if setEntryModel is never called.
        invalidateAll();
    }

}
