/*
 * Shows a recommendation tag's text in a single text view. setRecommendTag stores the model, marks
 * bit 0x1 and requests a rebind. executeBindings() takes and clears the flags under the lock, and
 * when the model bit or the full-rebind bit 0x2 is set it writes the model's contribute-tag text,
 * or null if there is no model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public class RecommendTagBindingImpl extends RecommendTagBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final LinearLayout tagContainer;

    /**
     * Starts with every bit set. The invalidateAll() call in the constructor then overwrites it with the
     * full-rebind bit alone.
     */
    private long dirtyFlags = -1;

    public RecommendTagBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: slot 0 is the container layout and slot 1 is the tag text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RecommendTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonMultiLanguageTextView) bindings[1]
        );
        this.tagContainer = (LinearLayout) bindings[0];
        this.tagContainer.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 38 is the only variable this layout accepts; any other id returns false.
        if (38 == variableId) {
            setRecommendTag((com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRecommendTag(RecommendTagResultModel RecommendTag) {
        this.mRecommendTag = RecommendTag;
        synchronized (this) {
            // The model bit falls within mask 3 in executeBindings(), together with the
            // full-rebind bit 0x2.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock keeps a setter that runs during the pass
        // from being lost; that setter marks the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // field declarations
        java.lang.String recommendTagContributeTagText = null;
        // local variable initialization
        com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel localRecommendTag = mRecommendTag;

        // local variable calculator
        if ((dirtyFlags & 3) != 0) {
            // With a null model, the text stays null, so the view is cleared rather than keeping
            // stale text.
            if (localRecommendTag != null) {
                // read recommendTag.contributeTagText
                recommendTagContributeTagText = localRecommendTag.getContributeTagText();
            }
        }
        // Set UI
        if ((dirtyFlags & 3) != 0) {
            // The text is written only in a pass where mask 3 matched, the same condition under
            // which it was read.
            TextViewBindingAdapter.setText(this.tagText, recommendTagContributeTagText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                // Any set bit, including the 0x2 left by invalidateAll(), means a pass is still
                // pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Forces the next pass to rewrite the tag text whatever the model bit says.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never cause a rebind.
        return false;
    }

}
