/*
 * Abstract binding for a job-detail cell made of a root view, a frame, an icon view and a text
 * view, fed by one JobDetailCellModel through the abstract setItem. The constructor only stores
 * the views it receives.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.jobdetail.customview.JobDetailIconView;

public abstract class JobDetailCellBinding22 extends ViewDataBinding {

    public final View root;
    public final FrameLayout frameLayout;
    public final JobDetailIconView iconView;
    public final CommonMultiLanguageTextView textView;
    protected JobDetailCellModel mItem;

    protected JobDetailCellBinding22(Object _bindingComponent, View _root, int _localFieldCount
        , View root
        , FrameLayout frameLayout
        , JobDetailIconView iconView
        , CommonMultiLanguageTextView textView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.textView = textView;
    }
    public abstract void setItem(JobDetailCellModel item);

    /**
     * Returns mItem, which stays null unless a subclass assigns it, for example in its setItem.
     */
    public JobDetailCellModel getItem() {
        return mItem;
    }


}
