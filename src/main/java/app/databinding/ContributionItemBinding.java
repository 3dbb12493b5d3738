/*
 * Data binding for a contribution list item that keeps a ContributionModel and, on rebind, loads
 * its image into the image view and its tag text into the title text. setContribution ORs bit 0x1
 * into a dirty mask and requests a rebind, while invalidateAll assigns 0x2 to force a full
 * refresh. executeBindings takes and clears the mask under the object lock. It reads the model
 * only if either bit is set, so a pass with neither bit touches no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public class ContributionItemBinding extends ContributionCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_ID_MAP;

    static {
        INCLUDES = null;
        VIEW_ID_MAP = new SparseIntArray();
        // Maps the divider id to slot 3 of the four-slot bindings array; mapBindings fills the
        // remaining slots.
        VIEW_ID_MAP.put(R.id.divider, 3);
    }
    /**
     * Starts as -1, with every bit set, so the binding counts as dirty even before the
     * constructor's invalidateAll runs.
     */
    private long dirtyFlags = -1;

    public ContributionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEW_ID_MAP));
    }

    private ContributionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (com.dralara.employment.ui.tabs.home.categories.contribution.ContributionCategoryItemLayout) bindings[0]
                , (com.dralara.employment.ui.common.customview.CoilImageView) bindings[1]
                , (android.view.View) bindings[3]
                , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
        );
        // Clears the binding tags that mapBindings read from these views.
        this.layout.setTag(null);
        this.image.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so 0x2 replaces pending bits; because executeBindings
                // tests 0x3, the full refresh still rereads the model.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the contribution variable, the same number passed to
        // notifyPropertyChanged in the setter; any other id is ignored and reported with false.
        if (11 == variableId) {
            setContribution((com.dralara.employment.infra.api.model.common.ContributionModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContribution(@Nullable com.dralara.employment.infra.api.model.common.ContributionModel Contribution) {
        this.model = Contribution;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never marks this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String contributionContributeImage = null;
        com.dralara.employment.infra.api.model.common.ContributionModel contribution = this.model;
        java.lang.String contributionContributeTagText = null;

        // True when the model was set (0x1) or everything was invalidated (0x2); for example, a
        // mask of 0x2 after invalidateAll still reads the current model.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model both values stay null, and those nulls are still pushed to the
                // image loader and the text view below.
                if (contribution != null) {
                    // read contribution.contributeImage
                    contributionContributeImage = contribution.getContributeImage();
                    // read contribution.contributeTagText
                    contributionContributeTagText = contribution.getContributeTagText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.dralara.employment.extension.ImageViewExtensionKt.loadCoilImage(this.image, contributionContributeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, contributionContributeTagText);
        }
    }
}
