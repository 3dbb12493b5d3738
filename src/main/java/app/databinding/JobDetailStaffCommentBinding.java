/*
 * Holds the JobDetailStaffCommentView of a staff comment row and a protected model field; the
 * abstract setModel leaves binding the model into that view to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.jobdetail.customview.JobDetailStaffCommentView;

public abstract class JobDetailStaffCommentBinding extends ViewDataBinding {

    public final JobDetailStaffCommentView mStaffComment;

    /**
     * Nothing here assigns it, so it is null until a subclass does.
     */
    protected JobDetailCellModel mModel;

    protected JobDetailStaffCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        JobDetailStaffCommentView staffComment) {
            super(_bindingComponent, _root, _localFieldCount);
            this.mStaffComment = staffComment;
    }

    public abstract void setModel(@androidx.annotation.Nullable JobDetailCellModel model);
}
