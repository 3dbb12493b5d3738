/*
 * Base binding for a cell with a single title text view and one JobDetailCellModel variable; the
 * constructor forwards the shared arguments to ViewDataBinding, and the abstract setCellModel
 * leaves the model-to-view logic to the implementing class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final CommonMultiLanguageTextView titleText;

    // variables
    protected JobDetailCellModel mCellModel;

    protected JobDetailCellItemBinding2(@Nullable Object bindingComponent,
                                      @NonNull View root,
                                      int localFieldCount,
                                      @NonNull CommonMultiLanguageTextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    /**
     * Nullable, so implementations must cope with an absent model.
     */
    public abstract void setCellModel(@Nullable JobDetailCellModel item);
}
