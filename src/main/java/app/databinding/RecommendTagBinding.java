/*
 * Base binding for a single tag text view bound from one RecommendTagResultModel. The constructor
 * forwards the shared arguments to ViewDataBinding and keeps the text view, and the abstract
 * setter leaves storing and applying the model to the implementing class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class RecommendTagBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CommonMultiLanguageTextView tagText;

    // variables
    protected RecommendTagResultModel mRecommendTag;

    protected RecommendTagBinding(@Nullable Object bindingComponent,
                                @NonNull View root,
                                int localFieldCount,
                                @NonNull CommonMultiLanguageTextView tagText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tagText = tagText;
    }

    public abstract void setRecommendTag(@Nullable RecommendTagResultModel item);
}
