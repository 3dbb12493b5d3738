/*
 * Exposes a step section's title text and ten included position bindings, each in its own public
 * field, plus the step model they are bound to. Reading goes through getStep, while setStep is
 * abstract, so storing the model and pushing it into the views is a subclass's job.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailStepModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailStepBinding extends ViewDataBinding {

    /**
     * The ten item bindings are fixed in number and order; the constructor assigns them one to one
     * from its parameters, so stepItem1 gets the first item argument and stepItem10 the last.
     */
    public final AbstractPositionBinding stepItem1;

    public final AbstractPositionBinding stepItem2;

    public final AbstractPositionBinding stepItem3;

    public final AbstractPositionBinding stepItem4;

    public final AbstractPositionBinding stepItem5;

    public final AbstractPositionBinding stepItem6;

    public final AbstractPositionBinding stepItem7;

    public final AbstractPositionBinding stepItem8;

    public final AbstractPositionBinding stepItem9;

    public final AbstractPositionBinding stepItem10;

    public final CommonMultiLanguageTextView mStepTitle;

    /**
     * Protected, so only subclasses can assign it; nothing in this class does.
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
            this.stepItem1 = stepItem1;
            this.stepItem2 = stepItem2;
            this.stepItem3 = stepItem3;
            this.stepItem4 = stepItem4;
            this.stepItem5 = stepItem5;
            this.stepItem6 = stepItem6;
            this.stepItem7 = stepItem7;
            this.stepItem8 = stepItem8;
            this.stepItem9 = stepItem9;
            this.stepItem10 = stepItem10;
            this.mStepTitle = stepTitle;
    }

    public abstract void setStep(@androidx.annotation.Nullable JobDetailStepModel step);

    /**
     * Returns whatever mStep holds, which is null until a subclass's setStep assigns it.
     */
    @androidx.annotation.Nullable
    public JobDetailStepModel getStep() {
        return mStep;
    }
}
