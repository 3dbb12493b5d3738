package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * View binding over a LinearLayout root with three required text views.
 */
public final class ThreeTextBinding implements ViewBinding {
    private final LinearLayout rootLayout;

    /**
     * The same root view as rootLayout; getRoot() returns rootLayout.
     */
    public final LinearLayout root;

    public final CommonMultiLanguageTextView firstText;

    public final CommonMultiLanguageTextView secondText;

    public final CommonMultiLanguageTextView thirdText;

    private ThreeTextBinding(LinearLayout rootLayout, LinearLayout root, CommonMultiLanguageTextView firstText, CommonMultiLanguageTextView secondText, CommonMultiLanguageTextView thirdText) {
        this.rootLayout = rootLayout;
        this.root = root;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static ThreeTextBinding bind(View rootView) {
        // Throws ClassCastException if the root is not a LinearLayout.
        LinearLayout root = (LinearLayout) rootView;
        int id;
        // The views are looked up in order. id keeps the first one not found: if second_text is
        // missing, id holds R.id.second_text and third_text is never looked up.
        missingId: {
            id = R.id.first_text;
            CommonMultiLanguageTextView firstText = (CommonMultiLanguageTextView) h1.a_2.a(rootView, id);
            if (firstText != null) {
                id = R.id.second_text;
                CommonMultiLanguageTextView secondText = (CommonMultiLanguageTextView) h1.a_2.a(rootView, id);
                if (secondText != null) {
                    id = R.id.third_text;
                    CommonMultiLanguageTextView thirdText = (CommonMultiLanguageTextView) h1.a_2.a(rootView, id);
                    if (thirdText != null) {
                        return new ThreeTextBinding((LinearLayout) rootView, root, firstText, secondText, thirdText);
                    }
                    break missingId;
                }
            }
        }
        // The resource name of the missing id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
