/*
 * Abstract base that holds the views of a company detail card and three protected variables: an
 * expanded flag, a JobListDetailProperty and a link click listener. Subclasses write these
 * variables through the abstract setters. The constructor only stores the views and child bindings
 * it is handed; concrete subclasses supply them and implement the three setters.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;
import com.google.android.material.card.MaterialCardView;
import joblist2.JobListDetailProperty;

/**
 * Views for a company detail card. engageBtn, interestedBtn and stateBinding are bindings of
 * included layouts, not plain views.
 */
public abstract class CompanyDetailBinding7 extends ViewDataBinding {

    public final MaterialCardView cardView;
    public final LinearLayout contentLayout;
    public final CommonMultiLanguageTextView titleView;
    public final EmploymentTypeIconListView employmentTypeTags;
    public final RelativeContentBinding engageBtn;
    public final TextLayoutBinding interestedBtn;
    public final ImageView logoView;
    public final ConstraintLayout infoLayout;
    public final LinearLayout footerLayout;
    public final CommonMultiLanguageTextView subtitleView;
    public final CompanyStateBinding stateBinding;
    public final View dividerView;
    // variables
    protected Boolean expanded;
    protected JobListDetailProperty company;
    // listeners
    protected CustomCompanyDetailView.OnSpannedLinkClickedListener linkClickListener;

    /**
     * _localFieldCount goes straight to ViewDataBinding. Each view and child binding argument is
     * stored exactly as given, with no null check.
     */
    protected CompanyDetailBinding7(Object _bindingComponent, View _root, int _localFieldCount,
                                    MaterialCardView cardView,
                                    LinearLayout contentLayout,
                                    CommonMultiLanguageTextView titleView,
                                    EmploymentTypeIconListView employmentTypeTags,
                                    RelativeContentBinding engageBtn,
                                    TextLayoutBinding interestedBtn,
                                    ImageView logoView,
                                    ConstraintLayout infoLayout,
                                    LinearLayout footerLayout,
                                    CommonMultiLanguageTextView subtitleView,
                                    CompanyStateBinding stateBinding,
                                    View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.employmentTypeTags = employmentTypeTags;
        this.engageBtn = engageBtn;
        this.interestedBtn = interestedBtn;
        this.logoView = logoView;
        this.infoLayout = infoLayout;
        this.footerLayout = footerLayout;
        this.subtitleView = subtitleView;
        this.stateBinding = stateBinding;
        this.dividerView = dividerView;
    }


    /**
     * The parameter is a boxed Boolean, so callers may pass null; how null is treated is left to
     * the implementing subclass.
     */
    public abstract void setExpanded(Boolean expanded);

    public abstract void setCompany(JobListDetailProperty company);

    /**
     * The listener type comes from CustomCompanyDetailView, so it must match what that view calls
     * back with for spanned links.
     */
    public abstract void setLinkClickListener(CustomCompanyDetailView.OnSpannedLinkClickedListener linkClickListener);

}
