/*
 * Abstract base binding for the fragment_walk_through_sei_mei_register layout. It holds fifteen
 * view references: layouts, text inputs, texts and two included-layout bindings. One variable, a
 * WalkThroughMemberRegisterViewModel, is stored in a protected field by the setter that a subclass
 * supplies. inflate goes through the data-binding runtime, which creates the concrete subclass for
 * this layout.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel;

public abstract class WalkThroughMemberRegisterBinding3 extends ViewDataBinding {
    // views
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ConstraintLayout footerLayout;
    /**
     * This field and pageIndicator are bindings of included layouts, not views, so their children
     * are reached through them.
     */
    @NonNull
    public final OpacityButtonBinding introHeader;
    @NonNull
    public final WalkThroughPartBindingBase pageIndicator;
    @NonNull
    public final WalkThroughConstraintLayout rootLayout;
    /**
     * The four EditText fields are plain input views. This class sets or reads none of their text.
     */
    @NonNull
    public final EditText familyNameInput;
    @NonNull
    public final EditText givenNameInput;
    @NonNull
    public final LinearLayout phoneLayout;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final EditText passwordInput;
    @NonNull
    public final CommonMultiLanguageTextView agreementText;
    @NonNull
    public final LinearLayout submitLayout;
    // variables
     protected WalkThroughMemberRegisterViewModel mViewModel;

    /**
     * The parameter order must match the order in which the concrete subclass passes the mapped
     * views.
     */
    protected WalkThroughMemberRegisterBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout headerLayout
        , CommonMultiLanguageTextView titleText
        , ConstraintLayout contentLayout
        , ScrollView scrollView
        , ConstraintLayout footerLayout
        , OpacityButtonBinding introHeader
        , WalkThroughPartBindingBase pageIndicator
        , WalkThroughConstraintLayout rootLayout
        , EditText familyNameInput
        , EditText givenNameInput
        , LinearLayout phoneLayout
        , EditText emailInput
        , EditText passwordInput
        , CommonMultiLanguageTextView agreementText
        , LinearLayout submitLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.titleText = titleText;
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.footerLayout = footerLayout;
        this.introHeader = introHeader;
        this.pageIndicator = pageIndicator;
        this.rootLayout = rootLayout;
        this.familyNameInput = familyNameInput;
        this.givenNameInput = givenNameInput;
        this.phoneLayout = phoneLayout;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.agreementText = agreementText;
        this.submitLayout = submitLayout;
    }
    @NonNull
    public static WalkThroughMemberRegisterBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalkThroughMemberRegisterBinding3 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on the implementation registered for this layout extending this class.
        return (WalkThroughMemberRegisterBinding3) inflateInternal(inflater, R.layout.fragment_walk_through_sei_mei_register, root, attachToRoot, bindingComponent);
    }

    /**
     * Implemented by the concrete subclass, which stores the value in mViewModel.
     */
    public abstract void setViewModel(@Nullable com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel viewModel);
}
