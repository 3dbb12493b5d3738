/*
 * Abstract data-binding base for a top button row: a ConstraintLayout container holding left and
 * right LinearLayout buttons. The JobDetailTopButtonModel variable can be read through
 * getTopButtonModel, but setTopButtonModel is abstract, so a concrete subclass decides how a new
 * model is stored and rebound.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralara.employment.domain.model.jobdetail.JobDetailTopButtonModel;

public abstract class JobDetailTopButtonBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final LinearLayout leftButton;
    @NonNull
    public final LinearLayout rightButton;
    protected JobDetailTopButtonModel topButtonModel;

    protected JobDetailTopButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , LinearLayout leftButton
        , LinearLayout rightButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    /**
     * Returns null until a setter has stored a model.
     */
    public JobDetailTopButtonModel getTopButtonModel() {
        return this.topButtonModel;
    }

    public abstract void setTopButtonModel(@Nullable JobDetailTopButtonModel topButtonModel);
}
