/*
 * Base binding for the sign-in screen: it exposes the scroll view, header, logo, title, email and
 * password inputs with their cards and layouts, the submit area, a terms text with auto links, and
 * noMemberLayout. It declares abstract setters for a form state and five click listeners. The
 * constructor forwards the shared arguments to ViewDataBinding and stores fifteen views, while the
 * implementing class stores the variables and applies them.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.signin.SignInFormState;
import com.dralara.employment.util.autolink.AutoLinkTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignInBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final MaterialCardView submitCard;
    @NonNull
    public final LinearLayout submitLayout;
    @NonNull
    public final LinearLayout noMemberLayout;
    @NonNull
    public final TextInputLayout passwordLayout;
    @NonNull
    public final LinearLayout container;
    /**
     * AutoLinkTextView rather than the multi-language text view used for titleText.
     */
    @NonNull
    public final AutoLinkTextView termsText;
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    @NonNull
    public final MaterialCardView emailCard;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final EditText emailInput;
    @NonNull
    public final LinearLayout emailLayout;
    @NonNull
    public final MaterialCardView passwordCard;
    @NonNull
    public final EditText passwordInput;

    // variables
    protected SignInFormState mViewModel;
    protected View.OnClickListener mOnBackClickListener;
    protected View.OnClickListener mOnSignUpClickListener;
    protected View.OnClickListener mOnForgotPasswordClickListener;
    protected View.OnClickListener mOnHelpClickListener;
    protected View.OnClickListener mOnSkipClickListener;

    /**
     * Parameter order is unrelated to field order and types repeat (four LinearLayouts, three
     * MaterialCardViews, two EditTexts), so a caller must match this sequence exactly. Swapping
     * emailInput and passwordInput, for instance, compiles and silently binds each field to the
     * other view.
     */
    protected SignInBinding(@Nullable Object bindingComponent,
                          @NonNull View root,
                          int localFieldCount,
                          @NonNull LinearLayout container,
                          @NonNull RelativeLayout headerLayout,
                          @NonNull MaterialCardView emailCard,
                          @NonNull LinearLayout emailLayout,
                          @NonNull MaterialCardView passwordCard,
                          @NonNull ImageView logoImage,
                          @NonNull EditText emailInput,
                          @NonNull AutoLinkTextView termsText,
                          @NonNull MaterialCardView submitCard,
                          @NonNull LinearLayout submitLayout,
                          @NonNull EditText passwordInput,
                          @NonNull TextInputLayout passwordLayout,
                          @NonNull ScrollView scrollView,
                          @NonNull CommonMultiLanguageTextView titleText,
                          @NonNull LinearLayout noMemberLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.scrollView = scrollView;
        this.headerLayout = headerLayout;
        this.submitCard = submitCard;
        this.submitLayout = submitLayout;
        this.noMemberLayout = noMemberLayout;
        this.passwordLayout = passwordLayout;
        this.container = container;
        this.termsText = termsText;
        this.titleText = titleText;
        this.emailCard = emailCard;
        this.logoImage = logoImage;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordCard = passwordCard;
        this.passwordInput = passwordInput;
    }

    /**
     * Nullable; implementations receive null when no form state is supplied.
     */
    public abstract void setViewState(@Nullable SignInFormState item);

    /**
     * Each listener setter is abstract, so which view each listener attaches to is decided by the
     * implementing class.
     */
    public abstract void setOnBackClickListener(@Nullable View.OnClickListener item);

    public abstract void setOnSignUpClickListener(@Nullable View.OnClickListener item);

    public abstract void setOnForgotPasswordClickListener(@Nullable View.OnClickListener item);

    public abstract void setOnHelpClickListener(@Nullable View.OnClickListener item);

    public abstract void setOnSkipClickListener(@Nullable View.OnClickListener item);
}
