package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Base binding for view_home_category_special: a title and the layout the special items are added to.
 */
public abstract class TitleContentBindingBase extends ViewDataBinding {

    public final CommonMultiLanguageTextView title;

    public final LinearLayout content;

    protected TitleContentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            CommonMultiLanguageTextView title, LinearLayout content) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.content = content;
    }
}
