/*
 * Declares the typed views and the model field for a job detail cell: a FrameLayout holding a
 * label and a value text view. A concrete subclass supplies setModel and the logic that binds the
 * model into these views.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBinding18 extends ViewDataBinding {

    public final FrameLayout mRoot;

    public final CommonMultiLanguageTextView mLabelText;

    public final CommonMultiLanguageTextView mValueText;

    /**
     * Nothing here assigns it, so it stays null until a subclass does.
     */
    protected JobDetailCellModel mModel;

    protected JobDetailCellBinding18(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout root,
        CommonMultiLanguageTextView labelText,
        CommonMultiLanguageTextView valueText) {
            super(_bindingComponent, _root, _localFieldCount);
            this.mRoot = root;
            this.mLabelText = labelText;
            this.mValueText = valueText;
    }

    public abstract void setModel(@androidx.annotation.Nullable JobDetailCellModel model);
}
