/*
 * Two-way binds a sign-in form state to an email field, a password field and a submit layout.
 * executeBindings copies email and password into the edit texts and the form-valid flag into the
 * submit layout's enabled state. Edits come back through two inverse listeners that write the
 * typed text into the model. The model is observed as local field 0, so its property changes set
 * dirty bits through onChangeViewModel and schedule a rebind that touches only the views whose
 * bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.signin.SignInFormState;
import com.dralara.employment.util.autolink.AutoLinkTextView;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;

public class SignInBinding3 extends SignInBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Eight ids fill slots 4 to 11; slots 0 to 3 hold the scroll view root, the two edit texts and
     * the submit layout.
     */
    private static final SparseIntArray sViewsWithIds
            = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.c6, 4);
        sViewsWithIds.put(R.id.m0, 5);
        sViewsWithIds.put(R.id.n4, 6);
        sViewsWithIds.put(R.id.o5, 7);
        sViewsWithIds.put(R.id.m5, 8);
        sViewsWithIds.put(R.id.r4, 9);
        sViewsWithIds.put(R.id.q4, 10);
        sViewsWithIds.put(R.id.P1, 11);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited email text back into the view model
            String viewModelEmail = TextViewBindingAdapter.getTextString(emailInput);
            SignInFormState viewModel = SignInBinding3.this.viewModel;
            // With no model bound, the typed text is not stored anywhere and stays only in the
            // field.
            if (viewModel != null) {
                viewModel.setEmail(viewModelEmail);
            }
        }
    };
    /**
     * Works like the email listener, but reads the password field and calls setPassword.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Pushes the edited password text back into the view model
            String viewModelPassword = TextViewBindingAdapter.getTextString(passwordInput);
            SignInFormState viewModel = SignInBinding3.this.viewModel;
            if (viewModel != null) {
                viewModel.setPassword(viewModelPassword);
            }
        }
    };
    /**
     * Starts with all bits set; invalidateAll narrows it to 0x10, the full-refresh bit.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout submitLayout;

    public SignInBinding3(DataBindingComponent bindingComponent, View root) {
        // The array size of 12 covers slots 0 through 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12,
                sIncludes, sViewsWithIds));
    }
    private SignInBinding3(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // A local field count of 1 reserves slot 0 for observing the model, which setViewModel
        // registers and onFieldChange reads.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[11]
            , (ImageView) bindings[6]
            , (EditText) bindings[1]
            , (AutoLinkTextView) bindings[10]
            , (MaterialCardView) bindings[9]
            , (EditText) bindings[2]
            , (TextInputLayout) bindings[8]
            , (CommonMultiLanguageTextView) bindings[7]
            , (ConstraintLayout) bindings[4]
            , (ScrollView) bindings[0]
            );
        this.emailInput.setTag(null);
        this.submitLayout = (LinearLayout) bindings[3];
        this.submitLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside every mask in executeBindings (0x13, 0x15, 0x19), so a full
                // refresh writes all values. It is also the only case that attaches the text
                // watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // viewModel
        if (74 == variableId) {
            // Id 74 is the only variable accepted; other ids return false.
            setViewModel((com.dralara.employment.ui.signin.SignInFormState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the model registered in setViewModel; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.dralara.employment.ui.signin.SignInFormState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.dralara.employment.ui.signin.SignInFormState ViewModel, int fieldId) {
        // any property
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // email
        else if (fieldId == 35) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // password
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // isFormValid
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is requested.
        return false;
    }

    @Override
    public void setViewModel(com.dralara.employment.ui.signin.SignInFormState ViewModel) {
        // Replacing the registration in slot 0 stops observing the previous model and starts
        // observing this one before it is stored.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmail = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValid = false;
        java.lang.String viewModelPassword = null;
        com.dralara.employment.ui.signin.SignInFormState viewModel = this.viewModel;

        // 0x1f is the union of all five bits; each read below is guarded by the mask of the view
        // it feeds.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x13 combines the model bit (0x1), the email bit (0x2) and the full-refresh bit
            // (0x10).
            if (((dirtyFlags & 0x13L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
            }
            // 0x19 combines model, isFormValid (0x8) and full refresh. With a null model the flag
            // stays false, so the submit layout is disabled.
            if (((dirtyFlags & 0x19L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.isFormValid
                        androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValid = viewModel.isFormValid();
                    }
            }
            if (((dirtyFlags & 0x15L) != 0)) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.getPassword();
                    }
            }
        }
        // This write also runs after the model takes an edit from the field; the library's setText
        // leaves the field alone when the text is unchanged.
        if ((dirtyFlags & 0x13L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmail);
        }
        // Watchers are attached only on a full refresh; setTextWatcher replaces the watcher it
        // attached before, so repeated full refreshes do not stack listeners.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.submitLayout.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelIsFormValid);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.email
        flag 2 (0x4L): viewModel.password
        flag 3 (0x8L): viewModel.isFormValid
        flag 4 (0x10L): null
    flag mapping end*/
}
