/*
 * Abstract data-binding base with no view references and three bindable variables: an enabled
 * flag, an EducationalStatusModel and a click listener. A subclass sets and binds them.
 */
package app.databinding;

import android.view.View;

import com.dralara.employment.infra.api.model.master.EducationalStatusModel;

public abstract class EducationalStatusBinding extends androidx.databinding.ViewDataBinding {

    protected Boolean enabled;

    protected EducationalStatusModel educationalStatus;

    protected View.OnClickListener onClickListener;

    protected EducationalStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
