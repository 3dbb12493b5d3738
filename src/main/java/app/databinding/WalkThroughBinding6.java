/*
 * Abstract binding base for the fragment_walk_through_employment_status layout. It exposes the
 * title text, two included bindings, the pages RecyclerView and a WalkThroughConstraintLayout. The
 * static inflate methods create the concrete binding through ViewDataBinding.inflateInternal.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding6 extends ViewDataBinding {
    public final OpacityButtonBinding introHeader;
    public final WalkThroughPartBindingBase pageIndicator;
    public final RecyclerView pagesRecyclerView;
    public final CommonMultiLanguageTextView titleText;
    public final WalkThroughConstraintLayout walkThroughLayout;

    /**
     * The int is the count of observed local fields and is passed straight to ViewDataBinding; the
     * views arrive in a different order from the field declarations.
     */
    protected WalkThroughBinding6(Object obj, View view, int i, CommonMultiLanguageTextView commonMultiLanguageTextView, OpacityButtonBinding introHeaderBinding, WalkThroughPartBindingBase pageIndicatorBinding, WalkThroughConstraintLayout walkThroughConstraintLayout, RecyclerView recyclerView) {
        super(obj, view, i);
        this.titleText = commonMultiLanguageTextView;
        this.introHeader = introHeaderBinding;
        this.pageIndicator = pageIndicatorBinding;
        this.walkThroughLayout = walkThroughConstraintLayout;
        this.pagesRecyclerView = recyclerView;
    }

    public static WalkThroughBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // Delegates using DataBindingUtil's default component, so callers that pass none get the
        // globally configured one.
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * z is the attachToRoot flag; viewGroup supplies layout parameters and becomes the parent only
     * when z is true.
     */
    public static WalkThroughBinding6 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (WalkThroughBinding6) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_walk_through_employment_status, viewGroup, z, obj);
    }
}
