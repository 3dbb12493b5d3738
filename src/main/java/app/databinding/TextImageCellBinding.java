/*
 * View binding for a cell whose root LinearLayout holds a title text, a value text and an icon.
 * bind() casts the given view to LinearLayout and looks up the three children by id. It returns a
 * binding only when all three are found; otherwise it throws NullPointerException naming the first
 * missing id. getRoot() returns the same LinearLayout that rootLayout2 exposes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class TextImageCellBinding implements ViewBinding {
    /**
     * Holds the view passed to bind(). rootLayout2 refers to the same object.
     */
    private final LinearLayout rootLayout;

    public final LinearLayout rootLayout2;

    public final CommonMultiLanguageTextView titleText;

    public final CommonMultiLanguageTextView valueText;

    public final ImageView iconImage;

    private TextImageCellBinding(LinearLayout rootView, LinearLayout rootLayout2,
                                 CommonMultiLanguageTextView titleText,
                                 CommonMultiLanguageTextView valueText,
                                 ImageView iconImage) {
        this.rootLayout = rootView;
        this.rootLayout2 = rootLayout2;
        this.titleText = titleText;
        this.valueText = valueText;
        this.iconImage = iconImage;
    }

    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    public static TextImageCellBinding bind(View rootView) {
        // the id of the first required child that is missing ends up in id
        int id;
        missingId: {
            // A root that is not a LinearLayout throws ClassCastException here, before any child
            // lookup.
            LinearLayout rootLayout2 = (LinearLayout) rootView;

            id = R.id.titleText;
            CommonMultiLanguageTextView titleText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                // Leaves the labeled block with id still holding the lookup that failed.
                break missingId;
            }

            id = R.id.valueText;
            CommonMultiLanguageTextView valueText = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ImageView iconImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            return new TextImageCellBinding((LinearLayout) rootView, rootLayout2, titleText,
                    valueText, iconImage);
        }
        // getResourceName() gives the full package:type/entry name of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
