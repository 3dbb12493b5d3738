/*
 * Binds one row of a job list to the work item found at a list position in a
 * JobListContributionViewModel, plus two visibility flags and an upper-tag listener. Setters store
 * their values and OR a bit into mDirtyFlags. executeBindings reads the item once through
 * getWorkAt and writes its fields to text views, icon lists, flag icons and the nested
 * ImageToggleBinding. Two click callbacks hold no item data and look up the position and view
 * model when tapped, so they are attached only on a full refresh. The nested binding is
 * invalidated, checked for pending work and executed together with this one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.extension.ViewExtensionsKt;
import com.dralara.employment.generated.callback.OnClickListener;
import com.dralara.employment.infra.api.model.joblist.WorkListSearchModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconUtilsKt;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;
import bindingadapter.JobDetailBindingAdapter;

import java.util.List;

/**
 * Binding for a single item of the job list contribution list.
 */
public class JobListContributionItemBinding2 extends JobListContributionBinding implements com.dralara.employment.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 5 holds an include of layout_not_engage_badge whose binding lands in slot 12; that
        // binding reaches the parent constructor as contributionInclude.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(5, 
            new String[] {"layout_not_engage_badge"},
            new int[] {12},
            new int[] {R.layout.layout_not_engage_badge});
        // Views found by resource id take slots 13 to 16; the lower indexes are cast directly in
        // the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.item_image, 13);
        sViewsWithIds.put(R.id.item_frame, 14);
        sViewsWithIds.put(R.id.company_detail, 15);
        sViewsWithIds.put(R.id.item_bottom_layout, 16);
    }
    /**
     * Bits: 0x1 nested binding changed, 0x2 company flag, 0x4 upper-tag listener, 0x8 item
     * position, 0x10 salary flag, 0x20 view model, 0x40 full refresh. All bits start set until the
     * constructor's invalidateAll narrows them to 0x40.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.Space mboundView11;
    @NonNull
    private final com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback42;
    @Nullable
    private final android.view.View.OnClickListener mCallback41;

    /**
     * Allocates 17 slots, one for each index 0 to 16 used in the constructor.
     */
    public JobListContributionItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private JobListContributionItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field 0 for the included binding, which onFieldChange
        // watches.
        super(bindingComponent, root, 1
            , (com.dralara.employment.ui.common.customview.CustomCompanyDetailView) bindings[15]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[7]
            , (com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (ImageToggleBinding) bindings[12]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[6]
            , (com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[16]
            );
        this.descriptionText.setTag(null);
        this.employmentIcons.setTag(null);
        this.tagRow.setTag(null);
        this.arrowImage.setTag(null);
        this.upperTagView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (android.widget.Space) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        // Links the include to this binding, which later runs the include's pass through
        // executeBindingsOn.
        setContainedBinding(this.contributionInclude);
        this.titleText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback42 = new com.dralara.employment.generated.callback.OnClickListener(this, 2);
        mCallback41 = new com.dralara.employment.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The include is reset too, so a full refresh also redraws the included layout's own
        // bindings.
        contributionInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in the include counts as pending here, since this binding runs it.
        if (contributionInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 61, 50, 24, 60 and 74 are accepted; any other id returns false. Id 24 needs a
        // non-null Integer, because setItemPosition takes an int.
        if (61 == variableId) {
            setLayoutVisible((java.lang.Boolean) variable);
        }
        else if (50 == variableId) {
            setUpperTagListener((com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView.OnUpperTagListener) variable);
        }
        else if (24 == variableId) {
            setItemPosition((java.lang.Integer) variable);
        }
        else if (60 == variableId) {
            setSpaceVisible((java.lang.Boolean) variable);
        }
        else if (74 == variableId) {
            setViewModel((com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemPosition(int ItemPosition) {
        // Changing only the position refetches the item, because bit 0x8 is part of the 0x68 item
        // mask. It does not refetch the upper tags, whose 0x60 mask leaves that bit out.
        this.mTagPosition = ItemPosition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }
    public void setUpperTagListener(@Nullable com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView.OnUpperTagListener UpperTagListener) {
        this.mUpperTagListener = UpperTagListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    public void setSpaceVisible(@Nullable java.lang.Boolean SpaceVisible) {
        // Stored in mShowSalary; executeBindings uses it for the Space view mboundView11.
        this.mShowSalary = SpaceVisible;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    public void setLayoutVisible(@Nullable java.lang.Boolean LayoutVisible) {
        // Stored in mShowCompany; executeBindings uses it for the ConstraintLayout mboundView1.
        this.mShowCompany = LayoutVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel ViewModel) {
        // A new view model triggers both the item refetch and the upper-tag refetch.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included ImageToggleBinding; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContributionInclude((ImageToggleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContributionInclude(ImageToggleBinding ContributionInclude, int fieldId) {
        // Only field id 0 of the include marks bit 0x1 and returns true, which tells the framework
        // a rebind is needed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    // 1: open the item's URL, 2: toggle the interested state of the item
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // Both branches read mTagPosition and mViewModel at click time. After setItemPosition, the
        // same listener therefore acts on the new position without being reattached.
        switch(sourceId) {
            case 2: {
                int tagPosition = this.mTagPosition;
                com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    // getWorkAt's result is passed on without a null check, unlike branch 1.
                    viewModel.onInterestedClicked(viewModel.getWorkAt(tagPosition));
                }
                break;
            }
            case 1: {
                int tagPosition = this.mTagPosition;
                com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel viewModel = this.mViewModel;
                if (viewModel != null) {
                    com.dralara.employment.infra.api.model.joblist.WorkListSearchModel tagPositionViewModelWorkAt = viewModel.getWorkAt(tagPosition);
                    // No URL is opened when the position has no item.
                    if (tagPositionViewModelWorkAt != null) {
                        viewModel.openUrl(tagPositionViewModelWorkAt.getUrl());
                    }
                }
                break;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        java.lang.Boolean showCompany = this.mShowCompany;
        com.dralara.employment.ui.common.customview.RecommendContributionUpperTagView.OnUpperTagListener upperTagListener = this.mUpperTagListener;
        int tagPosition = this.mTagPosition;
        java.lang.Boolean showSalary = this.mShowSalary;
        com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel viewModel = this.mViewModel;
        // Mask 0x42 means the company flag changed or a full refresh is due; a null Boolean
        // becomes false.
        long showCompanyDirty = 0x42L & dirtyFlags;
        boolean showCompanyBooleanTrue = showCompanyDirty != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(showCompany) : false;
        long upperTagListenerDirty = 0x44L & dirtyFlags;
        // Mask 0x68 covers the position, the view model and a full refresh; any of them refetches
        // the item and rewrites every field taken from it.
        long workDirty = 0x68L & dirtyFlags;
        java.util.List<java.lang.String> tagPositionViewModelWorkAtTopicsData = null;
        boolean tagPositionViewModelWorkAtEnCertificationFlgEquals1;
        java.lang.String tagPositionViewModelWorkAtInterestedFlg;
        java.util.List viewModelGetRecommendUpperTags2;
        java.util.List<java.lang.String> tagPositionViewModelWorkAtEmploymentType;
        java.lang.String tagPositionViewModelWorkAtCloseSoonFlg;
        java.lang.String tagPositionViewModelWorkAtNewFlg;
        java.lang.String tagPositionViewModelWorkAtPublicationStart;
        java.lang.String tagPositionViewModelWorkAtOccupationName;
        java.lang.String tagPositionViewModelWorkAtCompanyName;
        java.lang.String tagPositionViewModelWorkAtPublicationEnd;
        if (workDirty != 0L) {
            // The upper tags depend only on the view model, so mask 0x60 skips this call when only
            // the position changed. The null left here is never written, because the
            // setRecommendUpperTags step below uses the same mask.
            if ((dirtyFlags & 0x60L) != 0L && viewModel != null) {
                viewModelGetRecommendUpperTags2 = viewModel.getRecommendUpperTags();
            } else {
                viewModelGetRecommendUpperTags2 = null;
            }
            com.dralara.employment.infra.api.model.joblist.WorkListSearchModel tagPositionViewModelWorkAt;
            // With no view model there is no item, and every field below falls back to null.
            if (viewModel != null) {
                tagPositionViewModelWorkAt = viewModel.getWorkAt(tagPosition);
            } else {
                tagPositionViewModelWorkAt = null;
            }
            java.lang.String tagPositionViewModelWorkAtEnCertificationFlg;
            if (tagPositionViewModelWorkAt != null) {
                tagPositionViewModelWorkAtTopicsData = tagPositionViewModelWorkAt.getTopicsData();
                tagPositionViewModelWorkAtInterestedFlg = tagPositionViewModelWorkAt.getInterestedFlg();
                tagPositionViewModelWorkAtEmploymentType = tagPositionViewModelWorkAt.getEmploymentType();
                tagPositionViewModelWorkAtCloseSoonFlg = tagPositionViewModelWorkAt.getCloseSoonFlg();
                tagPositionViewModelWorkAtNewFlg = tagPositionViewModelWorkAt.getNewFlg();
                tagPositionViewModelWorkAtPublicationStart = tagPositionViewModelWorkAt.getPublicationStart();
                tagPositionViewModelWorkAtEnCertificationFlg = tagPositionViewModelWorkAt.getEnCertificationFlg();
                tagPositionViewModelWorkAtCompanyName = tagPositionViewModelWorkAt.getCompanyName();
                tagPositionViewModelWorkAtPublicationEnd = tagPositionViewModelWorkAt.getPublicationEnd();
                tagPositionViewModelWorkAtOccupationName = tagPositionViewModelWorkAt.getOccupationName();
            } else {
                tagPositionViewModelWorkAtEnCertificationFlg = null;
                tagPositionViewModelWorkAtInterestedFlg = null;
                tagPositionViewModelWorkAtEmploymentType = null;
                tagPositionViewModelWorkAtCloseSoonFlg = null;
                tagPositionViewModelWorkAtNewFlg = null;
                tagPositionViewModelWorkAtPublicationStart = null;
                tagPositionViewModelWorkAtOccupationName = null;
                tagPositionViewModelWorkAtCompanyName = null;
                tagPositionViewModelWorkAtPublicationEnd = null;
            }
            // Only the exact string "1" counts as certified: "1" gives true, while "0", "true" or
            // a null flag give false.
            if (tagPositionViewModelWorkAtEnCertificationFlg != null) {
                tagPositionViewModelWorkAtEnCertificationFlgEquals1 = tagPositionViewModelWorkAtEnCertificationFlg.equals("1");
            } else {
                tagPositionViewModelWorkAtEnCertificationFlgEquals1 = false;
            }
        } else {
            tagPositionViewModelWorkAtCompanyName = null;
            tagPositionViewModelWorkAtEmploymentType = null;
            tagPositionViewModelWorkAtTopicsData = null;
            tagPositionViewModelWorkAtInterestedFlg = null;
            tagPositionViewModelWorkAtNewFlg = null;
            tagPositionViewModelWorkAtCloseSoonFlg = null;
            tagPositionViewModelWorkAtOccupationName = null;
            tagPositionViewModelWorkAtPublicationStart = null;
            tagPositionViewModelWorkAtPublicationEnd = null;
            viewModelGetRecommendUpperTags2 = null;
            tagPositionViewModelWorkAtEnCertificationFlgEquals1 = false;
        }
        long showSalaryDirty = dirtyFlags & 0x50L;
        // Mask 0x50 means the salary flag changed or a full refresh is due; null becomes false.
        boolean showSalaryBooleanTrue = showSalaryDirty != 0L ? androidx.databinding.ViewDataBinding.safeUnbox(showSalary) : false;
        // All item fields are written together. For a missing item they are written as nulls and
        // the toggle is unchecked.
        if (workDirty != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionText, tagPositionViewModelWorkAtCompanyName);
            com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconUtilsKt.bindIconLists(this.employmentIcons, tagPositionViewModelWorkAtEmploymentType, tagPositionViewModelWorkAtTopicsData);
            JobDetailBindingAdapter.bindString(this.tagRow, tagPositionViewModelWorkAtInterestedFlg);
            com.dralara.employment.extension.ImageViewExtensionKt.updateFlagIcons(this.arrowImage, tagPositionViewModelWorkAtNewFlg, tagPositionViewModelWorkAtCloseSoonFlg);
            // The certified result drives the nested binding's checked state; its views update
            // when executeBindingsOn runs at the end of this method.
            contributionInclude.setChecked(tagPositionViewModelWorkAtEnCertificationFlgEquals1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, tagPositionViewModelWorkAtOccupationName);
            JobDetailBindingAdapter.bindPublicationPeriod(this.footerText, tagPositionViewModelWorkAtPublicationStart, tagPositionViewModelWorkAtPublicationEnd);
        }
        // The callbacks are fixed objects that read state when tapped, so only a full refresh
        // attaches them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.tagRow.setOnClickListener(mCallback42);
            this.upperTagView.setOnClickListener(mCallback41);
        }
        if (showCompanyDirty != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.mboundView1, showCompanyBooleanTrue);
        }
        if (showSalaryDirty != 0L) {
            ViewExtensionsKt.setVisibleOrGone(this.mboundView11, showSalaryBooleanTrue);
        }
        if (upperTagListenerDirty != 0L) {
            this.mboundView2.setOnUpperTagListener(upperTagListener);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            this.mboundView2.setRecommendUpperTags(viewModelGetRecommendUpperTags2);
        }
        // Runs the include's pending bindings after setChecked above, so the new checked state is
        // applied in this same pass.
        executeBindingsOn(contributionInclude);
    }
}
