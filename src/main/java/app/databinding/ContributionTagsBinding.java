/*
 * Fills three clickable tag cards from three tag models and routes a tap on any card to a view
 * model. Each setter stores its model, sets a dirty bit (third 0x1, first 0x2, second 0x4, view
 * model 0x8) and requests a rebind. executeBindings reads image and text only for cards whose bit
 * or the full-rebind bit 0x10 is set, so changing one tag leaves the other two cards untouched.
 * Three generated click listeners, created once with source ids 1 to 3, call handleClick.
 * handleClick picks the matching tag at click time and passes its URL to the view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.dralara.employment.R;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel;

public class ContributionTagsBinding extends RecommendTagBindingBase implements OnClickListener.Listener{

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views located by id instead of binding tag take slots 10 to 13; slots 0 to 9 are the tagged
     * item, image and text views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.first_tag_container, 11);
        sViewsWithIds.put(R.id.second_tag_container, 12);
        sViewsWithIds.put(R.id.third_tag_container, 13);
    }
    // views
    private final LinearLayout rootLayout;
    /**
     * Three item layouts, each with its image and text, in the order first, second, third; these
     * are the targets of the click listeners.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout firstItem;
    private final android.widget.ImageView firstImage;
    private final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView firstText;
    private final androidx.constraintlayout.widget.ConstraintLayout secondItem;
    private final android.widget.ImageView secondImage;
    private final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView secondText;
    private final androidx.constraintlayout.widget.ConstraintLayout thirdItem;
    private final android.widget.ImageView thirdImage;
    private final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView thirdText;
    // listeners
    private final android.view.View.OnClickListener secondClickListener;
    /**
     * The listeners are fixed for the life of the binding, and each carries the source id that
     * handleClick uses to choose its tag.
     */
    private final android.view.View.OnClickListener thirdClickListener;
    private final android.view.View.OnClickListener firstClickListener;
    // variables
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 14 slots, matching the indices the private constructor reads.
     */
    public ContributionTagsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Ids 39, 40 and 41 are the first, second and third tag models and 74 the view model. Any
     * other id returns false, and a wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (41 == variableId) {
            setThirdTagModel((com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel) variable);
        }
        else if (39 == variableId) {
            setFirstTagModel((com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel) variable);
        }
        else if (40 == variableId) {
            setSecondTagModel((com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel) variable);
        }
        else if (74 == variableId) {
            setViewModel((com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 marks the first card; notifyPropertyChanged(39) tells observers of this binding that
     * the first tag changed.
     */
    public void setFirstTagModel(RecommendTagResultModel firstTagModel) {

        this.firstTag = firstTagModel;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    /**
     * Bit 0x4 marks the second card, matched by mask 0x14 in executeBindings.
     */
    public void setSecondTagModel(RecommendTagResultModel secondTagModel) {

        this.secondTag = secondTagModel;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    /**
     * Bit 0x1 belongs to the third card, matched by mask 0x11.
     */
    public void setThirdTagModel(RecommendTagResultModel thirdTagModel) {

        this.thirdTag = thirdTagModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    /**
     * Bit 0x8 is set here, but executeBindings tests no mask containing it. The view model is read
     * only when a click is handled, so swapping it needs no view update.
     */
    public void setViewModel(com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel viewModel) {

        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These locals stay null when their tag is null or its bit is clear. With a clear bit the
        // matching view updates below are skipped, so that null is never applied.
        java.lang.String thirdTagModelContributeImage = null;
        java.lang.String thirdTagModelContributeTagText = null;;
        java.lang.String firstTagModelContributeImage = null;
        java.lang.String firstTagModelContributeTagText = null;;
        java.lang.String secondTagModelContributeImage = null;
        java.lang.String secondTagModelContributeTagText = null;;
        com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel thirdTag = this.thirdTag;
        com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel firstTag = this.firstTag;
        com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel secondTag = this.secondTag;

        // Mask 0x11 matches the third-tag bit or a full rebind.
        if ((dirtyFlags & 0x11L) != 0) {


                if (thirdTag != null) {
                    // read thirdTagModel.contributeImage
                    thirdTagModelContributeImage = thirdTag.getContributeImage();
                    // read thirdTagModel.contributeTagText
                    thirdTagModelContributeTagText = thirdTag.getContributeTagText();
                }
        }
        // Mask 0x12 matches the first-tag bit or a full rebind.
        if ((dirtyFlags & 0x12L) != 0) {


                if (firstTag != null) {
                    // read firstTagModel.contributeImage
                    firstTagModelContributeImage = firstTag.getContributeImage();
                    // read firstTagModel.contributeTagText
                    firstTagModelContributeTagText = firstTag.getContributeTagText();
                }
        }
        // Mask 0x14 matches the second-tag bit or a full rebind. Trace: after only
        // setSecondTagModel the flags are 0x4, so this block runs while masks 0x12 and 0x11 give
        // zero, and the other cards keep their content.
        if ((dirtyFlags & 0x14L) != 0) {


                if (secondTag != null) {
                    // read secondTagModel.contributeImage
                    secondTagModelContributeImage = secondTag.getContributeImage();
                    // read secondTagModel.contributeTagText
                    secondTagModelContributeTagText = secondTag.getContributeTagText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners never change, so they are attached only on a full rebind (bit 0x10).
            this.firstItem.setOnClickListener(firstClickListener);
            this.secondItem.setOnClickListener(secondClickListener);
            this.thirdItem.setOnClickListener(thirdClickListener);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // A null first tag passes a null image URL and null text on here, rather than skipping
            // the update.
            com.dralara.employment.extension.ImageViewExtensionKt.loadCachedImage(this.firstImage, firstTagModelContributeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, firstTagModelContributeTagText);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            com.dralara.employment.extension.ImageViewExtensionKt.loadCachedImage(this.secondImage, secondTagModelContributeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, secondTagModelContributeTagText);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            com.dralara.employment.extension.ImageViewExtensionKt.loadCachedImage(this.thirdImage, thirdTagModelContributeImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdText, thirdTagModelContributeTagText);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // tag model of the clicked item
        com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel tagModel;
        // sourceId is the id given to each generated listener in the constructor: 1, 2 and 3 pick
        // the first, second and third tag, and any other id returns without action. The field is
        // read at click time, so the tag current at the tap is used.
        switch(sourceId) {
            case 1: {
                tagModel = firstTag;
                break;
            }
            case 2: {
                tagModel = secondTag;
                break;
            }
            case 3: {
                tagModel = thirdTag;
                break;
            }
            default: {
                return;
            }
        }
        // Without a view model or a tag for the tapped card the click is dropped, so a card tapped
        // before its data is set does nothing.
        com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel vmGetViewModel = viewModel;
        if (vmGetViewModel == null || tagModel == null) {
            return;
        }
        // read viewModel.selectTagWithType(tagModel.url, false)
        vmGetViewModel.selectTagWithType(tagModel.getUrl(), false);
    }
    /**
     * Checks only this binding's flags, since this layout has no included bindings.
     */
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
    public void invalidateAll() {
        // 0x10 is the full-rebind bit, and every mask tested in executeBindings contains it.
        synchronized(this) {
                dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * The superclass receives the three tag containers from slots 11 to 13 and the view in slot
     * 10. Local field count 0 means nothing is observed.
     */
    private ContributionTagsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            );
        // Each tagged view's marker tag is cleared once the view is captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.firstItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.firstItem.setTag(null);
        this.firstImage = (android.widget.ImageView) bindings[2];
        this.firstImage.setTag(null);
        this.firstText = (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3];
        this.firstText.setTag(null);
        this.secondItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.secondItem.setTag(null);
        this.secondImage = (android.widget.ImageView) bindings[5];
        this.secondImage.setTag(null);
        this.secondText = (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[6];
        this.secondText.setTag(null);
        this.thirdItem = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.thirdItem.setTag(null);
        this.thirdImage = (android.widget.ImageView) bindings[8];
        this.thirdImage.setTag(null);
        this.thirdText = (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[9];
        this.thirdText.setTag(null);
        setRootTag(root);
        // listeners
        this.secondClickListener = new com.dralara.employment.generated.callback.OnClickListener(this, 2);
        this.thirdClickListener = new com.dralara.employment.generated.callback.OnClickListener(this, 3);
        this.firstClickListener = new com.dralara.employment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

}
