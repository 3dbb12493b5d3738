/*
 * Holds the title text, two buttons and bottom text of a button-bar layout as public final
 * references that a concrete subclass supplies once through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class ButtonBarBinding extends ViewDataBinding {
    public final Button leftButton;
    public final Button rightButton;
    public final CommonMultiLanguageTextView bottomTextView;
    public final CommonMultiLanguageTextView titleView;

    /**
     * Parameters come as title, left, right, bottom, which differs from the field declaration
     * order, so callers must follow this sequence.
     */
    protected ButtonBarBinding(Object obj, View view, int i, CommonMultiLanguageTextView titleView, Button leftButton, Button rightButton, CommonMultiLanguageTextView bottomTextView) {
        super(obj, view, i);
        this.titleView = titleView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.bottomTextView = bottomTextView;
    }
}
