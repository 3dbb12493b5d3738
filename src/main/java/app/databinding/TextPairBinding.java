package app.databinding;

import android.view.View;
import android.widget.TextView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Abstract binding with two plain TextViews around a message text view; it is bound to an existing
 * view, not inflated.
 */
public abstract class TextPairBinding extends androidx.databinding.h_2 {

    public final TextView firstText;

    public final CommonMultiLanguageTextView messageText;

    public final TextView secondText;

    protected TextPairBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView firstText
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView messageText
        , android.widget.TextView secondText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstText = firstText;
        this.messageText = messageText;
        this.secondText = secondText;
    }

    public static TextPairBinding bind(View view) {
        return bind(view, androidx.databinding.e_2.h());
    }

    public static TextPairBinding bind(View view, Object bindingComponent) {
        // The view is bound against R.layout.view_interested_for_login; any result other than a TextPairBinding
        // fails the cast with ClassCastException.
        return (TextPairBinding)androidx.databinding.h_2.i(bindingComponent, view, R.layout.view_interested_for_login);
    }

}
