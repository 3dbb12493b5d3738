/*
 * Base binding for an interview block with title, body and name texts, an image, two linear
 * layouts and a spacer, bound from one JobDetailInterviewModel. The constructor forwards the
 * shared arguments to ViewDataBinding and stores the seven views. The abstract setter lets the
 * implementing class store and apply the model, and getInterviewModel reads back the protected
 * field.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailInterviewModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailInterviewBinding extends ViewDataBinding {

    // views
    @NonNull
    public final View spacer;
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CommonMultiLanguageTextView bodyText;
    @NonNull
    public final CoilImageView image;
    @NonNull
    public final CommonMultiLanguageTextView nameText;
    @NonNull
    public final LinearLayout footerLayout;

    // variables
    protected JobDetailInterviewModel mInterviewModel;

    /**
     * bodyText comes before contentLayout here, unlike the field order; the three text views and
     * the two LinearLayouts share types, so a swapped argument compiles silently.
     */
    protected JobDetailInterviewBinding(@Nullable Object bindingComponent,
                                      @NonNull View root,
                                      int localFieldCount,
                                      @NonNull View spacer,
                                      @NonNull CommonMultiLanguageTextView titleText,
                                      @NonNull CommonMultiLanguageTextView bodyText,
                                      @NonNull LinearLayout contentLayout,
                                      @NonNull CoilImageView image,
                                      @NonNull CommonMultiLanguageTextView nameText,
                                      @NonNull LinearLayout footerLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.spacer = spacer;
        this.titleText = titleText;
        this.bodyText = bodyText;
        this.contentLayout = contentLayout;
        this.image = image;
        this.nameText = nameText;
        this.footerLayout = footerLayout;
    }

    public abstract void setInterviewModel(@Nullable JobDetailInterviewModel item);

    /**
     * Returns null until an implementation has assigned mInterviewModel, and afterwards whatever
     * it last stored.
     */
    @Nullable
    public JobDetailInterviewModel getInterviewModel() {
        return mInterviewModel;
    }
}
