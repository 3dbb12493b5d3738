/*
 * Abstract data-binding base that exposes the walkthrough screen's title texts, buttons, indicator
 * layout and walkthrough layout as final public fields. It declares no data variables, so all
 * binding behaviour belongs to subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBindingBase extends ViewDataBinding {

    public final CommonMultiLanguageTextView titleView1;

    public final CommonMultiLanguageTextView titleView2;

    public final WalkThroughConstraintLayout walkthroughLayout;

    public final Button nextButton;

    public final LinearLayout indicatorLayout;

    public final Button skipButton;

    /**
     * The views are stored exactly as passed, and the local field count goes to ViewDataBinding
     * unchanged, sizing its observed-field slots.
     */
    protected WalkThroughBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ,CommonMultiLanguageTextView titleView1 ,CommonMultiLanguageTextView titleView2 ,WalkThroughConstraintLayout walkthroughLayout ,Button nextButton ,LinearLayout indicatorLayout ,Button skipButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView1 = titleView1;
        this.titleView2 = titleView2;
        this.walkthroughLayout = walkthroughLayout;
        this.nextButton = nextButton;
        this.indicatorLayout = indicatorLayout;
        this.skipButton = skipButton;
    }

}
