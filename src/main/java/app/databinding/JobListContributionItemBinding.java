/*
 * Binds one recommended work, looked up in a JobListContributionViewModel by list position, to a
 * contribution card: company and occupation text, employment-type icons, flag icons, publication
 * period, the already-interested flag and an included badge binding. Dirty bits are 1 for a change
 * reported by the included binding, 2 for position, 4 for view model and 8 for a full invalidate.
 * executeBindings rereads the work when bit 2, 4 or 8 is set, wires the two click listeners only
 * on a full invalidate, and always flushes the included binding last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.infra.api.model.joblist.WorkListSearchModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconUtilsKt;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

import java.util.List;

import bindingadapter.JobDetailBindingAdapter;

public class JobListContributionItemBinding extends CompanyCardBinding2 implements OnClickListener.Listener {
    /**
     * The size of 13 matches the 13 binding slots passed to mapBindings.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    private static final SparseIntArray sViewsWithIds;
    private final View.OnClickListener applyListener;
    private final RelativeLayout badgeContainer;
    private final LinearLayout contentLayout;
    private long mDirtyFlags;
    private final View.OnClickListener openDetailListener;

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so callers waiting on this binding
        // also wait on the badge.
        if (this.contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    static {
        // Slot 3, the badge container, hosts an include of layout_not_engage_badge whose binding
        // lands in slot 9.
        sIncludes.setIncludes(3, new String[]{"layout_not_engage_badge"}, new int[]{9}, new int[]{R.layout.layout_not_engage_badge});
        sViewsWithIds = new SparseIntArray();
        // These three views are found by id and fill slots 10 to 12.
        sViewsWithIds.put(R.id.contribution_image_frame, 10);
        sViewsWithIds.put(R.id.company_detail_view, 11);
        sViewsWithIds.put(R.id.contribution_footer_layout, 12);
    }

    public JobListContributionItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, sIncludes, sViewsWithIds));
    }

    private JobListContributionItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // A local field count of 1 reserves field id 0 for observing the included binding, which
        // onFieldChange routes to onNotEngageBadgeChange.
        super(dataBindingComponent, view, 1, (CustomCompanyDetailView) objArr[11], (CommonMultiLanguageTextView) objArr[5], (EmploymentTypeIconListView) objArr[6], (FrameLayout) objArr[10], (LinearLayout) objArr[8], (ImageView) objArr[2], (RelativeLayout) objArr[1], (ImageToggleBinding) objArr[9], (CommonMultiLanguageTextView) objArr[4], (CommonMultiLanguageTextView) objArr[7], (LinearLayout) objArr[12]);
        this.mDirtyFlags = -1;
        this.titleView.setTag((Object) null);
        this.employmentTypeView.setTag((Object) null);
        this.bottomLayout.setTag((Object) null);
        this.iconView.setTag((Object) null);
        this.headerLayout.setTag((Object) null);
        this.contentLayout = (LinearLayout) objArr[0];
        this.contentLayout.setTag((Object) null);
        this.badgeContainer = (RelativeLayout) objArr[3];
        this.badgeContainer.setTag((Object) null);
        // Makes this binding the container of the included badge binding.
        setContainedBinding(this.contentBinding);
        this.leftTextView.setTag((Object) null);
        this.rightTextView.setTag((Object) null);
        setRootTag(view);
        // Callback ids 1 and 2 are the values handleClick switches on. The instances are created
        // once here and reused by every bind.
        this.openDetailListener = new OnClickListener(this, 1);
        this.applyListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    private boolean onNotEngageBadgeChange(ImageToggleBinding imageToggleBinding, int i) {
        // Only field id 0 marks bit 1 and returns true; any other field id is reported as
        // unhandled.
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        boolean z;
        // Id 24 carries an Integer that auto-unboxes into setPosition(int), so a null value throws
        // NullPointerException.
        if (24 == i) {
            setPosition((Integer) obj);
            z = true;
        } else if (74 != i) {
            z = false;
        } else {
            setViewModel((JobListContributionViewModel) obj);
            z = true;
        }
        return z;
    }

    public void setPosition(int i) {
        this.mPosition = i;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    public void setViewModel(JobListContributionViewModel jobListContributionViewModel) {
        this.mViewModel = jobListContributionViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    // Callback id 1 opens the work's URL, id 2 reports the interest click.
    @Override
    public final void handleClick(int i, View view) {
        if (i != 1) {
            if (i == 2) {
                // The work is looked up again from the current position, so a position changed
                // since the last bind is used. A null view model ignores the click.
                int currentPosition = this.mPosition;
                JobListContributionViewModel jobListContributionViewModel = this.mViewModel;
                if (jobListContributionViewModel != null) {
                    jobListContributionViewModel.onInterestedClicked(jobListContributionViewModel.getRecommendWorkAt(currentPosition));
                }
            }
        } else {
            int currentPosition = this.mPosition;
            JobListContributionViewModel jobListContributionViewModel = this.mViewModel;
            if (jobListContributionViewModel != null) {
                WorkListSearchModel recommendWorkAt = jobListContributionViewModel.getRecommendWorkAt(currentPosition);
                // A null work at this position opens nothing.
                if (recommendWorkAt != null) {
                    jobListContributionViewModel.openUrl(recommendWorkAt.getUrl());
                }
            }
        }
    }

    @Override
    protected void executeBindings() {
        boolean certified;
        String companyName;
        String occupationName;
        String publicationEnd;
        List<String> employmentType;
        String publicationStart;
        String newFlg;
        String alreadyInterestedFlg;
        String closeSoonFlg;
        List<String> topicsData;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        int i = this.mPosition;
        JobListContributionViewModel jobListContributionViewModel = this.mViewModel;
        WorkListSearchModel workListSearchModel = null;
        // Mask 14 covers bits 2, 4 and 8. After setPosition(3) alone, j = 2 and 2 & 14 = 2, so the
        // work at position 3 is fetched and every field is rebound, while 2 & 8 = 0 leaves the
        // listeners as they are.
        long itemChanged = j & 14;
        if (itemChanged != 0) {
            if (jobListContributionViewModel != null) {
                // A null view model or a null lookup result leaves every value null and certified
                // false, and the adapters below receive those values as they are.
                workListSearchModel = jobListContributionViewModel.getRecommendWorkAt(i);
            }
            String enCertificationFlg;
            if (workListSearchModel != null) {
                companyName = workListSearchModel.getCompanyName();
                occupationName = workListSearchModel.getOccupationName();
                publicationEnd = workListSearchModel.getPublicationEnd();
                employmentType = workListSearchModel.getEmploymentType();
                publicationStart = workListSearchModel.getPublicationStart();
                newFlg = workListSearchModel.getNewFlg();
                enCertificationFlg = workListSearchModel.getEnCertificationFlg();
                alreadyInterestedFlg = workListSearchModel.getAlreadyInterestedFlg();
                closeSoonFlg = workListSearchModel.getCloseSoonFlg();
                topicsData = workListSearchModel.getTopicsData();
            } else {
                companyName = null;
                occupationName = null;
                publicationEnd = null;
                employmentType = null;
                publicationStart = null;
                newFlg = null;
                enCertificationFlg = null;
                alreadyInterestedFlg = null;
                closeSoonFlg = null;
                topicsData = null;
            }
            // Certified holds only for the exact string "1"; null, "0" or any other value gives
            // false.
            certified = enCertificationFlg != null && enCertificationFlg.equals("1");
        } else {
            certified = false;
            companyName = null;
            occupationName = null;
            publicationEnd = null;
            employmentType = null;
            publicationStart = null;
            newFlg = null;
            alreadyInterestedFlg = null;
            closeSoonFlg = null;
            topicsData = null;
        }
        if (itemChanged != 0) {
            TextViewBindingAdapter.setText(this.titleView, companyName);
            EmploymentTypeIconUtilsKt.bindIconLists(this.employmentTypeView, employmentType, topicsData);
            JobDetailBindingAdapter.bindString(this.bottomLayout, alreadyInterestedFlg);
            ImageViewExtensionKt.updateFlagIcons(this.iconView, newFlg, closeSoonFlg);
            // The certification result drives the included badge binding's checked state.
            this.contentBinding.setChecked(certified);
            TextViewBindingAdapter.setText(this.leftTextView, occupationName);
            JobDetailBindingAdapter.bindPublicationPeriod(this.rightTextView, publicationStart, publicationEnd);
        }
        // Listeners are set only on a full invalidate because they read position and view model at
        // click time and need no rewiring.
        if ((j & 8) != 0) {
            this.bottomLayout.setOnClickListener(this.applyListener);
            this.headerLayout.setOnClickListener(this.openDetailListener);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here, so
        // a change that set only bit 1 is flushed too.
        ViewDataBinding.executeBindingsOn(this.contentBinding);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8;
        }
        // The included binding is invalidated as well, so both layouts rebind on the next pass.
        this.contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Field id 0 is the only observed field: the included badge binding passed to the
        // superclass.
        if (localFieldId != 0) {
            return false;
        }
        return onNotEngageBadgeChange((ImageToggleBinding) obj, fieldId);
    }
}
