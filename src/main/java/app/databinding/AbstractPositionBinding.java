/*
 * Base for a layout with a number text and a body text: both views are fixed at construction, and
 * an Integer position is kept in mPosition for the concrete subclass to set through setPosition.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPositionBinding extends ViewDataBinding {

    /**
     * Boxed Integer, so it is null before setPosition runs or when null is passed in.
     */
    protected Integer mPosition;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView numberText;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView bodyText;

    protected AbstractPositionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView numberText
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView bodyText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.numberText = numberText;
        this.bodyText = bodyText;
    }
    public abstract void setPosition(@Nullable Integer Position);
}
