/*
 * Declares the typed view references of a keyword search field layout and a text variable whose
 * binding a subclass supplies. inflate builds it from the layout resource given to
 * inflateInternal, with or without an explicit binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class SearchEditBinding extends androidx.databinding.ViewDataBinding {

    public final EditText editText;
    public final ImageView keywordEditTextClear;
    public final ImageView searchIcon;
    public final CommonMultiLanguageTextView placeholderText;
    public final CommonMultiLanguageTextView emptyText;
    public final ConstraintLayout container;
    /**
     * Set only through the abstract setText, which a subclass implements to store the value and
     * schedule its binding.
     */
    protected String text;

    protected SearchEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText editText
        , ImageView keywordEditTextClear
        , ImageView searchIcon
        , CommonMultiLanguageTextView placeholderText
        , CommonMultiLanguageTextView emptyText
        , ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editText = editText;
        this.keywordEditTextClear = keywordEditTextClear;
        this.searchIcon = searchIcon;
        this.placeholderText = placeholderText;
        this.emptyText = emptyText;
        this.container = container;
    }

    public abstract void setText(String text);

    /**
     * Overload that uses the default binding component.
     */
    public static SearchEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static SearchEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<SearchEditBinding>inflateInternal(inflater, R.layout.view_desired_keyword, root, attachToRoot, component);
    }

}
