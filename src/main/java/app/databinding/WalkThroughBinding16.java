/*
 * Abstract binding that holds a custom constraint-layout area, an overlay frame, a header text, a
 * recycler view and two nested bindings for included layouts, an OpacityButtonBinding and a
 * WalkThroughPartBindingBase. Callers reach the included views through those nested bindings,
 * because this class has no separate fields for them.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding16 extends ViewDataBinding {

    @NonNull
    public final WalkThroughConstraintLayout areaView;
    @NonNull
    public final FrameLayout overlayLayout;
    @NonNull
    public final CommonMultiLanguageTextView headerText;
    @NonNull
    public final OpacityButtonBinding firstPageBinding;
    @NonNull
    public final WalkThroughPartBindingBase secondPageBinding;
    @NonNull
    public final RecyclerView pagerList;

    protected WalkThroughBinding16(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final WalkThroughConstraintLayout areaView,
            final FrameLayout overlayLayout, final CommonMultiLanguageTextView headerText,
            final OpacityButtonBinding firstPageBinding,
            final WalkThroughPartBindingBase secondPageBinding, final RecyclerView pagerList) {
        // The superclass is set up first; all six references are then fixed for the life of the
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.areaView = areaView;
        this.overlayLayout = overlayLayout;
        this.headerText = headerText;
        this.firstPageBinding = firstPageBinding;
        this.secondPageBinding = secondPageBinding;
        this.pagerList = pagerList;
    }
}
