/*
 * Binds the sign-in screen: an observable form state supplies the email, the password and form
 * validity, and five click listeners are attached to container views. Listener setters and
 * setViewState each set one bit and request a rebind. Changes the form state reports come in
 * through onFieldChange with finer bits for email, password or validity. Typing flows back through
 * two inverse listeners into the form state. executeBindings() takes and clears the flags under
 * the lock and writes only the views whose masks match. It attaches the text watchers only on a
 * full rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.signin.SignInFormState;
import com.dralara.employment.util.autolink.AutoLinkTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import bindingadapter.ClickBindingAdapter;

public class SignInBindingImpl extends SignInBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds
        = new SparseIntArray();
    static {
        // These ids have no bound expression. They only give the views fixed slots (8 to 18) in
        // the nineteen-slot bindings array.
        sViewsWithIds.put(R.id.sign_in_header_layout, 8);
        sViewsWithIds.put(R.id.sign_in_header_image, 9);
        sViewsWithIds.put(R.id.sign_in_first_input_card, 10);
        sViewsWithIds.put(R.id.sign_in_second_input_card, 11);
        sViewsWithIds.put(R.id.sign_in_title_text, 12);
        sViewsWithIds.put(R.id.sign_in_title_layout, 13);
        sViewsWithIds.put(R.id.sign_in_text_input_layout, 14);
        sViewsWithIds.put(R.id.sign_in_link_card, 15);
        sViewsWithIds.put(R.id.sign_in_link_text, 16);
        sViewsWithIds.put(R.id.sign_in_footer_layout, 17);
        sViewsWithIds.put(R.id.sign_in_bottom_layout, 18);
    }
    // views
    private final LinearLayout topContainer;
    private final LinearLayout submitContainer;
    private final LinearLayout middleContainer;
    private final RelativeLayout relativeContainer;
    // Inverse Binding Event Handlers
    private InverseBindingListener emailInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the current field text and pushes it into the form state; with no form state
            // set, the typed value goes nowhere.
            java.lang.String email = TextViewBindingAdapter.getTextString(emailInput);
            SignInFormState localViewModel = mViewModel;
            if (localViewModel != null) {
                // viewModel.setEmail(email)
                localViewModel.setEmail(email);
            }
        }
    };
    private InverseBindingListener passwordInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Same path as the email listener, for the password field and setPassword.
            java.lang.String password = TextViewBindingAdapter.getTextString(passwordInput);
            SignInFormState localViewModel = mViewModel;
            if (localViewModel != null) {
                // viewModel.setPassword(password)
                localViewModel.setPassword(password);
            }
        }
    };

    /**
     * All bits are set until the constructor's invalidateAll() narrows them to the full-rebind bit
     * 0x200.
     */
    private long dirtyFlags = -1;

    public SignInBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Nineteen slots: 0 to 7 hold the bound views and 8 to 18 the id-only views above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private SignInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observed slot. setViewState uses it with index 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[2]
            , (RelativeLayout) bindings[8]
            , (MaterialCardView) bindings[10]
            , (LinearLayout) bindings[17]
            , (MaterialCardView) bindings[11]
            , (ImageView) bindings[9]
            , (EditText) bindings[5]
            , (AutoLinkTextView) bindings[16]
            , (MaterialCardView) bindings[15]
            , (LinearLayout) bindings[18]
            , (EditText) bindings[6]
            , (TextInputLayout) bindings[14]
            , (ScrollView) bindings[0]
            , (CommonMultiLanguageTextView) bindings[12]
            , (LinearLayout) bindings[13]
        );
        this.emailInput.setTag(null);
        this.passwordInput.setTag(null);
        this.container.setTag(null);
        this.relativeContainer = (RelativeLayout) bindings[1];
        this.relativeContainer.setTag(null);
        this.topContainer = (LinearLayout) bindings[3];
        this.topContainer.setTag(null);
        this.middleContainer = (LinearLayout) bindings[4];
        this.middleContainer.setTag(null);
        this.submitContainer = (LinearLayout) bindings[7];
        this.submitContainer.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Maps a property change on the form state to a dirty bit. Returning true tells the base class
     * a rebind is needed, and false leaves the binding untouched.
     */
    private boolean onViewModelChanged(SignInFormState viewModel, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for every property, so 0x1 is used, and it is included in all three
            // form-state masks.
            case 0 :
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            // 0x40 is part of only the email mask 0x241, so just the email text is re-read and
            // written.
            case 35 :
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            // 0x80 is part of only the password mask 0x281.
            case 51 :
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            // 0x100 is part of only the validity mask 0x301, which drives whether submitContainer
            // is enabled.
            case 5 :
                synchronized(this) {
                    dirtyFlags |= 0x100L;
                }
                return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Each listener setter gets its own bit (back 0x2, help 0x4, skip 0x8, forgot 0x10,
        // sign-up 0x20), so changing one listener reattaches only that one.
        if (4 == variableId) {
            setOnBackClickListener((android.view.View.OnClickListener) variable);
        } else if (21 == variableId) {
            setOnHelpClickListener((android.view.View.OnClickListener) variable);
        } else if (36 == variableId) {
            setOnSkipClickListener((android.view.View.OnClickListener) variable);
        } else if (18 == variableId) {
            setOnForgotPasswordClickListener((android.view.View.OnClickListener) variable);
        } else if (74 == variableId) {
            setViewState((com.dralara.employment.ui.signin.SignInFormState) variable);
        } else if (6 == variableId) {
            setOnSignUpClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnBackClickListener(View.OnClickListener OnBackClickListener) {
        this.mOnBackClickListener = OnBackClickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewState(SignInFormState ViewModel) {
        // Registers the new form state in observed slot 0 so that its property changes reach
        // onFieldChange, in place of whatever was there before.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public void setOnSignUpClickListener(View.OnClickListener OnSignUpClickListener) {
        this.mOnSignUpClickListener = OnSignUpClickListener;
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setOnForgotPasswordClickListener(View.OnClickListener OnForgotPasswordClickListener) {
        this.mOnForgotPasswordClickListener = OnForgotPasswordClickListener;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setOnHelpClickListener(View.OnClickListener OnHelpClickListener) {
        this.mOnHelpClickListener = OnHelpClickListener;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setOnSkipClickListener(View.OnClickListener OnSkipClickListener) {
        this.mOnSkipClickListener = OnSkipClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Example: a change to field 35 alone gives flags 0x40. The outer 0x3c1 test passes, email
        // is read under 0x241, and only emailInput is written; validity and password are neither
        // read nor written.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // local variable initialization
        android.view.View.OnClickListener localOnBackClickListener = mOnBackClickListener;
        android.view.View.OnClickListener localOnHelpClickListener = mOnHelpClickListener;
        android.view.View.OnClickListener localOnSkipClickListener = mOnSkipClickListener;
        android.view.View.OnClickListener localOnForgotPasswordClickListener = mOnForgotPasswordClickListener;
        com.dralara.employment.ui.signin.SignInFormState localViewModel = mViewModel;
        android.view.View.OnClickListener localOnSignUpClickListener = mOnSignUpClickListener;
        // Defaults to false, so a null form state leaves submitContainer disabled on the next
        // validity write.
        boolean isFormValid = false;
        java.lang.String email;
        java.lang.String password;

        // local variable calculator
        if ((dirtyFlags & 0x3c1) != 0) {
            if ((dirtyFlags & 0x301) != 0 && localViewModel != null) {
                // read viewModel.isFormValid
                isFormValid = localViewModel.isFormValid();
            }
            // read viewModel.email
            email = (dirtyFlags & 0x241) != 0 && localViewModel != null ? localViewModel.getEmail() : null;
            // read viewModel.password
            password = (dirtyFlags & 0x281) != 0 && localViewModel != null ? localViewModel.getPassword() : null;
        } else {
            password = null;
            email = null;
        }
        // Set UI
        if ((dirtyFlags & 0x202) != 0) {
            ClickBindingAdapter.setOnClickListener(this.container, localOnBackClickListener);
        }
        if ((dirtyFlags & 0x241) != 0) {
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // a value that comes back from typing does not reset the field.
            TextViewBindingAdapter.setText(this.emailInput, email);
        }
        if ((dirtyFlags & 0x200) != 0) {
            // Watchers are attached only on a full rebind (0x200), so after the first pass they
            // are not added again.
            TextViewBindingAdapter.setTextWatcher(this.emailInput, null, null, null, this.emailInverseListener);
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, this.passwordInverseListener);
        }
        if ((dirtyFlags & 0x220) != 0) {
            ClickBindingAdapter.setOnClickListener(this.relativeContainer, localOnSignUpClickListener);
        }
        if ((dirtyFlags & 0x210) != 0) {
            ClickBindingAdapter.setOnClickListener(this.topContainer, localOnForgotPasswordClickListener);
        }
        if ((dirtyFlags & 0x204) != 0) {
            ClickBindingAdapter.setOnClickListener(this.middleContainer, localOnHelpClickListener);
        }
        if ((dirtyFlags & 0x301) != 0) {
            // Validity and the skip listener both target submitContainer, under separate masks.
            this.submitContainer.setEnabled(isFormValid);
        }
        if ((dirtyFlags & 0x208) != 0) {
            ClickBindingAdapter.setOnClickListener(this.submitContainer, localOnSkipClickListener);
        }
        if ((dirtyFlags & 0x281) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings() includes 0x200.
            dirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the form state, is observed; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((SignInFormState) object, fieldId);
        }
        return false;
    }

}
