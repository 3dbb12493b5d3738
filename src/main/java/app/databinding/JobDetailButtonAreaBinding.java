/*
 * Abstract binding base for a job detail button area. The constructor hands the root and local
 * field count to ViewDataBinding and keeps one final reference per view, including the nested
 * ErrorStateBinding of an included layout. Subclasses implement setApiStatus and setClickListener
 * and read the protected apiStatus and listener fields when they bind.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonAutoFontSizeView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.jobdetail.customview.JobDetailButtonAreaLayout;

public abstract class JobDetailButtonAreaBinding extends ViewDataBinding {
    public final JobDetailButtonAreaLayout bottomButtonArea;
    /**
     * A binding object rather than a view, so it carries its own bound values and pending state.
     */
    public final ErrorStateBinding includedLayout;
    public final FrameLayout btnClose;
    public final ConstraintLayout constraintLayout;
    public final RecyclerView recyclerView;
    public final RelativeLayout relativeLayout;
    public final CommonMultiLanguageTextView title;
    public final FrameLayout frameLayoutBottom;
    public final CommonAutoFontSizeView autoSizeText;
    /**
     * Protected so that a subclass's setters and its executeBindings() share this state.
     */
    protected ApiStatus apiStatus;
    protected View.OnClickListener primaryClickListener;
    protected View.OnClickListener secondaryClickListener;

    protected JobDetailButtonAreaBinding(
            Object bindingComponent, View root, int localFieldCount,
            JobDetailButtonAreaLayout bottomButtonArea, ErrorStateBinding includedLayout,
            FrameLayout btnClose, ConstraintLayout constraintLayout,
            RecyclerView recyclerView, RelativeLayout relativeLayout,
            CommonMultiLanguageTextView title, FrameLayout frameLayoutBottom,
            CommonAutoFontSizeView autoSizeText) {
        // localFieldCount sizes the observable-field slots in ViewDataBinding and has to match the
        // ids the subclass registers.
        super(bindingComponent, root, localFieldCount);
        this.bottomButtonArea = bottomButtonArea;
        this.includedLayout = includedLayout;
        this.btnClose = btnClose;
        this.constraintLayout = constraintLayout;
        this.recyclerView = recyclerView;
        this.relativeLayout = relativeLayout;
        this.title = title;
        this.frameLayoutBottom = frameLayoutBottom;
        this.autoSizeText = autoSizeText;
    }

    public abstract void setApiStatus(ApiStatus apiStatus);

    /**
     * Takes one listener, while two listener fields exist; which of them it fills is up to the
     * subclass.
     */
    public abstract void setClickListener(View.OnClickListener clickListener);
}
