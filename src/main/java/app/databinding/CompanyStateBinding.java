package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for view_job_list_publication_date: a title with a subtitle, set by the subclass.
 */
public abstract class CompanyStateBinding extends ViewDataBinding {

    protected String title;

    protected String subTitle;

    protected CompanyStateBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTitle(@Nullable String title);

    public abstract void setSubTitle(@Nullable String subTitle);
}
