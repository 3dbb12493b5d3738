/*
 * Binds a feature card from a Special record, a separate summary string and a click listener. Each
 * setter stores its value, raises one bit, notifies observers and requests a rebind.
 * executeBindings copies and clears the bits under the lock and reads the record's fields only
 * when its bit or the catch-all bit is set. It then pushes those fields into the images and texts,
 * while the summary string and the listener each update their own view. Two views are resolved
 * only by id and are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.infra.api.model.home.search.special.Special;

public class SpecialFeatureBinding extends SpecialItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 9 and 10 hold views found by id; slots 0 to 8 come from views with expressions.
        sViewsWithIds.put(R.id.specialContentLayout, 9);
        sViewsWithIds.put(R.id.specialStaffLabel, 10);
    }

    public SpecialFeatureBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots, laid out as described above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private SpecialFeatureBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields, so onFieldChange handles nothing; each cast must match its slot
        // number.
        super(bindingComponent, root, 0
            , (com.dralara.employment.ui.common.customview.CoilImageView) bindings[1]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[2]
            , (com.dralara.employment.ui.common.customview.CoilImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[6]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[10]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[7]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.thumbnailImage.setTag(null);
        this.titleText.setTag(null);
        this.badgeImage.setTag(null);
        this.subtitleText.setTag(null);
        this.staffImage.setTag(null);
        this.labelText.setTag(null);
        this.nameText.setTag(null);
        this.tagText.setTag(null);
        this.rootContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit: the masks 0x9, 0xa and 0xc tested in executeBindings
                // each include it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 62, 20 and 48 each select one setter; any other id returns false, and a value of the
        // wrong type throws ClassCastException.
        if (62 == variableId) {
            setSpecial((Special) variable);
        }
        else if (20 == variableId) {
            setFeatureSummary((java.lang.String) variable);
        }
        else if (48 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSpecial(@Nullable Special Special) {
        this.special = Special;
        synchronized(this) {
            // Bit 0x1 feeds mask 0x9, which re-reads and reapplies every field of the record.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }
    public void setFeatureSummary(@Nullable String FeatureSummary) {
        // The summary string is stored in the inherited subtitle field, apart from the record's
        // own featureSummary; bit 0x2 feeds mask 0xa.
        this.subtitle = FeatureSummary;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        this.clickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc, which sets the listener on rootContainer.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared together under the lock, so a setter that runs
            // during this pass raises bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // special
        Special special = this.special;
        // featureSummary
        java.lang.String featureSummary = subtitle;
        // onClickListener
        android.view.View.OnClickListener onClickListener = clickListener;
        // special.shoulderCopy
        java.lang.String specialShoulderCopy = null;
        // special.featureSummary
        java.lang.String specialFeatureSummary = null;
        // special.staffImg
        java.lang.String specialStaffImg = null;
        // special.featureStaffLastname
        java.lang.String specialFeatureStaffLastname = null;
        // special.newFlg
        java.lang.String specialNewFlg = null;
        // special.featureImg
        java.lang.String specialFeatureImg = null;
        // special.featureName
        java.lang.String specialFeatureName = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null record leaves all seven locals null, so every text and image below is
                // passed null.
                if (special != null) {
                    // read special.shoulderCopy
                    specialShoulderCopy = special.getShoulderCopy();
                    // read special.featureSummary
                    specialFeatureSummary = special.getFeatureSummary();
                    // read special.staffImg
                    specialStaffImg = special.getStaffImg();
                    // read special.featureStaffLastname
                    specialFeatureStaffLastname = special.getFeatureStaffLastname();
                    // read special.newFlg
                    specialNewFlg = special.getNewFlg();
                    // read special.featureImg
                    specialFeatureImg = special.getFeatureImg();
                    // read special.featureName
                    specialFeatureName = special.getFeatureName();
                }
        }
        // Same mask as the read above, so the values applied here are the ones just read. Example:
        // after setSpecial alone the flags are 0x1; 0x1 & 0x9 applies the record, while 0x1 & 0xa
        // and 0x1 & 0xc are zero, so nameText and the listener are left untouched.
        if ((dirtyFlags & 0x9L) != 0) {

            ImageViewExtensionKt.loadCoilImage(this.thumbnailImage, specialFeatureImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, specialFeatureName);
            // The new flag is passed as the raw string, and updateVisibilityFromFlag decides how
            // it maps to visibility.
            ImageViewExtensionKt.updateVisibilityFromFlag(this.badgeImage, specialNewFlg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, specialShoulderCopy);
            ImageViewExtensionKt.loadCoilImage(this.staffImage, specialStaffImg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, specialFeatureStaffLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tagText, specialFeatureSummary);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // nameText shows the separate summary string set through setFeatureSummary, while the
            // record's featureSummary goes to tagText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, featureSummary);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The listener goes on rootContainer, so the whole card is the click target; null is
            // passed through as it is.
            this.rootContainer.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): special
        flag 1 (0x2L): featureSummary
        flag 2 (0x4L): onClickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
