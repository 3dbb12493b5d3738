/*
 * Looks up the four child views of a row layout by id and holds them in public final fields. bind
 * throws NullPointerException naming the first id it cannot find. Because the private constructor
 * is only reached after every lookup succeeds, a returned instance has all fields set.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class EngageBottomBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout container;

    /**
     * Holds the view found under R.id.divider.
     */
    @NonNull
    public final View lastAdjustView;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CommonMultiLanguageTextView titleView;

    private EngageBottomBinding2(@NonNull LinearLayout rootView,
                                @NonNull CommonMultiLanguageTextView titleView,
                                @NonNull View lastAdjustView,
                                @NonNull ImageView iconView,
                                @NonNull LinearLayout container) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.lastAdjustView = lastAdjustView;
        this.iconView = iconView;
        this.container = container;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EngageBottomBinding2 bind(@NonNull View rootView) {
        int id;
        // Labeled block: each failed lookup breaks out to the throw below while id still holds the
        // id that failed, so the message names exactly that view.
        missingId: {
            id = R.id.titleView;
            CommonMultiLanguageTextView titleView = (CommonMultiLanguageTextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.divider;
            View lastAdjustView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (lastAdjustView == null) {
                break missingId;
            }

            id = R.id.iconView;
            ImageView iconView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (iconView == null) {
                break missingId;
            }

            id = R.id.container;
            LinearLayout container = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // Casts the root to LinearLayout, so a root of any other type throws
            // ClassCastException. The arguments follow the constructor's parameter order, not the
            // lookup order.
            return new EngageBottomBinding2((LinearLayout) rootView, titleView, lastAdjustView, iconView,
                    container);
        }
        // getResourceName turns the numeric id into its package:type/name text for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
