/*
 * Abstract data binding base for a layout that includes a nested CompanyDetailBinding7, exposed as
 * detailLayout, and holds a JobListDetailProperty model and a span link click listener for a
 * concrete subclass to bind.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

import joblist2.JobListDetailProperty;

public abstract class CompanyDetailBinding5 extends ViewDataBinding {
    public final CompanyDetailBinding7 detailLayout;
    protected JobListDetailProperty mModel;
    protected CustomCompanyDetailView.OnSpannedLinkClickedListener spannedLinkListener;

    protected CompanyDetailBinding5(Object _bindingComponent, View _root, int _localFieldCount, CompanyDetailBinding7 detailLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.detailLayout = detailLayout;
    }

}
