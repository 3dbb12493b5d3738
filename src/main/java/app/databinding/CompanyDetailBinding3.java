/*
 * Base binding that holds one nested binding, innerBinding, plus two protected variables: a
 * link-click listener and a JobListDetailProperty. The constructor passes the shared arguments to
 * ViewDataBinding and stores the nested binding. No setters are declared here, so any code that
 * fills the variables must come from a concrete subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;

import joblist2.JobListDetailProperty;

public abstract class CompanyDetailBinding3 extends ViewDataBinding {

    // views
    @NonNull
    public final CompanyDetailBinding7 innerBinding;

    // variables
    protected CustomCompanyDetailView.OnSpannedLinkClickedListener mSpannedLinkListener;
    protected JobListDetailProperty mViewModel;

    protected CompanyDetailBinding3(@Nullable Object bindingComponent,
                                   @NonNull View root,
                                   int localFieldCount,
                                   @NonNull CompanyDetailBinding7 innerBinding
    ) {
        super(bindingComponent, root, localFieldCount);
        this.innerBinding = innerBinding;
    }
}
