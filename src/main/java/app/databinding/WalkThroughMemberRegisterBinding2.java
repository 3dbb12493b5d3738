/*
 * Binds a walk-through registration form to WalkThroughMemberRegisterViewModel in both directions
 * and runs an included header and footer binding. getConfirmPassword() text goes into emailField
 * and getPhoneNumber() text into passwordField; watchers attached on the full pass write edits
 * back into the same LiveData. Both LiveData are observed through local field slots 1 and 3, whose
 * changes arrive in onFieldChange and set bits 2 and 8 for the next executeBindings(). A click on
 * logoImage reaches handleClick through a generated listener. invalidateAll(), the lifecycle owner
 * and pending checks are passed on to header and footer.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dralara.employment.R;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.WalkThroughMemberRegisterViewModel;
import com.dralara.employment.util.autolink.AutoLinkTextView;

public class WalkThroughMemberRegisterBinding2 extends WalkThroughMemberRegisterBinding implements OnClickListener.Listener{

    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Generated listener built in the constructor with id 1; it calls handleClick(), which ignores
     * the id.
     */
    private final View.OnClickListener clickCallback;
    /**
     * Two-way path from emailField back to getConfirmPassword(): reads the field's current text
     * and writes it only when both the view model and its LiveData are non-null; otherwise the
     * edit stays in the view alone.
     */
    private InverseBindingListener firstTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(WalkThroughMemberRegisterBinding2.this.emailField);
            WalkThroughMemberRegisterViewModel viewModel = WalkThroughMemberRegisterBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> confirmPassword = viewModel.getConfirmPassword();
                if (confirmPassword != null) {
                    confirmPassword.setValue(value);
                }
            }
        }
    };
    /**
     * Two-way path from passwordField back to getPhoneNumber(), with the same null rules as
     * firstTextListener.
     */
    private InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = TextViewBindingAdapter.getTextString(WalkThroughMemberRegisterBinding2.this.passwordField);
            WalkThroughMemberRegisterViewModel viewModel = WalkThroughMemberRegisterBinding2.this.viewModel;
            if (viewModel != null) {
                MutableLiveData<String> phoneNumber = viewModel.getPhoneNumber();
                if (phoneNumber != null) {
                    phoneNumber.setValue(value);
                }
            }
        }
    };
    /**
     * Dirty bits are 1 header, 2 LiveData field 1, 4 footer, 8 LiveData field 3, 16 view model,
     * and 32 full pass set by invalidateAll(). The -1 (all bits) holds only until the constructor calls invalidateAll().
     */
    private long dirtyFlags = -1L;

    static {
        // 18 is the total view count given to mapBindings. The header and footer includes sit
        // under view 0 and land in slots 4 and 5.
        INCLUDES = new ViewDataBinding.IncludedLayouts(18);
        INCLUDES.setIncludes(0, new String[]{"view_walk_through_header", "view_walk_through_footer"}, new int[]{4, 5}, new int[]{R.layout.view_walk_through_header, R.layout.view_walk_through_footer});
        // Views found by id fill slots 6 to 17. Slots 0 to 3 are the tagged bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.walk_through_register_title, 6);
        sViewsWithIds.put(R.id.walk_through_register_description, 7);
        sViewsWithIds.put(R.id.walk_through_register_scroll, 8);
        sViewsWithIds.put(R.id.walk_through_register_scroll_content, 9);
        sViewsWithIds.put(R.id.walk_through_register_bottom_layout, 10);
        sViewsWithIds.put(R.id.walk_through_register_form, 11);
        sViewsWithIds.put(R.id.walk_through_register_input_layout, 12);
        sViewsWithIds.put(R.id.walk_through_register_check_frame, 13);
        sViewsWithIds.put(R.id.walk_through_register_link_layout, 14);
        sViewsWithIds.put(R.id.walk_through_register_link_text, 15);
        sViewsWithIds.put(R.id.walk_through_register_password_toggle, 16);
        sViewsWithIds.put(R.id.walk_through_register_validation, 17);
    }

    public WalkThroughMemberRegisterBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 18, INCLUDES, sViewsWithIds));
    }

    /**
     * Reacts only when the third onFieldChange argument is 0, setting bit 4. No mask in
     * executeBindings() contains 4, so the bit only marks pending work and leads to a pass in
     * which executeBindingsOn runs the footer's own bindings.
     */
    private boolean onChangeFooter(OpacityButtonBinding footer, int localFieldId) {
        boolean z = true;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return z;
        }
        z = false;
        return z;
    }

    /**
     * Same rule as onChangeFooter with bit 1 for the header, which is likewise in no mask and only
     * leads to a pass that runs the header's bindings.
     */
    private boolean onChangeHeader(WalkThroughPartBindingBase header, int localFieldId) {
        boolean z = true;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return z;
        }
        z = false;
        return z;
    }

    /**
     * Handles the LiveData in slot 1, which executeBindings() registers from getConfirmPassword();
     * bit 2 makes the next pass re-read it into emailField.
     */
    private boolean onChangeTitle(MutableLiveData<String> title, int localFieldId) {
        boolean z = true;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return z;
        }
        z = false;
        return z;
    }

    /**
     * Handles the LiveData in slot 3, registered from getPhoneNumber(); bit 8 makes the next pass
     * re-read it into passwordField.
     */
    private boolean onChangeSubtitle(MutableLiveData<String> subtitle, int localFieldId) {
        boolean z = true;
        if (localFieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return z;
        }
        z = false;
        return z;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // The header and footer get the same owner, so LiveData observed by them follows the same
        // lifecycle as this binding's.
        super.setLifecycleOwner(lifecycleOwner);
        this.header.setLifecycleOwner(lifecycleOwner);
        this.footer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 74 is accepted; any other id returns false.
        if (74 == variableId) {
            setViewModel((WalkThroughMemberRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(WalkThroughMemberRegisterViewModel viewModel) {
        this.viewModel = viewModel;
        // Bit 16 makes the next executeBindings() re-read both LiveData values from the new view model.
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    // Click on the image view toggles the agreement state in the view model.
    @Override
    public final void handleClick(int flag, View clickedView) {
        // With no view model set, a click does nothing.
        WalkThroughMemberRegisterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.toggleAgreed();
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelGetPhoneNumberF = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WalkThroughMemberRegisterViewModel viewModel = this.viewModel;
        String viewModelGetConfirmPasswordF = null;
        // Mask 58 is bits 2, 8, 16 and 32; bits 16 and 32 reach both LiveData branches, bit 2 only
        // the first and bit 8 only the second.
        if ((dirtyFlags & 58) != 0) {
            LiveData<String> confirmPassword;
            LiveData<String> phoneNumber;
            if ((dirtyFlags & 50) != 0) {
                confirmPassword = viewModel != null ? viewModel.getConfirmPassword() : null;
                // Registering on each matching pass keeps slot 1 on whatever LiveData the current
                // view model returns; with no view model, null is registered.
                updateLiveDataRegistration(1, confirmPassword);
                if (confirmPassword != null) {
                    viewModelGetConfirmPasswordF = (String) confirmPassword.getValue();
                }
            }
            if ((dirtyFlags & 56) != 0) {
                phoneNumber = viewModel != null ? viewModel.getPhoneNumber() : null;
                updateLiveDataRegistration(3, phoneNumber);
                if (phoneNumber != null) {
                    viewModelGetPhoneNumberF = (String) phoneNumber.getValue();
                }
            }
        }
        if ((dirtyFlags & 50) != 0) {
            // Example: the confirm password LiveData changes, onFieldChange(1, ..., 0) sets bit 2,
            // and here 2 & 50 is nonzero so emailField gets the value, while 2 & 56 is zero and
            // passwordField is left alone. setText skips text that already matches, so a value
            // written back by firstTextListener does not reset the field it came from.
            TextViewBindingAdapter.setText(this.emailField, viewModelGetConfirmPasswordF);
        }
        if ((dirtyFlags & 32) != 0) {
            // Attached only on the full pass, since the two watchers and the click callback are
            // fixed for the binding's life.
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, this.firstTextListener);
            this.logoImage.setOnClickListener(this.clickCallback);
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, this.secondTextListener);
        }
        if ((dirtyFlags & 56) != 0) {
            TextViewBindingAdapter.setText(this.passwordField, viewModelGetPhoneNumberF);
        }
        // Runs on every pass, whatever the flags; each included binding decides from its own flags
        // whether to rebind.
        ViewDataBinding.executeBindingsOn(this.header);
        ViewDataBinding.executeBindingsOn(this.footer);
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's flags are checked under its lock; the included bindings are asked after
        // the lock is released.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        return false;

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR, so pending bits are replaced; 32 alone still passes every mask
            // in executeBindings().
            this.dirtyFlags = 32;
        }
        // The included bindings are invalidated as well, so the next pass rebinds them fully
        // through executeBindingsOn.
        this.header.invalidateAll();
        this.footer.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int bindingComponentType) {
        // Ids 1 and 3 match the updateLiveDataRegistration calls in executeBindings(). Ids 0 and 2 go to the
        // header and footer handlers.
        switch (localFieldId) {
            case 0:
                return onChangeHeader((WalkThroughPartBindingBase) variable, bindingComponentType);
            case 1:
                return onChangeTitle((MutableLiveData) variable, bindingComponentType);
            case 2:
                return onChangeFooter((OpacityButtonBinding) variable, bindingComponentType);
            case 3:
                return onChangeSubtitle((MutableLiveData) variable, bindingComponentType);
            default:
                return false;
        }
    }

    private WalkThroughMemberRegisterBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 reserves slots 0 to 3 used by onFieldChange; the casts follow the
        // superclass parameters, not slot order.
        super(bindingComponent, root, 4, (CommonMultiLanguageTextView) bindings[7], (ConstraintLayout) bindings[9], (ScrollView) bindings[8], (ConstraintLayout) bindings[11], (LinearLayout) bindings[12], (OpacityButtonBinding) bindings[5], (WalkThroughPartBindingBase) bindings[4], (WalkThroughConstraintLayout) bindings[0], (EditText) bindings[1], (LinearLayout) bindings[14], (ImageView) bindings[3], (EditText) bindings[2], (FrameLayout) bindings[13], (AutoLinkTextView) bindings[15], (CommonMultiLanguageTextView) bindings[6], (LinearLayout) bindings[10], (ImageView) bindings[16], (LinearLayout) bindings[17]);
        // Marks the included bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.footer);
        setContainedBinding(this.header);
        this.walkThroughLayout.setTag(null);
        this.emailField.setTag(null);
        this.logoImage.setTag(null);
        this.passwordField.setTag(null);
        setRootTag(root);
        // Built before invalidateAll(), so it is already set when a full pass attaches it.
        this.clickCallback = new OnClickListener(this, 1);
        invalidateAll();
    }
}
