/*
 * Binds a JobDetailEntryModel to the job detail entry views. setEntryModel, or setVariable with id
 * 38, stores the model, sets dirty bit 1 under the lock, notifies property 38 and requests a
 * rebind. executeBindings then reads the EA flag and three visibility values from the model, picks
 * the sub text string from resources by the EA flag, and applies all six view updates together.
 * The constructor maps nine views, clears their binding tags and ends with invalidateAll(), so a
 * first pass runs even with no model set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.airbnb.lottie.LottieAnimationView;
import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailEntryBinding2 extends JobDetailEntryBinding {
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    /**
     * The view from slot 0, kept here because the superclass constructor takes no parameter for
     * it.
     */
    private final LinearLayout containerLayout;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits are 1 for entry model changed and 2 for the full pass from invalidateAll(). Both pass the mask 3
     * checks in executeBindings().
     */
    private long dirtyFlags = -1;

    static {
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        // Id-mapped views fill slots 5 to 8; slots 0 to 4 are the views found by binding tags,
        // whose tags the constructor clears.
        sViewsWithIds.put(R.id.job_detail_entry_divider, 5);
        sViewsWithIds.put(R.id.job_detail_entry_icon, 6);
        sViewsWithIds.put(R.id.job_detail_entry_animation, 7);
        sViewsWithIds.put(R.id.job_detail_entry_button_layout, 8);
    }

    public JobDetailEntryBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 9, INCLUDES, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 38 is accepted; other ids return false and change nothing.
        if (38 == variableId) {
            setEntryModel((JobDetailEntryModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setEntryModel(JobDetailEntryModel entryModel) {
        this.entryModel = entryModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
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
        // Read once into a local so the whole pass works on one model even if setEntryModel runs
        // meanwhile; that call sets bit 1 for the next pass.
        JobDetailEntryModel jobDetailEntryModel = this.entryModel;
        int eaViewVisibility = 0;
        int jobDetailEntryModelEntryBtnVisible;
        int jobDetailEntryModelMailEntryBtnVisible;
        int jobDetailEntryModelVisible;
        String textViewContextResources;
        if ((dirtyFlags & 3) != 0) {
            boolean isEa;
            // A null model gives isEa false and visibility 0 (VISIBLE) for the row, divider and
            // container; with the full-pass flag 2 that shows the non-EA label, hides title and
            // value, and leaves the rest visible.
            if (jobDetailEntryModel != null) {
                isEa = jobDetailEntryModel.isEa();
                jobDetailEntryModelEntryBtnVisible = jobDetailEntryModel.getEntryBtnVisible();
                jobDetailEntryModelMailEntryBtnVisible = jobDetailEntryModel.getMailEntryBtnVisible();
                jobDetailEntryModelVisible = jobDetailEntryModel.getVisible();
            } else {
                jobDetailEntryModelVisible = 0;
                isEa = false;
                jobDetailEntryModelEntryBtnVisible = 0;
                jobDetailEntryModelMailEntryBtnVisible = 0;
            }

            if ((dirtyFlags & 3) != 0) {
                if (isEa) {
                    dirtyFlags |= 40;
                } else {
                    dirtyFlags |= 20;
                }
            }
            if (isEa) {
                textViewContextResources = this.subText.getResources().getString(R.string.job_detail_entry_ea_label);

            } else {
                textViewContextResources = this.subText.getResources().getString(R.string.job_detail_entry_label);
            }
            // Title and value are only shown for EA entries.
            if (!isEa) {
                eaViewVisibility = 8;
            }
        } else {
            // With neither bit set nothing is applied below, so these defaults only satisfy
            // definite assignment.
            textViewContextResources = null;
            jobDetailEntryModelVisible = 0;
            jobDetailEntryModelEntryBtnVisible = 0;
            jobDetailEntryModelMailEntryBtnVisible = 0;
        }
        // The model's getter values go straight into setVisibility, so they must be View
        // visibility constants such as 0 or 8.
        if ((dirtyFlags & 3) != 0) {
            this.titleText.setVisibility(eaViewVisibility);
            this.valueText.setVisibility(eaViewVisibility);
            TextViewBindingAdapter.setText(this.subText, textViewContextResources);
            this.infoRow.setVisibility(jobDetailEntryModelEntryBtnVisible);
            this.divider.setVisibility(jobDetailEntryModelMailEntryBtnVisible);
            this.containerLayout.setVisibility(jobDetailEntryModelVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;

            }
            return false;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentType) {
        return false;
    }

    private JobDetailEntryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order; each cast must match the view type found at
        // that slot or construction fails with a ClassCastException.
        super(bindingComponent, root, 0, (CommonMultiLanguageTextView) bindings[4], (CommonMultiLanguageTextView) bindings[3], (CommonMultiLanguageTextView) bindings[2], (ImageView) bindings[6], (LinearLayout) bindings[1],  (LottieAnimationView) bindings[7], (LinearLayout) bindings[8], (View) bindings[5]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.subText.setTag(null);
        this.infoRow.setTag(null);
        this.containerLayout = (LinearLayout) bindings[0];
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Comes after every field is assigned, so each view executeBindings() touches is set
        // before the first pass.
        invalidateAll();
    }
}
