package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSpotLightThumbnailIconView;

import java.util.List;

/**
 * Dirty bits are 0x1 from setEnabledFlag, 0x2 title, 0x4 spotLightModel, 0x8 from setVisibleFlag
 * and 0x10 for a full rebind. Bits 0x20 to 0x400 only record which VISIBLE/GONE branch was taken.
 */
public class SpotLightItemBinding2 extends SpotLightItemBinding {

    /**
     * No included layouts, so mapBindings receives null.
     */
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final SparseIntArray viewIdMap;

    static {
        // Twelve slots in all; the two views that have an id but no expression take slots 10 and
        // 11.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.spot_light_layout, 10);
        viewIdMap.put(R.id.spot_light_text, 11);
    }

    /**
     * Starts with every bit set, so the first pass binds everything.
     */
    private long mDirtyFlags = -1;

    public SpotLightItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Each numeric id matches the one its setter notifies with. Unknown ids return false.
        boolean handled = true;
        if (26 == variableId) {
            setEnabledFlag((Boolean) variable);
        } else if (20 == variableId) {
            setTitle((String) variable);
        } else if (63 == variableId) {
            setSpotLightModel((SpotLightModel) variable);
        } else if (25 == variableId) {
            setVisibleFlag((Boolean) variable);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public void setTitle(String Title) {
        this.title = Title;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    /**
     * Stores into the enabledFlag field and sets bit 0x8, so this value decides whether
     * bottomDivider is shown.
     */
    @Override
    public void setVisibleFlag(Boolean VisibleFlag) {
        this.enabledFlag = VisibleFlag;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    /**
     * Stores into the visibleFlag field and sets bit 0x1, so this value decides whether divider is
     * shown.
     */
    @Override
    public void setEnabledFlag(Boolean EnabledFlag) {
        this.visibleFlag = EnabledFlag;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public void setSpotLightModel(SpotLightModel SpotLightModel) {
        this.spotLightModel = SpotLightModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a setter that runs during this pass
        // schedules a later one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // visibleFlag {@link Boolean}
        Boolean visibleFlag = this.visibleFlag;
        // title
        String title = this.title;
        // spotLightModel {@link SpotLightModel}
        SpotLightModel spotLightModel = this.spotLightModel;
        // enabledFlag {@link Boolean}
        Boolean enabledFlag = this.enabledFlag;
        // visibleFlag ? VISIBLE : GONE
        int visibleFlagVisibility = 0;
        // spotLightModel.staff_id_lastname
        String spotLightModelStaffIdLastname = null;
        // spotLightModel.title
        String spotLightModelTitle = null;
        // spotLightModel.work_img
        List<String> spotLightModelWorkImg = null;
        // spotLightModel.work_img != null && spotLightModel.work_img.size() > 0
        boolean spotLightModelWorkImgNotEmpty = false;
        // spotLightModel.sub_title
        String spotLightModelSubTitle = null;
        // spotLightModel.staff_img
        String spotLightModelStaffImg = null;
        // spotLightModel.new_flag
        String spotLightModelNewFlag = null;
        // spotLightModelWorkImgNotEmpty ? VISIBLE : GONE
        int spotLightModelWorkImgVisibility = 0;
        // enabledFlag ? VISIBLE : GONE
        int enabledFlagVisibility = 0;

        if ((dirtyFlags & 0x11L) != 0) {
            // safeUnbox turns null into false, so an unset flag gives GONE.
            boolean visibleFlagUnboxed = ViewDataBinding.safeUnbox(visibleFlag);
            // The branch bit records which result was chosen; no step in this method reads it.
            dirtyFlags |= visibleFlagUnboxed ? 0x100L : 0x80L;
            visibleFlagVisibility = visibleFlagUnboxed ? View.VISIBLE : View.GONE;
        }
        // 0x14 means spotLightModel changed or a full rebind is pending. A null model leaves every
        // value null, which clears the texts and images.
        if ((dirtyFlags & 0x14L) != 0) {
            if (spotLightModel != null) {
                // read spotLightModel.staff_id_lastname
                spotLightModelStaffIdLastname = spotLightModel.getStaff_id_lastname();
                // read spotLightModel.title
                spotLightModelTitle = spotLightModel.getTitle();
                // read spotLightModel.work_img
                spotLightModelWorkImg = spotLightModel.getWork_img();
                // read spotLightModel.sub_title
                spotLightModelSubTitle = spotLightModel.getSub_title();
                // read spotLightModel.staff_img
                spotLightModelStaffImg = spotLightModel.getStaff_img();
                // read spotLightModel.new_flag
                spotLightModelNewFlag = spotLightModel.getNew_flag();
            }

            // A null or empty work_img list hides the icon row; a list of 2 URLs gives VISIBLE.
            spotLightModelWorkImgNotEmpty = spotLightModelWorkImg != null && spotLightModelWorkImg.size() > 0;
            dirtyFlags |= spotLightModelWorkImgNotEmpty ? 0x40L : 0x20L;
            spotLightModelWorkImgVisibility = spotLightModelWorkImgNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // A null flag unboxes to false, so bottomDivider is GONE.
            boolean enabledFlagUnboxed = ViewDataBinding.safeUnbox(enabledFlag);
            dirtyFlags |= enabledFlagUnboxed ? 0x400L : 0x200L;
            enabledFlagVisibility = enabledFlagUnboxed ? View.VISIBLE : View.GONE;
        }
        // The visibility is set before the icons are bound, and both come from the same list.
        if ((dirtyFlags & 0x14L) != 0) {
            com.dralara.employment.ui.jobdetail.spotlight.SpotLightBindingsKt.bindImageUrl(this.thumbnailImage, spotLightModelStaffImg);
            TextViewBindingAdapter.c(this.titleView, spotLightModelStaffIdLastname);
            com.dralara.employment.ui.jobdetail.spotlight.SpotLightBindingsKt.bindImageFlag(this.iconView, spotLightModelNewFlag);
            TextViewBindingAdapter.c(this.valueView, spotLightModelSubTitle);
            this.thumbnailIcon.setVisibility(spotLightModelWorkImgVisibility);
            com.dralara.employment.ui.jobdetail.spotlight.SpotLightBindingsKt.bindThumbnailIcons(this.thumbnailIcon, spotLightModelWorkImg);
            TextViewBindingAdapter.c(this.badgeView, spotLightModelTitle);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.divider.setVisibility(visibleFlagVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            TextViewBindingAdapter.c(this.labelView, title);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.bottomDivider.setVisibility(enabledFlagVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // With no child bindings, only this binding's own flags count.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set; it satisfies every test in executeBindings.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no field change is ever handled.
        switch (localFieldId) {

        }
        return false;
    }

    /**
     * Index 0 is the container root, 1 to 9 are bound views and 10 to 11 are id-only views. The
     * order must match the base constructor's parameters.
     */
    private SpotLightItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[10]
                , (CoilImageView) bindings[6]
                , (CommonMultiLanguageTextView) bindings[7]
                , (CommonMultiLanguageTextView) bindings[11]
                , (View) bindings[9]
                , (ImageView) bindings[4]
                , (LinearLayout) bindings[0]
                , (CommonMultiLanguageTextView) bindings[8]
                , (CommonMultiLanguageTextView) bindings[5]
                , (CmnSpotLightThumbnailIconView) bindings[2]
                , (CommonMultiLanguageTextView) bindings[3]
                , (View) bindings[1]
        );
        this.thumbnailImage.setTag(null);
        this.titleView.setTag(null);
        this.divider.setTag(null);
        this.iconView.setTag(null);
        this.container.setTag(null);
        this.labelView.setTag(null);
        this.valueView.setTag(null);
        this.thumbnailIcon.setTag(null);
        this.badgeView.setTag(null);
        this.bottomDivider.setTag(null);
        this.setRootTag(root);
        // initialize invalidate all
        this.invalidateAll();
    }

}
