/*
 * Abstract data-binding base for a layout with a RelativeLayout button container and a message
 * text. It has one boolean variable, enabled, which a subclass stores and binds through
 * setEnabled.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class RelativeContentBinding extends androidx.databinding.ViewDataBinding {

    public final RelativeLayout engageBtnView;

    public final CommonMultiLanguageTextView messageText;

    /**
     * This is a primitive boolean, so it reads false until setEnabled is called.
     */
    protected boolean enabled;

    protected RelativeContentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RelativeLayout engageBtnView
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView messageText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.engageBtnView = engageBtnView;
        this.messageText = messageText;
    }

    public abstract void setEnabled(boolean enabled);

}
