/*
 * Binds one job-list row from a JobListNormalGridProperty: occupation, company and salary texts,
 * the interest icon, flag icons on arrowView and a thumbnail shown for only one site id. The logo
 * comes from the string stored by setStatusText. setItem sets bit 1, setStatusText sets bit 2 and
 * invalidateAll sets bit 4. executeBindings updates the item-driven views under mask 5 and the
 * logo under mask 6, so changing one input leaves the other group untouched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.extension.ViewExtensionsKt;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.InterestImageView;
import com.dralara.employment.ui.joblist.normal.JobListNormalGridProperty;

import bindingadapter.JobDetailBindingAdapter;

public class JobListItemBinding2 extends JobListItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1;

    public JobListItemBinding2(DataBindingComponent bindingComponent, View view) {
        // Nine slots: slot 0 is the FrameLayout root, slots 1 to 7 are bound views, and slot 8 is
        // the divider from sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    private JobListItemBinding2(DataBindingComponent bindingComponent, View view, Object[] objArr) {
        super(bindingComponent, view, 0, (CommonMultiLanguageTextView) objArr[6], (ImageView) objArr[1], (ImageView) objArr[4], (InterestImageView) objArr[3], (View) objArr[8], (ImageView) objArr[2], (CommonMultiLanguageTextView) objArr[5], (CommonMultiLanguageTextView) objArr[7]);
        this.titleView.setTag(null);
        this.logoView.setTag(null);
        this.thumbnailView.setTag(null);
        this.interestIcon.setTag(null);
        this.arrowView.setTag(null);
        this.mboundView0 = (FrameLayout) objArr[0];
        this.mboundView0.setTag(null);
        this.subtitleView.setTag(null);
        this.footerView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 8);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        // Id 14 takes the item and id 23 takes the status string; any other id returns false.
        if (14 == i) {
            setItem((JobListNormalGridProperty) obj);
            return true;
        } else if (23 != i) {
            return false;
        } else {
            setStatusText((String) obj);
            return true;
        }
    }

    public void setItem(JobListNormalGridProperty jobListNormalGridProperty) {
        this.mViewModel = jobListNormalGridProperty;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    public void setStatusText(String str) {
        // The string is kept in mJobId, which executeBindings passes to setLogoImage for logoView.
        this.mJobId = str;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        JobListNormalGridProperty jobListNormalGridProperty = this.mViewModel;
        String str = this.mJobId;
        boolean z = false;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        long j2 = j & 5;
        if (j2 != 0) {
            String siteId = null;
            // With no item, every string and siteId stay null, so z is false and the thumbnail is
            // hidden.
            if (jobListNormalGridProperty != null) {
                str2 = jobListNormalGridProperty.getOccupationName();
                str3 = jobListNormalGridProperty.getCompanyName();
                // The id is compared as text: String.valueOf turns a site id of 1 into "1", which
                // makes z true and shows the thumbnail, while 2 gives "2" and hides it.
                siteId = String.valueOf(jobListNormalGridProperty.getSiteId());
                str4 = jobListNormalGridProperty.getSalary();
                str5 = jobListNormalGridProperty.getCloseSoonFlg();
                str6 = jobListNormalGridProperty.getNewFlg();
                str7 = jobListNormalGridProperty.getAlreadyInterestedFlg();
            }
            if (siteId != null) {
                z = siteId.equals("1");
            }
            if (j2 != 0) {
                if (z) {
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
        }
        long j3 = j & 6;
        if ((5 & j) != 0) {
            // titleView takes the occupation, subtitleView the company and footerView the salary.
            TextViewBindingAdapter.setText(this.titleView, str2);
            ViewExtensionsKt.setVisibleOrGone(this.thumbnailView, z);
            this.interestIcon.setAlreadyInterestedFlg(str7);
            // The new flag and the close-soon flag are passed in that order and together decide
            // the icon on arrowView.
            ImageViewExtensionKt.updateFlagIcons(this.arrowView, str6, str5);
            TextViewBindingAdapter.setText(this.subtitleView, str3);
            TextViewBindingAdapter.setText(this.footerView, str4);
        }
        // Mask 6 updates the logo only after setStatusText or a full invalidation, so replacing
        // only the item keeps the current logo.
        if (j3 != 0) {
            JobDetailBindingAdapter.setLogoImage(this.logoView, str);
        }
    }
}
