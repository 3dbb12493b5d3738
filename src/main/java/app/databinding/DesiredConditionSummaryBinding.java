package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.dralara.employment.R;

/**
 * View binding for a LinearLayout root with sixteen labels. It only holds view references and
 * binds no data.
 */
public final class DesiredConditionSummaryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView eighthLabel;

    @NonNull
    public final TextView eleventhLabel;

    @NonNull
    public final TextView fifteenthLabel;

    @NonNull
    public final TextView fifthLabel;

    @NonNull
    public final TextView firstLabel;

    @NonNull
    public final TextView fourteenthLabel;

    @NonNull
    public final TextView fourthLabel;

    @NonNull
    public final TextView ninthLabel;

    @NonNull
    public final TextView secondLabel;

    @NonNull
    public final TextView seventhLabel;

    @NonNull
    public final TextView sixteenthLabel;

    @NonNull
    public final TextView sixthLabel;

    @NonNull
    public final TextView tenthLabel;

    @NonNull
    public final TextView thirdLabel;

    @NonNull
    public final TextView thirteenthLabel;

    @NonNull
    public final TextView twelfthLabel;

    /**
     * Private: instances come only from bind, which has already checked that every label is
     * present.
     */
    private DesiredConditionSummaryBinding(@NonNull LinearLayout rootView, @NonNull TextView eighthLabel,
            @NonNull TextView eleventhLabel, @NonNull TextView fifteenthLabel, @NonNull TextView fifthLabel,
            @NonNull TextView firstLabel, @NonNull TextView fourteenthLabel, @NonNull TextView fourthLabel,
            @NonNull TextView ninthLabel, @NonNull TextView secondLabel, @NonNull TextView seventhLabel,
            @NonNull TextView sixteenthLabel, @NonNull TextView sixthLabel, @NonNull TextView tenthLabel,
            @NonNull TextView thirdLabel, @NonNull TextView thirteenthLabel, @NonNull TextView twelfthLabel) {
        this.root = rootView;
        this.eighthLabel = eighthLabel;
        this.eleventhLabel = eleventhLabel;
        this.fifteenthLabel = fifteenthLabel;
        this.fifthLabel = fifthLabel;
        this.firstLabel = firstLabel;
        this.fourteenthLabel = fourteenthLabel;
        this.fourthLabel = fourthLabel;
        this.ninthLabel = ninthLabel;
        this.secondLabel = secondLabel;
        this.seventhLabel = seventhLabel;
        this.sixteenthLabel = sixteenthLabel;
        this.sixthLabel = sixthLabel;
        this.tenthLabel = tenthLabel;
        this.thirdLabel = thirdLabel;
        this.thirteenthLabel = thirteenthLabel;
        this.twelfthLabel = twelfthLabel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * rootView must be the LinearLayout itself, because it is cast and stored as the root. It is
     * not a parent of the layout.
     */
    @NonNull
    public static DesiredConditionSummaryBinding bind(@NonNull View rootView) {
        // Declared outside the block so that after a break it still holds the id that failed, for
        // the error message.
        int id;
        // Any null lookup breaks out of this block. Reaching the return means all sixteen views
        // were found.
        missingId: {
            id = R.id.eighth_label;
            // Lookups run in name order (eighth, eleventh, fifteenth, ...), not numeric order. If
            // several labels are missing, only the first in this order is reported.
            TextView eighthLabel = (TextView) h1.a_2.a(rootView, id);
            if (eighthLabel == null) {
                break missingId;
            }

            id = R.id.eleventh_label;
            TextView eleventhLabel = (TextView) h1.a_2.a(rootView, id);
            if (eleventhLabel == null) {
                break missingId;
            }

            id = R.id.fifteenth_label;
            TextView fifteenthLabel = (TextView) h1.a_2.a(rootView, id);
            if (fifteenthLabel == null) {
                break missingId;
            }

            id = R.id.fifth_label;
            TextView fifthLabel = (TextView) h1.a_2.a(rootView, id);
            if (fifthLabel == null) {
                break missingId;
            }

            id = R.id.first_label;
            TextView firstLabel = (TextView) h1.a_2.a(rootView, id);
            if (firstLabel == null) {
                break missingId;
            }

            id = R.id.fourteenth_label;
            TextView fourteenthLabel = (TextView) h1.a_2.a(rootView, id);
            if (fourteenthLabel == null) {
                break missingId;
            }

            id = R.id.fourth_label;
            TextView fourthLabel = (TextView) h1.a_2.a(rootView, id);
            if (fourthLabel == null) {
                break missingId;
            }

            id = R.id.ninth_label;
            TextView ninthLabel = (TextView) h1.a_2.a(rootView, id);
            if (ninthLabel == null) {
                break missingId;
            }

            id = R.id.second_label;
            TextView secondLabel = (TextView) h1.a_2.a(rootView, id);
            if (secondLabel == null) {
                break missingId;
            }

            id = R.id.seventh_label;
            TextView seventhLabel = (TextView) h1.a_2.a(rootView, id);
            if (seventhLabel == null) {
                break missingId;
            }

            id = R.id.sixteenth_label;
            TextView sixteenthLabel = (TextView) h1.a_2.a(rootView, id);
            if (sixteenthLabel == null) {
                break missingId;
            }

            id = R.id.sixth_label;
            TextView sixthLabel = (TextView) h1.a_2.a(rootView, id);
            if (sixthLabel == null) {
                break missingId;
            }

            id = R.id.tenth_label;
            TextView tenthLabel = (TextView) h1.a_2.a(rootView, id);
            if (tenthLabel == null) {
                break missingId;
            }

            id = R.id.third_label;
            TextView thirdLabel = (TextView) h1.a_2.a(rootView, id);
            if (thirdLabel == null) {
                break missingId;
            }

            id = R.id.thirteenth_label;
            TextView thirteenthLabel = (TextView) h1.a_2.a(rootView, id);
            if (thirteenthLabel == null) {
                break missingId;
            }

            id = R.id.twelfth_label;
            TextView twelfthLabel = (TextView) h1.a_2.a(rootView, id);
            if (twelfthLabel == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order, which is the same name order.
            // Swapping two would wire labels to the wrong fields without any error.
            return new DesiredConditionSummaryBinding((LinearLayout) rootView, eighthLabel,
                    eleventhLabel, fifteenthLabel, fifthLabel, firstLabel, fourteenthLabel, fourthLabel,
                    ninthLabel, secondLabel, seventhLabel, sixteenthLabel, sixthLabel, tenthLabel, thirdLabel,
                    thirteenthLabel, twelfthLabel);
        }
        // getResourceName throws Resources.NotFoundException if the id is not a valid resource.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view fails fast with an exception, so callers never receive a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
