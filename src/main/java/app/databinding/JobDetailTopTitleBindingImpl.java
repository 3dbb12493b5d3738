/*
 * Binds a job-detail header to a JobDetailTopTitleModel, which supplies two text slots, two detail
 * texts, the new and close-soon badges, a badge container, an interview divider and the root
 * visibility. setModel, or setVariable with id 38, stores the model and sets dirty bit 0x1, while
 * invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the object lock,
 * reads the model once and pushes every value to its view. There is no partial update: any set bit
 * refreshes all nine view properties together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailTopTitleModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;

public class JobDetailTopTitleBindingImpl extends JobDetailTopTitleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 9 to 15 are views located by id. Slots 0 to 8 are the root and the views carrying
        // layout tags, which together fill the sixteen slots that mapBindings is asked for.
        sViewsWithIds.put(R.id.interview_view, 9);
        sViewsWithIds.put(R.id.top_title_layout, 10);
        sViewsWithIds.put(R.id.top_title_inner_layout, 11);
        sViewsWithIds.put(R.id.top_title_frame, 12);
        sViewsWithIds.put(R.id.employment_type_icon_list, 13);
        sViewsWithIds.put(R.id.top_title_first_space, 14);
        sViewsWithIds.put(R.id.top_title_second_space, 15);
    }

    private long mDirtyFlags = -1L;

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public JobDetailTopTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private JobDetailTopTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass constructor's parameter order. Moving a view in the
        // layout therefore means changing both the slot number here and its position in this list.
        super(bindingComponent, root, 0
                , (CommonMultiLanguageTextView) bindings[8]
                , (CommonMultiLanguageTextView) bindings[7]
                , (CommonMultiLanguageTextView) bindings[3]
                , (ConstraintLayout) bindings[5]
                , (EmploymentTypeIconListView) bindings[13]
                , (LinearLayout) bindings[1]
                , (View) bindings[9]
                , (ConstraintLayout) bindings[11]
                , (CommonMultiLanguageTextView) bindings[2]
                , (CommonMultiLanguageTextView) bindings[6]
                , (CommonMultiLanguageTextView) bindings[4]
                , (Space) bindings[14]
                , (Space) bindings[15]
                , (FrameLayout) bindings[12]
                , (ConstraintLayout) bindings[10]
        );
        this.title1.setTag(null);
        this.title2.setTag(null);
        this.title3.setTag(null);
        this.titleLayout.setTag(null);
        this.iconContainer.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.detail1.setTag(null);
        this.detail2.setTag(null);
        this.detail3.setTag(null);
        // invalidateAll swaps the initial -1 for 0x2, which falls inside the 0x3 mask, so the
        // first pass binds every view even if no model is set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void setModel(@Nullable JobDetailTopTitleModel Model) {
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 38 is the same id that setVariable accepts. Registered property callbacks
        // are told about the new model before the deferred rebind reaches the views.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setModel((JobDetailTopTitleModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobDetailTopTitleModel model = mModel;
        boolean modelNewVisible = false;
        String modelDateText = null;
        String modelCatchCopy = null;
        int modelVisible = 0;
        String modelTitle = null;
        boolean modelCloseSoonVisible = false;
        int modelInterviewVisibility = 0;
        String modelBodyCopy = null;
        int newVisibility = 0;
        int closeSoonVisibility = 0;
        int badgeVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves every default in place: both badges and their container resolve
            // to GONE, the texts become null, and the root and divider visibilities stay 0, which
            // is View.VISIBLE.
            if (model != null) {
                modelNewVisible = model.getNewVisible();
                modelDateText = model.getDateText();
                modelCatchCopy = model.getCatchCopy();
                modelVisible = model.getVisible();
                modelTitle = model.getTitle();
                modelCloseSoonVisible = model.getCloseSoonVisible();
                modelInterviewVisibility = model.getInterviewVisibility();
                modelBodyCopy = model.getBodyCopy();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelNewVisible) {
                    dirtyFlags |= 0x88L;
                } else {
                    dirtyFlags |= 0x44L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelCloseSoonVisible) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Only the booleans are turned into visibilities here; the divider and root take the
            // model's int visibilities unchanged, so the model must return View constants for
            // those. Example: new true with close-soon false gives detail1 VISIBLE, title3 GONE
            // and, below, a VISIBLE badge container.
            newVisibility = modelNewVisible ? View.VISIBLE : View.GONE;
            closeSoonVisibility = modelCloseSoonVisible ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the badge area shows when either the new or the close-soon badge shows
            boolean badgeVisible = modelNewVisible || modelCloseSoonVisible;
            if ((dirtyFlags & 0x3L) != 0) {
                if (badgeVisible) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: new false and close-soon true give the badge container VISIBLE, the new text GONE and
            // the close-soon text VISIBLE.
            badgeVisibility = badgeVisible ? View.VISIBLE : View.GONE;
        }

        // Mapping to check when editing: body copy goes to title1, catch copy to title2, the title
        // to detail2 and the date text to detail3. detail1 follows the new flag and title3 the
        // close-soon flag.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title1, modelBodyCopy);
            TextViewBindingAdapter.setText(this.title2, modelCatchCopy);
            this.title3.setVisibility(closeSoonVisibility);
            this.iconContainer.setVisibility(badgeVisibility);
            this.divider.setVisibility(modelInterviewVisibility);
            this.rootLayout.setVisibility(modelVisible);
            this.detail1.setVisibility(newVisibility);
            TextViewBindingAdapter.setText(this.detail2, modelTitle);
            TextViewBindingAdapter.setText(this.detail3, modelDateText);
        }
    }
}
