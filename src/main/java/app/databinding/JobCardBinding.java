/*
 * Abstract binding for a job card layout. It holds final references to the card's views, including
 * a nested binding for its header, and a slot for a CompanyDetailProperty model that a subclass
 * fills through setViewModel. A generated subclass maps the inflated views and hands them to the
 * protected constructor. Callers obtain an instance from an existing view with either bind method,
 * which resolves the binding for the adapter_interested layout and casts it to this type.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CommonStyleTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.google.android.material.card.MaterialCardView;

import app.model.companydetail.CompanyDetailProperty;

public abstract class JobCardBinding extends ViewDataBinding {

    // views
    public final AbstractItemBinding header;
    public final LinearLayout typeContainer;
    public final CommonMultiLanguageTextView titleView;
    public final MaterialCardView cardView;
    public final LinearLayout badgeContainer;
    public final CommonMultiLanguageTextView badgeText;
    public final ImageView badgeIcon;
    public final CommonMultiLanguageTextView summaryText;
    public final ImageView summaryIcon;
    public final ConstraintLayout summaryLayout;
    public final ConstraintLayout footer;
    public final View divider;
    public final CommonMultiLanguageTextView statusText;
    public final CommonMultiLanguageTextView dateText;
    public final CommonMultiLanguageTextView companyText;
    public final CommonStyleTextView tagText;
    public final CommonMultiLanguageTextView salaryText;
    public final CommonMultiLanguageTextView locationText;
    public final LinearLayout detailContainer;
    public final EmploymentTypeIconListView employmentTypeList;
    /**
     * This is a separate constructor argument from _root, so it is not necessarily the view
     * returned by getRoot().
     */
    public final ConstraintLayout root;
    public final LinearLayout welcomeLayout;
    public final LinearLayout interestedDeadlines;
    public final CommonMultiLanguageTextView labelDeadlineText;
    public final CommonMultiLanguageTextView interestedEntryBtnDesc;
    public final LinearLayout interestedEntryBtn;
    public final ImageView deleteBtn;
    public final LinearLayout btnJobOfferView;

    // variables
    protected CompanyDetailProperty mViewModel;

    /**
     * Parameter order here differs from the field order above and is the contract with the
     * subclass. Many parameters share the type CommonMultiLanguageTextView or LinearLayout, so
     * swapping two compiles but wires the wrong view to a field.
     */
    protected JobCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout root
        , MaterialCardView cardView
        , AbstractItemBinding header
        , LinearLayout typeContainer
        , CommonMultiLanguageTextView titleView
        , LinearLayout detailContainer
        , EmploymentTypeIconListView employmentTypeList
        , ConstraintLayout summaryLayout
        , ImageView summaryIcon
        , CommonMultiLanguageTextView summaryText
        , ImageView badgeIcon
        , LinearLayout badgeContainer
        , CommonMultiLanguageTextView badgeText
        , CommonMultiLanguageTextView locationText
        , CommonMultiLanguageTextView salaryText
        , CommonStyleTextView tagText
        , CommonMultiLanguageTextView companyText
        , CommonMultiLanguageTextView dateText
        , CommonMultiLanguageTextView statusText
        , View divider
        , ConstraintLayout footer
        , LinearLayout welcomeLayout
        , LinearLayout interestedDeadlines
        , CommonMultiLanguageTextView labelDeadlineText
        , CommonMultiLanguageTextView interestedEntryBtnDesc
        , LinearLayout interestedEntryBtn
        , ImageView deleteBtn
        , LinearLayout btnJobOfferView) {
        // The base class receives the root and local field count first; the view fields are final,
        // so they are assigned once here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.root = root;
        this.cardView = cardView;
        this.header = header;
        this.typeContainer = typeContainer;
        this.titleView = titleView;
        this.detailContainer = detailContainer;
        this.employmentTypeList = employmentTypeList;
        this.summaryLayout = summaryLayout;
        this.summaryIcon = summaryIcon;
        this.summaryText = summaryText;
        this.badgeIcon = badgeIcon;
        this.badgeContainer = badgeContainer;
        this.badgeText = badgeText;
        this.locationText = locationText;
        this.salaryText = salaryText;
        this.tagText = tagText;
        this.companyText = companyText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.divider = divider;
        this.footer = footer;
        this.welcomeLayout = welcomeLayout;
        this.interestedDeadlines = interestedDeadlines;
        this.labelDeadlineText = labelDeadlineText;
        this.interestedEntryBtnDesc = interestedEntryBtnDesc;
        this.interestedEntryBtn = interestedEntryBtn;
        this.deleteBtn = deleteBtn;
        this.btnJobOfferView = btnJobOfferView;
    }

    /**
     * Left to the subclass, which decides how the model reaches mViewModel and the views.
     */
    public abstract void setViewModel(CompanyDetailProperty ViewModel);

    /**
     * Uses the app-wide default binding component from DataBindingUtil, which is null unless one
     * was set.
     */
    public static JobCardBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Looks up or creates the binding for rootView as the adapter_interested layout and casts it;
     * the cast fails if that layout's binding class is not a JobCardBinding.
     */
    public static JobCardBinding bind(View rootView, Object bindingComponent)
    {
        return (JobCardBinding) ViewDataBinding.bind(bindingComponent, rootView, R.layout.adapter_interested);
    }

}
