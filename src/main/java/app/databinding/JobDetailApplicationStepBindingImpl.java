/*
 * Binds a job-detail step model to ten included step-item layouts and a title view. setStep stores
 * the model, sets a dirty bit and requests a rebind. executeBindings then snapshots and clears the
 * bits under the instance lock. When the step bit or the invalidate-all bit is set, it rereads the
 * model's visibility values and pushes them into each item's position and the root's visibility.
 * It then runs every item's own pending bindings. Bits 0x1–0x200 track the ten items, 0x400 the
 * step and 0x800 a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class JobDetailApplicationStepBindingImpl extends JobDetailStepBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 12 matches the slot count given to mapBindings: slot 0 is the root, slots 1–10
        // are the includes, and slot 11 is the title.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // All ten includes sit under the slot-0 view and inflate the same item layout. The two int
        // arrays pair each include, in order, with its slot (1 to 10) and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item", "view_job_detail_application_selection_step_item"},
            new int[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10},
            new int[] {com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item, com.dralara.employment.R.layout.view_job_detail_application_selection_step_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has no binding tag, so it is found by id and placed in slot 11, the only slot
        // the includes leave free.
        sViewsWithIds.put(com.dralara.employment.R.id.step_title, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point. It maps the inflated hierarchy into a 12-element array and hands that
     * array to the private constructor.
     */
    public JobDetailApplicationStepBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private JobDetailApplicationStepBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed here is the local field count, one observable slot per included item,
        // which matches localFieldId cases 0–9 in onFieldChange. Slots 10, 1–9 and 11 are cast, in
        // that order, into the superclass's view fields.
        super(bindingComponent, root, 10
            , (AbstractPositionBinding) bindings[10]
            , (AbstractPositionBinding) bindings[1]
            , (AbstractPositionBinding) bindings[2]
            , (AbstractPositionBinding) bindings[3]
            , (AbstractPositionBinding) bindings[4]
            , (AbstractPositionBinding) bindings[5]
            , (AbstractPositionBinding) bindings[6]
            , (AbstractPositionBinding) bindings[7]
            , (AbstractPositionBinding) bindings[8]
            , (AbstractPositionBinding) bindings[9]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root view now that mapBindings has placed it in slot 0.
        this.mboundView0.setTag(null);
        // Registering each item as a contained binding makes this binding its container, so an
        // item's rebind requests go through this binding.
        setContainedBinding(this.stepItem1);
        setContainedBinding(this.stepItem2);
        setContainedBinding(this.stepItem3);
        setContainedBinding(this.stepItem4);
        setContainedBinding(this.stepItem5);
        setContainedBinding(this.stepItem6);
        setContainedBinding(this.stepItem7);
        setContainedBinding(this.stepItem8);
        setContainedBinding(this.stepItem9);
        setContainedBinding(this.stepItem10);
        // Tags the root with this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Ending with invalidateAll replaces the all-ones field initializer with the single
        // invalidate-all bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. The 0x800 bit alone forces the step values to
                // be reread, and item bits are not needed because each item is invalidated
                // directly below.
                mDirtyFlags = 0x800L;
        }
        stepItem2.invalidateAll();
        stepItem3.invalidateAll();
        stepItem4.invalidateAll();
        stepItem5.invalidateAll();
        stepItem6.invalidateAll();
        stepItem7.invalidateAll();
        stepItem8.invalidateAll();
        stepItem9.invalidateAll();
        stepItem10.invalidateAll();
        stepItem1.invalidateAll();
        // Schedules executeBindings instead of running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true on the first item that has work pending. The method returns false only when
        // neither this binding nor any item has pending work.
        if (stepItem2.hasPendingBindings()) {
            return true;
        }
        if (stepItem3.hasPendingBindings()) {
            return true;
        }
        if (stepItem4.hasPendingBindings()) {
            return true;
        }
        if (stepItem5.hasPendingBindings()) {
            return true;
        }
        if (stepItem6.hasPendingBindings()) {
            return true;
        }
        if (stepItem7.hasPendingBindings()) {
            return true;
        }
        if (stepItem8.hasPendingBindings()) {
            return true;
        }
        if (stepItem9.hasPendingBindings()) {
            return true;
        }
        if (stepItem10.hasPendingBindings()) {
            return true;
        }
        if (stepItem1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 38 is the only variable id this layout accepts. Any other id returns false so the caller
        // knows it was not applied, and a value of the wrong type fails the cast.
        if (38 == variableId) {
            setStep((com.dralara.employment.domain.model.jobdetail.JobDetailStepModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStep(@Nullable com.dralara.employment.domain.model.jobdetail.JobDetailStepModel Step) {
        this.mStep = Step;
        synchronized(this) {
            // Bit 0x400 is inside the 0xc00 mask, so the next pass rereads every visibility value
            // from the new step.
            mDirtyFlags |= 0x400L;
        }
        // Observers see the change under the same id 38 that setVariable checks.
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    // each contained step item binding marks its own dirty bit when any of its properties changes
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId from 0 to 9 maps to dirty bit 1 << id; for example, id 3 sets 0x8. Any
        // other id returns false, so no change is recorded.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((AbstractPositionBinding) object, fieldId);
            case 1 :
                return onItem1Changed((AbstractPositionBinding) object, fieldId);
            case 2 :
                return onItem2Changed((AbstractPositionBinding) object, fieldId);
            case 3 :
                return onItem3Changed((AbstractPositionBinding) object, fieldId);
            case 4 :
                return onItem4Changed((AbstractPositionBinding) object, fieldId);
            case 5 :
                return onItem5Changed((AbstractPositionBinding) object, fieldId);
            case 6 :
                return onItem6Changed((AbstractPositionBinding) object, fieldId);
            case 7 :
                return onItem7Changed((AbstractPositionBinding) object, fieldId);
            case 8 :
                return onItem8Changed((AbstractPositionBinding) object, fieldId);
            case 9 :
                return onItem9Changed((AbstractPositionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItem0Changed(AbstractPositionBinding Item, int fieldId) {
        // Only fieldId 0 counts. Any other field id returns false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem1Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem2Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem3Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem4Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem5Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem6Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem7Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem8Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItem9Changed(AbstractPositionBinding Item, int fieldId) {
        if (fieldId == 0) {
            // This is the last item bit; the bits 0x400 and 0x800 above it belong to the step and
            // to invalidate-all.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a bit set concurrently lands either in
            // this snapshot or in the next pass and is never lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local so the whole pass uses one instance even if setStep
        // runs meanwhile.
        com.dralara.employment.domain.model.jobdetail.JobDetailStepModel step = mStep;
        // The defaults of 0 stay when the step is null. 0 is View.VISIBLE, so a null step leaves
        // the root visible and gives every item position 0.
        int stepVisible2 = 0;
        int stepVisible3 = 0;
        int stepVisible1 = 0;
        int stepVisible = 0;
        int stepVisible9 = 0;
        int stepVisible8 = 0;
        int stepVisible7 = 0;
        int stepVisible6 = 0;
        int stepVisible5 = 0;
        int stepVisible4 = 0;
        int stepVisible10 = 0;

        // Mask 0xc00 combines the step bit 0x400 with invalidate-all 0x800. An item-only change
        // such as 0x4 gives 0x4 & 0xc00 = 0 and skips the reread.
        if ((dirtyFlags & 0xc00L) != 0) {



                if (step != null) {
                    // read step.visible2
                    stepVisible2 = step.getVisible2();
                    // read step.visible3
                    stepVisible3 = step.getVisible3();
                    // read step.visible1
                    stepVisible1 = step.getVisible1();
                    // read step.visible
                    stepVisible = step.getVisible();
                    // read step.visible9
                    stepVisible9 = step.getVisible9();
                    // read step.visible8
                    stepVisible8 = step.getVisible8();
                    // read step.visible7
                    stepVisible7 = step.getVisible7();
                    // read step.visible6
                    stepVisible6 = step.getVisible6();
                    // read step.visible5
                    stepVisible5 = step.getVisible5();
                    // read step.visible4
                    stepVisible4 = step.getVisible4();
                    // read step.visible10
                    stepVisible10 = step.getVisible10();
                }
        }
        // This is the same mask as above, so positions are pushed only when fresh values were just
        // read.
        if ((dirtyFlags & 0xc00L) != 0) {

            // stepItem1 receives visible10 and stepItem10 receives visible9. For N from 2 to 9,
            // stepItemN receives visible(N−1). The root receives the plain visible value.
            this.stepItem1.setPosition(stepVisible10);
            this.stepItem10.setPosition(stepVisible9);
            this.stepItem2.setPosition(stepVisible1);
            this.stepItem3.setPosition(stepVisible2);
            this.stepItem4.setPosition(stepVisible3);
            this.stepItem5.setPosition(stepVisible4);
            this.stepItem6.setPosition(stepVisible5);
            this.stepItem7.setPosition(stepVisible6);
            this.stepItem8.setPosition(stepVisible7);
            this.stepItem9.setPosition(stepVisible8);
            this.mboundView0.setVisibility(stepVisible);
        }
        // Items run their own bindings after their positions are set, so each one sees this pass's
        // value. This step runs on every pass, including passes started only by an item bit.
        executeBindingsOn(stepItem2);
        executeBindingsOn(stepItem3);
        executeBindingsOn(stepItem4);
        executeBindingsOn(stepItem5);
        executeBindingsOn(stepItem6);
        executeBindingsOn(stepItem7);
        executeBindingsOn(stepItem8);
        executeBindingsOn(stepItem9);
        executeBindingsOn(stepItem10);
        executeBindingsOn(stepItem1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
