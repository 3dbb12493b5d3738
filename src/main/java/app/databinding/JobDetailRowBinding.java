/*
 * View binding for a LinearLayout row: bind looks up seven required child views by id, fails fast
 * if any is absent, and otherwise builds an instance whose public fields give direct access to
 * them. The root itself is exposed both through getRoot and as the container field, so both refer
 * to the same LinearLayout. There is no variable or rebinding state; the object only holds
 * references fixed at construction.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

import androidx.viewbinding.ViewBindings;

public final class JobDetailRowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CommonMultiLanguageTextView firstText;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final CommonMultiLanguageTextView secondText;

    @NonNull
    public final CommonMultiLanguageTextView thirdText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout detailLayout;

    @NonNull
    public final CommonMultiLanguageTextView lastText;

    @NonNull
    public final LinearLayout welcomeEntryLayout;

    /**
     * Private, so bind is the only way to create an instance and every field is known to be
     * non-null.
     */
    private JobDetailRowBinding(@NonNull LinearLayout rootView, @NonNull CommonMultiLanguageTextView firstText, @NonNull LinearLayout container, @NonNull CommonMultiLanguageTextView secondText, @NonNull CommonMultiLanguageTextView thirdText, @NonNull TextView statusText, @NonNull ConstraintLayout detailLayout, @NonNull CommonMultiLanguageTextView lastText, @NonNull LinearLayout welcomeEntryLayout) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.container = container;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.statusText = statusText;
        this.detailLayout = detailLayout;
        this.lastText = lastText;
        this.welcomeEntryLayout = welcomeEntryLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static JobDetailRowBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before checking; a null result breaks out of the
        // labelled block, and the code after it names the id that was missing. Lookups run in
        // field order, so only the first missing view is reported.
        missingId: {
            id = R.id.M0;
            CommonMultiLanguageTextView firstText = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            // No lookup here: the passed view is itself the container, so bind throws
            // ClassCastException if rootView is not a LinearLayout.
            LinearLayout container = (LinearLayout) rootView;

            id = R.id.f5;
            CommonMultiLanguageTextView secondText = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = R.id.k8;
            CommonMultiLanguageTextView thirdText = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = R.id.l8;
            TextView statusText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.m8;
            ConstraintLayout detailLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (detailLayout == null) {
                break missingId;
            }

            id = R.id.n8;
            CommonMultiLanguageTextView lastText = (CommonMultiLanguageTextView) ViewBindings.findChildViewById(rootView, id);
            if (lastText == null) {
                break missingId;
            }

            id = R.id.welcome_entry_layout;
            LinearLayout welcomeEntryLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (welcomeEntryLayout == null) {
                break missingId;
            }

            return new JobDetailRowBinding((LinearLayout) rootView, firstText, container, secondText,
                    thirdText, statusText, detailLayout, lastText, welcomeEntryLayout);
        }
        // Example: if R.id.f5 is absent, id still holds R.id.f5 at the break, and the exception
        // message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
