/*
 * Abstract base that holds references to the views of a walk-through screen: containers, a title,
 * two ImageViews, a WalkThroughConstraintLayout and two nested binding objects. The constructor
 * only stores what the subclass passes in and hands the component, root and local field count to
 * ViewDataBinding. It defines no variables or binding logic.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughFragmentBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final LinearLayout bottomContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView btnGenderSelectionFemale;
    @NonNull
    public final ImageView btnGenderSelectionMale;
    /**
     * statusBar and footerView hold other binding objects rather than views, so the views inside
     * them are reached through those bindings.
     */
    @NonNull
    public final OpacityButtonBinding statusBar;
    @NonNull
    public final WalkThroughPartBindingBase footerView;

    @NonNull
    public final WalkThroughConstraintLayout layoutRootGenderSelection;

    @NonNull
    public final LinearLayout topContainer;

    @NonNull
    public final CommonMultiLanguageTextView titleText;

    /**
     * rootView is set from its own constructor argument, not from the root given to
     * ViewDataBinding.
     */
    @NonNull
    public final View rootView;

    /**
     * The parameter order differs from the field declaration order. Each argument is assigned to
     * its field by name in the body, so callers must follow this signature's order.
     */
    protected WalkThroughFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                         View rootView,
                                         LinearLayout topContainer,
                                         LinearLayout bottomContainer,
                                         FrameLayout frameContainer,
                                         CommonMultiLanguageTextView titleText,
                                         ImageView btnGenderSelectionFemale,
                                         OpacityButtonBinding statusBar,
                                         WalkThroughPartBindingBase footerView,
                                         WalkThroughConstraintLayout layoutRootGenderSelection,
                                         ImageView btnGenderSelectionMale) {
        super(bindingComponent, root, localFieldCount);
        this.rootView = rootView;
        this.topContainer = topContainer;
        this.bottomContainer = bottomContainer;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.btnGenderSelectionFemale = btnGenderSelectionFemale;
        this.statusBar = statusBar;
        this.footerView = footerView;

        this.layoutRootGenderSelection = layoutRootGenderSelection;
        this.btnGenderSelectionMale = btnGenderSelectionMale;
    }
}
