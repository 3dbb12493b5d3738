/*
 * Binds a JobListDetailProperty and an expanded flag to a job list card. Company getters fill the
 * title, subtitle, employment type icons, logo flag icons, footer visibility and five included
 * child bindings. isSiteIdTwo and expanded together decide whether an engage button binding is
 * enabled. Setters and invalidateAll set bits in mDirtyFlags. executeBindings takes and clears
 * those bits under the lock, recomputes only the values whose mask matches, pushes them into views
 * and children, then runs each child's bindings. Three children report changes through
 * onFieldChange, while invalidateAll and hasPendingBindings reach all five.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.extension.ImageViewExtensionKt;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconUtilsKt;
import com.google.android.material.card.MaterialCardView;

import java.util.List;

import app.model.companydetail.CompanyDetailProperty;
import joblist2.JobListDetailProperty;

public class JobListItemBinding3 extends CompanyDetailBinding7  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsIdMap;
    static {
        // Fourteen binding slots. setIncludes(n, ...) declares that the view in slot n contains
        // included layouts whose bindings land in the listed slots: slot 1 holds slots 10 to 12,
        // slot 3 holds slot 8, and slot 7 holds slot 9.
        includes = new ViewDataBinding.IncludedLayouts(14);
        includes.setIncludes(1
            , new String[] {"view_job_list_publication_date", "view_job_list_interested_btn", "item_engage_bottom_view"}
            , new int[] {10, 11, 12}
            , new int[] {R.layout.view_job_list_publication_date, R.layout.view_job_list_interested_btn, R.layout.item_engage_bottom_view});
        includes.setIncludes(3
            , new String[] {"layout_not_engage_badge"}
            , new int[] {8}
            , new int[] {R.layout.layout_not_engage_badge});
        includes.setIncludes(7
            , new String[] {"view_custom_company_detail_patter_2"}
            , new int[] {9}
            , new int[] {R.layout.view_custom_company_detail_patter_2});
        viewsIdMap = new SparseIntArray();
        // The view with id stateView is found by id and stored in slot 13 rather than located by
        // tag.
        viewsIdMap.put(R.id.stateView, 13);
    }
    /**
     * Included binding whose setChecked receives the company's isEnCertified value.
     */
    @NonNull
    private final ImageToggleBinding mboundView8;
    /**
     * Included binding that receives the company's CompanyDetailProperty through setViewModel.
     */
    @NonNull
    private final AbstractItemBinding mboundView9;

    /**
     * Dirty bits: 0x1, 0x2 and 0x4 are child binding changes, 0x8 is company, 0x20 is expanded and
     * 0x40 is invalidateAll. Bits from 0x80 upward are only ORed into the local copy inside
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public JobListItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, includes, viewsIdMap));
    }
    private JobListItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[7]
            , (CommonMultiLanguageTextView) bindings[5]
            , (EmploymentTypeIconListView) bindings[6]
            , (RelativeContentBinding) bindings[12]
            , (TextLayoutBinding) bindings[11]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[1]
            , (LinearLayout) bindings[3]
            , (CommonMultiLanguageTextView) bindings[4]
            , (CompanyStateBinding) bindings[10]
            , (View) bindings[13]
            );
        this.cardView.setTag(null);
        this.contentLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.employmentTypeTags.setTag(null);
        // Registers each included binding as contained in this one; the children are then driven
        // by executeBindingsOn at the end of executeBindings.
        setContainedBinding(this.engageBtn);
        setContainedBinding(this.interestedBtn);
        this.logoView.setTag(null);
        this.infoLayout.setTag(null);
        // These two children are kept in this class's own fields rather than passed to the
        // superclass constructor. That is why they are handled explicitly in invalidateAll,
        // hasPendingBindings and executeBindings.
        this.mboundView8 = (ImageToggleBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView9 = (AbstractItemBinding) bindings[9];
        setContainedBinding(this.mboundView9);
        this.footerLayout.setTag(null);
        this.titleView.setTag(null);
        setContainedBinding(this.stateBinding);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every bit with 0x40, which lies in both masks 0x48 and 0x68, so the
                // next pass recomputes every value; each child is invalidated as well.
                mDirtyFlags = 0x40L;
        }
        this.mboundView8.invalidateAll();
        this.mboundView9.invalidateAll();
        this.stateBinding.invalidateAll();
        this.interestedBtn.invalidateAll();
        this.engageBtn.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work makes this binding pending too, since executeBindings is what
        // runs the children.
        if (this.mboundView8.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView9.hasPendingBindings()) {
            return true;
        }
        if (this.stateBinding.hasPendingBindings()) {
            return true;
        }
        if (this.interestedBtn.hasPendingBindings()) {
            return true;
        }
        if (this.engageBtn.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 33 selects company, 67 the link listener and 29 expanded; a value of the wrong type
        // throws ClassCastException at the cast, and unmatched ids return false.
        if (33 == variableId) {
            setCompany((JobListDetailProperty) variable);
        }
        else if (67 == variableId) {
            setLinkClickListener((CustomCompanyDetailView.OnSpannedLinkClickedListener) variable);
        }
        else if (29 == variableId) {
            setExpanded((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(@Nullable java.lang.Boolean Expanded) {
        this.expanded = Expanded;
        synchronized(this) {
            // Sets 0x20, which only mask 0x68 contains, so a changed expanded flag re-evaluates
            // the engage button but leaves the company text untouched.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(29);
        super.requestRebind();
    }
    @Override
    public void setCompany(@Nullable JobListDetailProperty Company) {
        this.company = Company;
        synchronized(this) {
            // Sets 0x8, which both masks contain, so a new company refreshes every bound view and
            // the engage button.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public void setLinkClickListener(@Nullable CustomCompanyDetailView.OnSpannedLinkClickedListener LinkClickListener) {
        this.linkClickListener = LinkClickListener;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local fields 0, 1 and 2 are the CompanyStateBinding, RelativeContentBinding and
        // TextLayoutBinding children; from each, only fieldId 0 sets a dirty bit and returns true.
        switch (localFieldId) {
            case 0 :
                return onChangePublicationDate((CompanyStateBinding) object, fieldId);
            case 1 :
                return onChangeEngageBottomView((RelativeContentBinding) object, fieldId);
            case 2 :
                return onChangeInterestedButton((TextLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePublicationDate(CompanyStateBinding object, int fieldId) {
        // 0x1, like 0x2 and 0x4 below, lies outside both masks, so such a change skips this
        // class's own setters and only re-executes the children.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEngageBottomView(RelativeContentBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInterestedButton(TextLayoutBinding object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step, so a setter called during binding leaves its bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        JobListDetailProperty company = this.company;
        java.lang.Boolean expanded = this.expanded;
        CompanyDetailProperty companyCompanyDetail = null;
        int notEngageBadgeVisibility;
        boolean companyEngageBottomVisible;
        String companySubtitle;
        String companyPublicationDate;
        String companyImageUrl;
        String companyTitle;
        List companyEmploymentTypeList;
        String companyPublicationLabel;
        String companyInterestedLabel;
        String companySubImageUrl;
        List companyTopicsDataList;
        boolean companyNotEngageBadgeVisible;

        // 0x68 means company, expanded or invalidateAll changed; the nested 0x48 drops expanded.
        // For example, flags 0x20 give 0x20 & 0x48 = 0, so placeholders are used, but 0x20 & 0x68
        // = 0x20, so the engage state is still recomputed.
        if ((dirtyFlags & 0x68L) != 0) {
            if ((dirtyFlags & 0x48L) != 0) {
                if (company != null) {
                    companyCompanyDetail = company.getCompanyDetailProperty();
                    companySubtitle = company.getCompanyName();
                    companyPublicationDate = company.getPublicationEnd();
                    companyImageUrl = company.getNewFlg();
                    companyTitle = company.getOccupationName();
                    companyEmploymentTypeList = company.getEmploymentTypeList();
                    companyPublicationLabel = company.getPublicationStart();
                    companyInterestedLabel = company.getAlreadyInterestedFlg();
                    companySubImageUrl = company.getCloseSoonFlg();
                    companyTopicsDataList = company.getTopicsDataList();
                    companyNotEngageBadgeVisible = company.isEnCertified();
                }
                else {
                    // With a null company every string and list is null and the badge flag is
                    // false, so the text views receive null and footerLayout gets View.GONE.
                    companySubtitle = null;
                    companyPublicationDate = null;
                    companyImageUrl = null;
                    companyTitle = null;
                    companyEmploymentTypeList = null;
                    companyPublicationLabel = null;
                    companyInterestedLabel = null;
                    companySubImageUrl = null;
                    companyTopicsDataList = null;
                    companyNotEngageBadgeVisible = false;
                }
                if ((dirtyFlags & 0x48L) != 0) {
                    dirtyFlags |= companyNotEngageBadgeVisible ? 0x100L : 0x80L;
                }
                // isEnCertified true gives View.VISIBLE for footerLayout, and false gives
                // View.GONE.
                notEngageBadgeVisibility = companyNotEngageBadgeVisible ? View.VISIBLE : View.GONE;
            }
            else {
                // These null placeholders only satisfy Java's definite assignment; the views that
                // use them are written only under mask 0x48, which this branch excludes.
                companySubtitle = null;
                companyPublicationDate = null;
                companyImageUrl = null;
                companyTitle = null;
                companyEmploymentTypeList = null;
                companyPublicationLabel = null;
                companyInterestedLabel = null;
                companySubImageUrl = null;
                companyTopicsDataList = null;
                notEngageBadgeVisibility = 0;
                companyNotEngageBadgeVisible = false;
            }
            // Read outside the 0x48 check because the engage state also depends on expanded and
            // has to be recomputed when only expanded changed.
            if (company != null) {
                companyEngageBottomVisible = company.isSiteIdTwo();
            }
            else {
                companyEngageBottomVisible = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                if (companyEngageBottomVisible) {
                        // 0x1000 records that isSiteIdTwo is true so expanded gets unboxed below;
                        // 0x800 records that it is false.
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        else {
            companySubtitle = null;
            companyPublicationDate = null;
            companyImageUrl = null;
            companyTitle = null;
            companyEmploymentTypeList = null;
            companyPublicationLabel = null;
            companyInterestedLabel = null;
            companySubImageUrl = null;
            companyTopicsDataList = null;
            companyEngageBottomVisible = false;
            notEngageBadgeVisibility = 0;
            companyNotEngageBadgeVisible = false;
        }
        // the engage bottom view is shown only when the company allows it and the item is expanded
        boolean engageBottomShown = (dirtyFlags & 0x1000L) != 0 ? safeUnbox(expanded) : false;
        // safeUnbox turns a null expanded into false. Traced: isSiteIdTwo true with Boolean.TRUE
        // gives true, with null gives false, and isSiteIdTwo false gives false whatever expanded
        // holds.
        if ((dirtyFlags & 0x68L) != 0) {
            if (!companyEngageBottomVisible) {
                engageBottomShown = false;
            }
            if ((dirtyFlags & 0x68L) != 0) {
                dirtyFlags |= engageBottomShown ? 0x400L : 0x200L;
            }
        }
        else {
            engageBottomShown = false;
        }
        if ((dirtyFlags & 0x48L) != 0) {
            // Company getters feed views directly: getCompanyName fills the subtitle and
            // getOccupationName the title. getNewFlg and getCloseSoonFlg go to the logo flag
            // icons, and publication start and end become the state binding's title and subtitle.
            TextViewBindingAdapter.setText(this.subtitleView, companySubtitle);
            EmploymentTypeIconUtilsKt.bindIconLists(this.employmentTypeTags, companyEmploymentTypeList, companyTopicsDataList);
            this.interestedBtn.setText(companyInterestedLabel);
            ImageViewExtensionKt.updateFlagIcons(this.logoView, companyImageUrl, companySubImageUrl);
            this.mboundView8.setChecked(companyNotEngageBadgeVisible);
            this.mboundView9.setViewModel(companyCompanyDetail);
            this.footerLayout.setVisibility(notEngageBadgeVisibility);
            TextViewBindingAdapter.setText(this.titleView, companyTitle);
            this.stateBinding.setTitle(companyPublicationLabel);
            this.stateBinding.setSubTitle(companyPublicationDate);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // Enabled only in the traced case where isSiteIdTwo and expanded are both true.
            this.engageBtn.setEnabled(engageBottomShown);
        }
        // Children run after this class has pushed their new values, so they bind those values in
        // the same pass.
        executeBindingsOn(mboundView8);
        executeBindingsOn(mboundView9);
        executeBindingsOn(stateBinding);
        executeBindingsOn(interestedBtn);
        executeBindingsOn(engageBtn);
    }
}
