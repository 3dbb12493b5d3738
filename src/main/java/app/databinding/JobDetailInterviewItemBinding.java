/*
 * Binds a job-detail interview row. Its catch-copy text and three visibility values come from the
 * interview model and are pushed to four tagged views. The remaining three views are located
 * through the id table and are not bound. Setting the model or invalidating the binding leads to
 * one pass in executeBindings that reads every model value together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.domain.model.jobdetail.JobDetailInterviewModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class JobDetailInterviewItemBinding extends JobDetailInterviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // These ids fill slots 4 through 6. Slots 0 through 3 are the tagged views bound below,
        // with slot 0 as the root content layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.J2, 4);
        sViewsWithIds.put(R.id.A7, 5);
        sViewsWithIds.put(R.id.Q0, 6);
    }

    private long mDirtyFlags = -1L;

    public JobDetailInterviewItemBinding(
            @NonNull DataBindingComponent bindingComponent,
            @NonNull View root
    ) {
        // Seven slots: four tagged views plus the three in the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (38 == variableId) {
            setInterviewModel((JobDetailInterviewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInterviewModel(@Nullable JobDetailInterviewModel interviewModel) {
        this.mInterviewModel = interviewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        JobDetailInterviewModel interviewModel = this.mInterviewModel;
        int visibleConverterModelBorderVisible = 0;
        int converterModelBorderVisible = 0;
        String interviewModelCatchCopy = null;
        int interviewModelMoviePublishedVisible = 0;
        int visibleConverterModelVisible = 0;
        // All model values are read in one block, so with a null model the text stays null and the
        // three visibilities stay 0, which is View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0L) {
            int interviewModelVisible = 0;
            if (interviewModel != null) {
                interviewModelCatchCopy = interviewModel.getCatchCopy();
                interviewModelMoviePublishedVisible = interviewModel.getMoviePublishedVisible();
                converterModelBorderVisible = interviewModel.getBorderVisible();
                interviewModelVisible = interviewModel.getVisible();
            }
            // The border visibility drives the spacer, the model's own visibility drives the
            // content layout, and the published-movie visibility drives the name text.
            visibleConverterModelBorderVisible = converterModelBorderVisible;
            visibleConverterModelVisible = interviewModelVisible;
        }

        // The views are written under the same 0x3 mask used to read the values, so they never
        // receive the initial placeholders without a preceding read.
        if ((dirtyFlags & 0x3L) != 0L) {
            this.spacer.setVisibility(visibleConverterModelBorderVisible);
            TextViewBindingAdapter.setText(this.titleText, interviewModelCatchCopy);
            this.contentLayout.setVisibility(visibleConverterModelVisible);
            this.nameText.setVisibility(interviewModelMoviePublishedVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-invalidation bit; 0x1 is the model bit set by setInterviewModel.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int index, Object object, int rebindId) {
        return false;
    }

    private JobDetailInterviewItemBinding(
            DataBindingComponent bindingComponent,
            View root,
            Object[] bindings
    ) {
        // Slot 0 is passed as the content layout, which is also the root, so there is no separate
        // root field here.
        super(bindingComponent, root, 0
                , (View) bindings[3]
                , (CommonMultiLanguageTextView) bindings[2]
                , (CommonMultiLanguageTextView) bindings[6]
                , (LinearLayout) bindings[0]
                , (CoilImageView) bindings[4]
                , (CommonMultiLanguageTextView) bindings[1]
                , (LinearLayout) bindings[5]
        );
        // Each bound view has its mapping tag cleared once it has been placed in its slot.
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.contentLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // Invalidate all bindings.
        invalidateAll();
    }

}
