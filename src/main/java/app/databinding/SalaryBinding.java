/*
 * Abstract binding base with no views and no setters. It only reserves storage for a salary model,
 * a boxed discount flag that may be null, and a click listener.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.infra.api.model.master.SalaryModel;

public abstract class SalaryBinding extends androidx.databinding.ViewDataBinding {

    protected SalaryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    protected SalaryModel mSalary;
    protected Boolean mHasDiscount;
    protected View.OnClickListener mClickListener;

}
