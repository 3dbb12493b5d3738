/*
 * Abstract binding for the sign-in screen that exposes eleven views from its layout and one bound
 * variable, a SignInFormState. The constructor stores the views it is given, setting the variable
 * is left to a subclass, and no getter for it is declared here.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.signin.SignInFormState;
import com.dralara.employment.util.autolink.AutoLinkTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class SignInBinding2 extends androidx.databinding.ViewDataBinding {

  /**
   * It is null until a subclass's setViewModel assigns it, and it can be read only from subclasses
   * or this package.
   */
  protected SignInFormState viewModel;

  protected SignInBinding2(Object bindingComponent, View root, int localFieldCount,
      LinearLayout headerLayout, LinearLayout footerLayout, ImageView iconView,
      EditText emailInput, AutoLinkTextView descriptionText, MaterialCardView cardView,
      EditText passwordInput, TextInputLayout passwordLayout,
      CommonMultiLanguageTextView messageText, ConstraintLayout rootLayout, ScrollView scrollView) {
        // localFieldCount goes straight to ViewDataBinding, and the eleven view parameters are
        // then stored unchanged.
        super(bindingComponent, root, localFieldCount);
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.iconView = iconView;
    this.emailInput = emailInput;
    this.descriptionText = descriptionText;
    this.cardView = cardView;
    this.passwordInput = passwordInput;
    this.passwordLayout = passwordLayout;
    this.messageText = messageText;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
  }

  public final LinearLayout headerLayout;

  public final LinearLayout footerLayout;

  public final ImageView iconView;

  public final EditText emailInput;

  public final AutoLinkTextView descriptionText;

  public final MaterialCardView cardView;

  public final EditText passwordInput;

  public final TextInputLayout passwordLayout;

  public final CommonMultiLanguageTextView messageText;

  public final ConstraintLayout rootLayout;

  public final ScrollView scrollView;

  /**
   * Abstract: how the state reaches emailInput, passwordInput and the other views is decided by
   * the subclass.
   */
  public abstract void setViewModel(@Nullable SignInFormState viewModel);

}
