/*
 * Data binding for the top button area of a job detail screen: a ConstraintLayout whose visibility
 * comes straight from the model, and a Space shown in only one case. setTopButtonModel stores the
 * model, marks it dirty and requests a rebind. executeBindings reads the message URL first, reads
 * the plain URL only when the message URL is null, then sets both visibilities. The three button
 * layouts are mapped by id and passed to the superclass but are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailTopButtonModel;

public class JobDetailTopButtonBinding2 extends JobDetailTopButtonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIndexes = new SparseIntArray();

    private final Space spacer;
    private final ConstraintLayout topContainer;
    /**
     * Bit 0x1 marks a new model and 0x2 a full rebind. The local copy in executeBindings also
     * records 0x8 or 0x4 for a null or non-null message URL.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.top_button_layout, 2);
        viewIndexes.put(R.id.first_button_layout, 3);
        viewIndexes.put(R.id.second_button_layout, 4);
    }

    public JobDetailTopButtonBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // mapBindings fills 5 slots: the three ids in viewIndexes go to slots 2 to 4, and the top
        // container and the spacer come from their tags into slots 0 and 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent,
                root,
                5,
                includes,
                viewIndexes));
    }

    @Override
    public boolean setVariable(
            int variableId,
            @Nullable Object value
    ) {
        boolean variableSet = true;
        if (38 == variableId) {
            setTopButtonModel((JobDetailTopButtonModel) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTopButtonModel(@Nullable JobDetailTopButtonModel topButtonModel) {
        this.topButtonModel = topButtonModel;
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

        final JobDetailTopButtonModel topButtonModel = this.topButtonModel;
        String messageUrl = null;
        boolean isMessageNull = false;
        int topButtonModelGetVisible = 0;
        String topButtonModelGetUrl = null;
        boolean isUrlNull = false;

        final long urlDirtyCheckOne = 0x8L;
        final long dirtyFlagCheck = 0x3L;
        if ((dirtyFlags & dirtyFlagCheck) != 0) {
            if (topButtonModel != null) {
                messageUrl = topButtonModel.getMessageUrl(); }
            // getVisible is used directly as a View visibility. A null model gives 0, which equals
            // View.VISIBLE, so the container stays shown.
            topButtonModelGetVisible = topButtonModel != null ? topButtonModel.getVisible() : 0;

            isMessageNull = messageUrl == null;
            if ((dirtyFlags & dirtyFlagCheck) != 0) {
                if (isMessageNull) {
                    // Bit 0x8 in the local flags is what allows getUrl to be called below. When a
                    // message URL exists, the bit stays clear and isUrlNull keeps its default of
                    // false.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
        }

        // For example, a non-null message URL sets 0x4, getUrl is never called and the spacer is
        // GONE. A null model sets 0x8, both URLs are null and the spacer is VISIBLE.
        if ((dirtyFlags & urlDirtyCheckOne) != 0) {
            if (topButtonModel != null) {
                topButtonModelGetUrl = topButtonModel.getUrl(); }
            isUrlNull = topButtonModelGetUrl == null;
        }

        final long secondDirtyFlagCheck = 0x3L;
        boolean showSpacer = false;
        int spacerVisibility = 0;
        if ((dirtyFlags & secondDirtyFlagCheck) != 0) {
            // The spacer is shown only when the model has neither a message URL nor a URL
            showSpacer = isMessageNull && isUrlNull;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showSpacer) {
                    dirtyFlags |= 0x20L; }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            spacerVisibility = showSpacer ? View.VISIBLE : View.GONE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.topContainer.setVisibility(topButtonModelGetVisible);
            spacer.setVisibility(spacerVisibility);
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
            // Assigns rather than ORs, replacing any pending bits with the full-rebind bit that
            // the 0x3 masks above accept.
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

    private JobDetailTopButtonBinding2(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root,
            Object[] extra
    ) {
        super(bindingComponent,
                root,
                0,
                (ConstraintLayout) extra[2],
                (LinearLayout) extra[3],
                (LinearLayout) extra[4]);
        // Slots 0 and 1 are the tagged views this class keeps privately; their tags are cleared
        // once they have been read.
        this.topContainer = (ConstraintLayout) extra[0];
        this.topContainer.setTag(null);
        this.spacer = (Space) extra[1];
        this.spacer.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

}
