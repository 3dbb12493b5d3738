package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Abstract binding for view_desired_educational_status_condition_select. The back and retry listeners are variables whose setters a
 * subclass implements.
 */
public abstract class RecyclerListBinding extends androidx.databinding.ViewDataBinding
{

    public final EpoxyRecyclerView recyclerView;
    public final View emptyView;
    public final ConstraintLayout rootLayout;
    public final CommonMultiLanguageTextView titleText;
    /**
     * These stay null until a subclass assigns them.
     */
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener retryClickListener;

    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  EpoxyRecyclerView recyclerView, View emptyView, ConstraintLayout rootLayout,
                                  CommonMultiLanguageTextView titleText)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

    public abstract void setBackClickListener(View.OnClickListener backClickListener);

    public abstract void setRetryClickListener(View.OnClickListener retryClickListener);

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot)
    {
        // Uses the component returned by DataBindingUtil.h().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.h());
    }

    public static RecyclerListBinding inflate(LayoutInflater inflater, ViewGroup root,
                                              boolean attachToRoot, Object bindingComponent)
    {
        // With attachToRoot false, the inflated view is not added to root.
        return inflateInternal(inflater, R.layout.view_desired_educational_status_condition_select, root, attachToRoot,
                bindingComponent);
    }

}
