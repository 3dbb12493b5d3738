/*
 * Binds one spotlight list item from three inputs: a SpotLightModel, a label string and a Boolean
 * set through setShowNewFlag. Each setter stores its value, ORs its own dirty bit and requests a
 * rebind; executeBindings then snapshots the flags and rewrites only the views whose inputs
 * changed. The model drives the staff image, name, title, subtitle, new-flag icon and thumbnail
 * icons; the Boolean drives the highlight view; the label fills its own text view. invalidateAll
 * sets the one bit that every group's mask contains, so all bound views are rewritten.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.spotlight.SpotlightCategoryThumbnailKt;
import com.dralara.employment.util.CmnSpotLightThumbnailIconView;

import java.util.List;

public class SpotLightItemBinding3 extends SpotLightBindingBase {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only info_layout and caption_text are found by id, in slots 9 and 10; mapBindings fills
     * slots 0 to 8 from the layout itself, for eleven slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // dirty bits: 0x1 highlight, 0x2 label, 0x4 spotLight, 0x8 invalidate all
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.info_layout, 9);
        sViewsWithIds.put(R.id.caption_text, 10);
    }

    public SpotLightItemBinding3(@androidx.annotation.NonNull DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpotLightItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[9]
                , (CoilImageView) bindings[6]
                , (CommonMultiLanguageTextView) bindings[7]
                , (CommonMultiLanguageTextView) bindings[10]
                , (View) bindings[8]
                , (ImageView) bindings[3]
                , (LinearLayout) bindings[0]
                , (CommonMultiLanguageTextView) bindings[5]
                , (CommonMultiLanguageTextView) bindings[4]
                , (CmnSpotLightThumbnailIconView) bindings[1]
                , (CommonMultiLanguageTextView) bindings[2]
        );
        // Every view that executeBindings writes, plus the root, has its tag cleared once mapped;
        // the two id-only views keep theirs.
        this.staffImage.setTag(null);
        this.staffNameText.setTag(null);
        this.highlightView.setTag(null);
        this.newFlagImage.setTag(null);
        this.rootLayout.setTag(null);
        this.labelText.setTag(null);
        this.subTitleText.setTag(null);
        this.thumbnailIconView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void setLabel(@androidx.annotation.Nullable String Label) {
        this.label = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    /**
     * The value goes into the highlight field, which executeBindings turns into the highlight
     * view's visibility; variable id 26 routes here.
     */
    public void setShowNewFlag(@androidx.annotation.Nullable Boolean showNewFlag) {
        this.highlight = showNewFlag;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSpotLight(@androidx.annotation.Nullable SpotLightModel spotLight) {
        this.spotLight = spotLight;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Flags are copied and cleared under one lock, so a setter running during the bind marks a
        // bit for the next pass instead of being lost.
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        Boolean highlight = this.highlight;
        String label = this.label;
        SpotLightModel spotLight = this.spotLight;
        // Mask 0x9 is the highlight bit plus the invalidate-all bit.
        long highlightDirty = dirtyFlags & 0x9L;
        int thumbnailVisibility = 0;
        int highlightVisibility;
        if (highlightDirty != 0L) {
            // safeUnbox turns null into false: true gives VISIBLE, while false or null gives GONE.
            boolean showHighlight = ViewDataBinding.safeUnbox(highlight);
            if (highlightDirty != 0L) {
                dirtyFlags |= showHighlight ? 0x80L : 0x40L;
            }
            highlightVisibility = showHighlight ? View.VISIBLE : View.GONE;
        } else {
            highlightVisibility = 0;
        }
        // Mask 0xc is the spotLight bit plus the invalidate-all bit; the higher bits ORed in above
        // never touch it.
        long spotLightDirty = dirtyFlags & 0xcL;
        List<String> spotLightWorkImg = null;
        String spotLightStaffImg = null;
        String spotLightNewFlag;
        String spotLightStaffIdLastname;
        String spotLightTitle;
        String spotLightSubTitle;
        if (spotLightDirty != 0L) {
            if (spotLight != null) {
                spotLightStaffIdLastname = spotLight.getStaff_id_lastname();
                spotLightTitle = spotLight.getTitle();
                spotLightWorkImg = spotLight.getWork_img();
                spotLightSubTitle = spotLight.getSub_title();
                spotLightStaffImg = spotLight.getStaff_img();
                spotLightNewFlag = spotLight.getNew_flag();
            } else {
                spotLightNewFlag = null;
                spotLightStaffIdLastname = null;
                spotLightTitle = null;
                spotLightSubTitle = null;
                spotLightStaffImg = null;
            }
            // A model whose work image list has two entries shows the thumbnail icons; an empty
            // list, a null list or a null model gives GONE.
            boolean hasWorkImg = spotLightWorkImg != null && spotLightWorkImg.size() > 0;
            if (spotLightDirty != 0L) {
                dirtyFlags |= hasWorkImg ? 0x20L : 0x10L;
            }
            thumbnailVisibility = hasWorkImg ? View.VISIBLE : View.GONE;
        } else {
            // These nulls are never written, because the view writes below are guarded by the same
            // 0xc mask.
            spotLightStaffIdLastname = null;
            spotLightWorkImg = null;
            spotLightTitle = null;
            spotLightNewFlag = null;
            spotLightSubTitle = null;
        }
        // With a null model every text, the staff image and the work image list reach their
        // adapters as null.
        if ((dirtyFlags & 0xcL) != 0) {
            ImageViewExtensionKt.loadCoilImage(this.staffImage, spotLightStaffImg);
            TextViewBindingAdapter.setText(this.staffNameText, spotLightStaffIdLastname);
            ImageViewExtensionKt.updateVisibilityFromFlag(this.newFlagImage, spotLightNewFlag);
            TextViewBindingAdapter.setText(this.subTitleText, spotLightSubTitle);
            this.thumbnailIconView.setVisibility(thumbnailVisibility);
            SpotlightCategoryThumbnailKt.bindThumbnailIcons(this.thumbnailIconView, spotLightWorkImg);
            TextViewBindingAdapter.setText(this.titleText, spotLightTitle);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The 0 fallback is never applied, since this write uses the same 0x9 mask that
            // computed the value.
            this.highlightView.setVisibility(highlightVisibility);
        }
        // Mask 0xa covers the label bit and invalidate-all; a null label is passed straight to
        // setText.
        if ((dirtyFlags & 0xaL) != 0) {
            TextViewBindingAdapter.setText(this.labelText, label);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's flags are checked, as the item has no included layouts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Ids 26, 20 and 63 match the ones the three setters pass to notifyPropertyChanged; any
        // other id returns false and changes nothing.
        boolean variableSet = true;
        if (26 == variableId) {
            setShowNewFlag((Boolean) variable);
        }
        else if (20 == variableId) {
            setLabel((String) variable);
        }
        else if (63 == variableId) {
            setSpotLight((SpotLightModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
