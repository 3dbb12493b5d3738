/*
 * Abstract binding with one LinearLayout view and a String variable. Subclasses implement setText,
 * and this type only stores the view passed to its constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class TextLayoutBinding extends ViewDataBinding {

    public final LinearLayout interestedBtnView;
    protected String mText;

    protected TextLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout interestedBtnView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.interestedBtnView = interestedBtnView;
    }
    public abstract void setText(String text);


}
