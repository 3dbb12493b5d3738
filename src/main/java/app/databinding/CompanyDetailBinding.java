/*
 * Abstract data-binding base for a company detail layout. It holds one included binding,
 * contactInfo, and two bindable variables, a JobListDetailProperty and a link-click listener,
 * which a subclass stores and binds. It declares no setters or factories.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import joblist2.JobListDetailProperty;

public abstract class CompanyDetailBinding extends androidx.databinding.ViewDataBinding {

    public final CompanyDetailBinding7 contactInfo;

    protected JobListDetailProperty companyModel;

    protected CustomCompanyDetailView.OnSpannedLinkClickedListener onSpannedLinkClickedListener;

    protected CompanyDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , app.databinding.CompanyDetailBinding7 contactInfo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactInfo = contactInfo;
    }

}
