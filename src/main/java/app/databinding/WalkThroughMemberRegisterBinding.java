/*
 * Abstract data-binding base for a walk-through registration screen. It has email and password
 * fields, a password toggle image, a link text, a progress container and two included bindings,
 * header and footer. Its only variable is viewModel, which a subclass stores through setViewModel.
 * The static inflate() overloads create an instance from
 * R.layout.fragment_walk_through_address_pass_register.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel;
import com.dralara.employment.util.autolink.AutoLinkTextView;

public abstract class WalkThroughMemberRegisterBinding extends androidx.databinding.ViewDataBinding {

    public final CommonMultiLanguageTextView titleText;

    public final ConstraintLayout contentLayout;

    public final ScrollView scrollView;

    public final ConstraintLayout footerLayout;

    public final LinearLayout buttonRow;

    /**
     * This is an included binding; its views are reached through it rather than as fields of this
     * class.
     */
    public final OpacityButtonBinding footer;

    public final WalkThroughPartBindingBase header;

    public final WalkThroughConstraintLayout walkThroughLayout;

    public final EditText emailField;

    public final LinearLayout passwordRow;

    public final ImageView logoImage;

    public final EditText passwordField;

    public final FrameLayout progressContainer;

    public final AutoLinkTextView linkText;

    public final CommonMultiLanguageTextView noticeText;

    public final LinearLayout actionRow;

    public final ImageView passwordToggleImage;

    public final LinearLayout validationView;

    /**
     * Protected so the subclass setter can store it; there is no getter here.
     */
    protected WalkThroughMemberRegisterViewModel viewModel;

    /**
     * A subclass must pass all eighteen arguments in this parameter order. Several share a type:
     * contentLayout and footerLayout are both ConstraintLayout; buttonRow, passwordRow, actionRow
     * and validationView are all LinearLayout; titleText and noticeText match, as do the two
     * EditTexts and the two ImageViews. A misordered call therefore compiles and binds the wrong
     * views.
     */
    protected WalkThroughMemberRegisterBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ScrollView scrollView
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.LinearLayout buttonRow
        , app.databinding.OpacityButtonBinding footer
        , app.databinding.WalkThroughPartBindingBase header
        , com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout walkThroughLayout
        , android.widget.EditText emailField
        , android.widget.LinearLayout passwordRow
        , android.widget.ImageView logoImage
        , android.widget.EditText passwordField
        , android.widget.FrameLayout progressContainer
        , com.dralara.employment.util.autolink.AutoLinkTextView linkText
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView noticeText
        , android.widget.LinearLayout actionRow
        , android.widget.ImageView passwordToggleImage
        , android.widget.LinearLayout validationView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.buttonRow = buttonRow;
        this.footer = footer;
        this.header = header;
        this.walkThroughLayout = walkThroughLayout;
        this.emailField = emailField;
        this.passwordRow = passwordRow;
        this.logoImage = logoImage;
        this.passwordField = passwordField;
        this.progressContainer = progressContainer;
        this.linkText = linkText;
        this.noticeText = noticeText;
        // Assignment order differs from parameter order (actionRow is set last). This has no
        // effect, because each final field is assigned exactly once.
        this.passwordToggleImage = passwordToggleImage;
        this.validationView = validationView;
        this.actionRow = actionRow;
    }

    public abstract void setViewModel(WalkThroughMemberRegisterViewModel viewModel);

    public static WalkThroughMemberRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the component from androidx.databinding.DataBindingUtil.getDefaultComponent() when the caller supplies none.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static WalkThroughMemberRegisterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for this layout is not a
        // WalkThroughMemberRegisterBinding. With attachToRoot false, root only supplies layout
        // parameters.
        return (WalkThroughMemberRegisterBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through_address_pass_register, root, attachToRoot, bindingComponent);
    }

}
