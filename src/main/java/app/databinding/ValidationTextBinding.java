/*
 * Abstract binding for a validation row made of an image and a validation text view, with one
 * String variable. Callers create it through inflate, which returns the runtime's binding for that
 * layout as this type, and a subclass provides setText.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.walkthrough.profile.fragment.register.common.WalkThroughMemberRegisterValidationTextView;

public abstract class ValidationTextBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final WalkThroughMemberRegisterValidationTextView validationTextView;
    protected String mText;

    protected ValidationTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , WalkThroughMemberRegisterValidationTextView validationTextView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.validationTextView = validationTextView;
    }
    public abstract void setText(String text);

    /**
     * Returns mText, which stays null unless a subclass's setText stores it.
     */
    public String getText() {
        return mText;
    }

    public static ValidationTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ValidationTextBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast holds only when the inflated layout's binding class extends this type;
        // otherwise a ClassCastException is thrown.
        return (ValidationTextBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_walk_through_member_register_validation_item, root, attachToRoot, component);
    }

}
