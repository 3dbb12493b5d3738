/*
 * Binds the walk-through member registration form: four EditTexts are kept in two-way sync with
 * the password, given name, email and family name MutableLiveData of
 * WalkThroughMemberRegisterViewModel, and a header and a footer layout are included.
 * executeBindings reads each LiveData whose bit is dirty, registers this binding as its observer
 * and sets the EditText text, while four inverse listeners write typed text back. A LiveData
 * change arrives through onFieldChange, which maps the local field id to a dirty bit and so to the
 * next rebind. setLifecycleOwner, hasPendingBindings, invalidateAll and executeBindings all
 * forward to both included bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel;

public class WalkThroughMemberRegisterBinding4 extends WalkThroughMemberRegisterBinding3 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // Fifteen slots; the header and footer layouts are included under the root in slot 0, with
        // their bindings in slots 5 and 6.
        INCLUDES = new ViewDataBinding.IncludedLayouts(15);
        INCLUDES.setIncludes(
                0,
                new String[]{"view_walk_through_header", "view_walk_through_footer"},
                new int[]{5, 6},
                new int[]{R.layout.view_walk_through_header, R.layout.view_walk_through_footer}
        );
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slots 7 to 14 are found by id; slots 1 to 4 hold the EditTexts, which have no entry in
        // this table.
        VIEWS_WITH_IDS.put(R.id.walk_through_title, 7);
        VIEWS_WITH_IDS.put(R.id.walk_through_description, 8);
        VIEWS_WITH_IDS.put(R.id.walk_through_form_area, 9);
        VIEWS_WITH_IDS.put(R.id.walk_through_scroll_view, 10);
        VIEWS_WITH_IDS.put(R.id.walk_through_scroll_content, 11);
        VIEWS_WITH_IDS.put(R.id.register_field_group, 12);
        VIEWS_WITH_IDS.put(R.id.walk_through_bottom_area, 13);
        VIEWS_WITH_IDS.put(R.id.register_option_group, 14);
    }

    /**
     * Reads the password EditText and writes the text into the view model's password LiveData,
     * doing nothing when the view model or the LiveData is null. The write reaches
     * onChangePassword and a rebind, and TextViewBindingAdapter.setText then leaves the view alone
     * because its text already matches.
     */
    private InverseBindingListener passwordListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String passwordStringWithOption = TextViewBindingAdapter.getTextString(passwordInput);
            com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel viewModel = WalkThroughMemberRegisterBinding4.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> password = viewModel.getPassword();
                if (password != null) {
                    password.setValue(passwordStringWithOption);
                }
            }
        }
    };

    /**
     * Same pattern for the given name field; the write leads to bit 0x20.
     */
    private InverseBindingListener givenNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String givenNameStringWithOption = TextViewBindingAdapter.getTextString(givenNameInput);
            com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel viewModel = WalkThroughMemberRegisterBinding4.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> givenName = viewModel.getGivenName();
                if (givenName != null) {
                    givenName.setValue(givenNameStringWithOption);
                }
            }
        }
    };

    /**
     * Same pattern for email; the write sets bit 0x2 through onChangeEmail.
     */
    private InverseBindingListener emailListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String emailStringWithOption = TextViewBindingAdapter.getTextString(emailInput);
            com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel viewModel = WalkThroughMemberRegisterBinding4.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.getEmail();
                if (email != null) {
                    email.setValue(emailStringWithOption);
                }
            }
        }
    };

    /**
     * Same pattern for family name, ending in bit 0x10.
     */
    private InverseBindingListener familyNameListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String familyNameStringWithOption = TextViewBindingAdapter.getTextString(familyNameInput);
            com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel viewModel = WalkThroughMemberRegisterBinding4.this.mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> familyName = viewModel.getFamilyName();
                if (familyName != null) {
                    familyName.setValue(familyNameStringWithOption);
                }
            }
        }
    };
    // Bit flags of the bindings that still have to be executed
    private long dirtyFlags;

    public WalkThroughMemberRegisterBinding4(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private WalkThroughMemberRegisterBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 6 gives ids 0 to 5, which onFieldChange routes to the header,
        // email, footer, password, family name and given name handlers.
        super(bindingComponent, root, 6,
                (LinearLayout) bindings[9],
                (CommonMultiLanguageTextView) bindings[8],
                (ConstraintLayout) bindings[11],
                (ScrollView) bindings[10],
                (ConstraintLayout) bindings[13],
                (OpacityButtonBinding) bindings[6],
                (WalkThroughPartBindingBase) bindings[5],
                (WalkThroughConstraintLayout) bindings[0],
                (EditText) bindings[4],
                (EditText) bindings[2],
                (LinearLayout) bindings[14],
                (EditText) bindings[3],
                (EditText) bindings[1],
                (CommonMultiLanguageTextView) bindings[7],
                (LinearLayout) bindings[12]
        );
        this.dirtyFlags = -1L;
        // Makes this binding the container of both includes, so their rebind requests go through
        // it.
        setContainedBinding(this.introHeader);
        setContainedBinding(this.pageIndicator);
        this.rootLayout.setTag(null);
        this.passwordInput.setTag(null);
        this.givenNameInput.setTag(null);
        this.emailInput.setTag(null);
        this.familyNameInput.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x4 appears in no mask of executeBindings, so a footer change only marks this binding
     * pending.
     */
    private boolean onChangeFooterBinding(OpacityButtonBinding FooterBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bit 0x1 likewise appears in no mask and only marks this binding pending.
     */
    private boolean onChangeHeaderBinding(WalkThroughPartBindingBase HeaderBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Bits for the LiveData fields are email 0x2, password 0x8, family name 0x10 and given name
     * 0x20; fieldId 0 means the value changed, and any other fieldId is ignored.
     */
    private boolean onChangePassword(MutableLiveData<String> Password, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeGivenName(MutableLiveData<String> GivenName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEmail(MutableLiveData<String> Email, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFamilyName(MutableLiveData<String> FamilyName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so their LiveData observers follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.pageIndicator.setLifecycleOwner(lifecycleOwner);
        this.introHeader.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted, as the view model; any other id returns false.
        if (74 == variableId) {
            setViewModel((WalkThroughMemberRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WalkThroughMemberRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every field mask, so a new view model rereads all four LiveData and
            // moves the observer registrations to them, but does not reinstall the text watchers,
            // which need 0x80.
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are read and cleared under the lock, so bits set during the pass wait for the
        // next rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String password = null;
        String email = null;
        String familyName = null;
        String givenName = null;
        // Read once into a local so the whole pass uses one view model even if setViewModel runs
        // meanwhile.
        com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel viewModel = this.mViewModel;

        // 0xfa is the union of the four field masks: 0x80, 0x40 and the four LiveData bits.
        // Example: a new password value sets only 0x8, so 0x8 & 0xc8 passes, only the password
        // LiveData is reread, and only passwordInput gets new text.
        if ((dirtyFlags & 0xfaL) != 0L) {
            if ((dirtyFlags & 0xc2L) != 0L) {
                LiveData<String> Email = viewModel != null ? viewModel.getEmail() : null;
                // Registers the email LiveData under local field 1, replacing any earlier one;
                // with a null view model, null is passed and the registration is dropped.
                updateLiveDataRegistration(1, Email);
                if (Email != null) {
                    email = Email.getValue();
                }
            }

            if ((dirtyFlags & 0xc8L) != 0L) {
                LiveData<String> Password = viewModel != null ? viewModel.getPassword() : null;
                updateLiveDataRegistration(3, Password);
                if (Password != null) {
                    password = Password.getValue();
                }
            }

            if ((dirtyFlags & 0xd0L) != 0L) {
                LiveData<String> FamilyName = viewModel != null ? viewModel.getFamilyName() : null;
                updateLiveDataRegistration(4, FamilyName);
                if (FamilyName != null) {
                    familyName = FamilyName.getValue();
                }
            }

            if ((dirtyFlags & 0xe0L) != 0L) {
                LiveData<String> GivenName = viewModel != null ? viewModel.getGivenName() : null;
                updateLiveDataRegistration(5, GivenName);
                if (GivenName != null) {
                    givenName = GivenName.getValue();
                }
            }
        }

        // Each setText runs only under its own mask, so a field whose bit is clear keeps its text
        // untouched.
        if ((dirtyFlags & 0xc8L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordInput, password);
        }

        // Only a full invalidation (0x80) installs the four text watchers; each one forwards text
        // changes to its inverse listener.
        if ((dirtyFlags & 0x80L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(passwordInput, null, null, null, passwordListener);
            TextViewBindingAdapter.setTextWatcher(givenNameInput, null, null, null, givenNameListener);
            TextViewBindingAdapter.setTextWatcher(emailInput, null, null, null, emailListener);
            TextViewBindingAdapter.setTextWatcher(familyNameInput, null, null, null, familyNameListener);
        }

        if ((dirtyFlags & 0xe0L) != 0L) {
            TextViewBindingAdapter.setText(this.givenNameInput, givenName);
        }

        if ((dirtyFlags & 0xc2L) != 0L) {
            TextViewBindingAdapter.setText(this.emailInput, email);
        }

        if ((dirtyFlags & 0xd0L) != 0L) {
            TextViewBindingAdapter.setText(this.familyNameInput, familyName);
        }
        // Runs the includes' pending bindings in the same pass.
        ViewDataBinding.executeBindingsOn(this.pageIndicator);
        ViewDataBinding.executeBindingsOn(this.introHeader);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        // Pending work in either include counts as pending here.
        if (this.pageIndicator.hasPendingBindings()) {
            return true;
        }
        if (this.introHeader.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets 0x80 alone, which every mask contains, so the next pass rereads everything and
            // reinstalls the watchers.
            this.dirtyFlags = 0x80L;
        }
        this.pageIndicator.invalidateAll();
        this.introHeader.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case passes the object to the handler whose dirty bit matches that local field;
        // unknown ids return false.
        switch (localFieldId) {
            case 0:
                return onChangeHeaderBinding((WalkThroughPartBindingBase) object, fieldId);
            case 1:
                return onChangeEmail((MutableLiveData<String>) object, fieldId);
            case 2:
                return onChangeFooterBinding((OpacityButtonBinding) object, fieldId);
            case 3:
                return onChangePassword((MutableLiveData<String>) object, fieldId);
            case 4:
                return onChangeFamilyName((MutableLiveData<String>) object, fieldId);
            case 5:
                return onChangeGivenName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
}
