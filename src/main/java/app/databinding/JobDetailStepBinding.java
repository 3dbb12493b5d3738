package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailStepModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Holds exactly ten step item includes plus a title, so the number of item slots is fixed at these
 * ten fields.
 */
public abstract class JobDetailStepBinding extends ViewDataBinding {

    public final AbstractPositionBinding mStepItem1;

    public final AbstractPositionBinding mStepItem2;

    public final AbstractPositionBinding mStepItem3;

    public final AbstractPositionBinding mStepItem4;

    public final AbstractPositionBinding mStepItem5;

    public final AbstractPositionBinding mStepItem6;

    public final AbstractPositionBinding mStepItem7;

    public final AbstractPositionBinding mStepItem8;

    public final AbstractPositionBinding mStepItem9;

    public final AbstractPositionBinding mStepItem10;

    public final CommonMultiLanguageTextView mStepTitle;

    /**
     * Written only by a subclass's setStep. It is null until set.
     */
    protected JobDetailStepModel mStep;

    protected JobDetailStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
        AbstractPositionBinding stepItem1,
        AbstractPositionBinding stepItem2,
        AbstractPositionBinding stepItem3,
        AbstractPositionBinding stepItem4,
        AbstractPositionBinding stepItem5,
        AbstractPositionBinding stepItem6,
        AbstractPositionBinding stepItem7,
        AbstractPositionBinding stepItem8,
        AbstractPositionBinding stepItem9,
        AbstractPositionBinding stepItem10,
        CommonMultiLanguageTextView stepTitle) {
            super(_bindingComponent, _root, _localFieldCount);
            this.mStepItem1 = stepItem1;
            this.mStepItem2 = stepItem2;
            this.mStepItem3 = stepItem3;
            this.mStepItem4 = stepItem4;
            this.mStepItem5 = stepItem5;
            this.mStepItem6 = stepItem6;
            this.mStepItem7 = stepItem7;
            this.mStepItem8 = stepItem8;
            this.mStepItem9 = stepItem9;
            this.mStepItem10 = stepItem10;
            this.mStepTitle = stepTitle;
    }

    public abstract void setStep(@androidx.annotation.Nullable JobDetailStepModel step);

    @androidx.annotation.Nullable
    public JobDetailStepModel getStep() {
        // Returns the last value passed to setStep, which may be null.
        return mStep;
    }
}
