/*
 * Abstract base for a footer binding that exposes an icon, a label and a container view and
 * carries four variables: an adapter and three strings. Subclasses implement the setters and
 * decide how the stored values reach the views. The getters here just return the protected fields.
 */
package app.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dralara.employment.ui.tabs.home.categories.newarrival.NewArrivalCategoryFooterRecyclerViewAdapter;

@SuppressLint({"RestrictedApi", "UnknownNullness"})
public abstract class NewArrivalFooterBinding extends androidx.databinding.ViewDataBinding {

    // variables
    public abstract void setAdapter(@Nullable NewArrivalCategoryFooterRecyclerViewAdapter Adapter);



    public abstract void setTitle(@Nullable java.lang.String Title);

    public abstract void setSubtitle(@Nullable java.lang.String Subtitle);

    public abstract void setMoreText(@Nullable java.lang.String MoreText);

    // variable values
    protected NewArrivalCategoryFooterRecyclerViewAdapter mAdapter;
    @NonNull
    public final android.widget.ImageView mIcon;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView mLabel;
    @NonNull
    public final android.widget.RelativeLayout mContainer;
    // These values stay null until subclass setters assign them, so every getter can return null.
    protected java.lang.String mTitle;
    protected java.lang.String mSubtitle;
    protected java.lang.String mMoreText;

    @Nullable
    public NewArrivalCategoryFooterRecyclerViewAdapter getAdapter() {
        return mAdapter;
    }

    @Nullable
    public java.lang.String getTitle() {
        return mTitle;
    }

    @Nullable
    public java.lang.String getSubtitle() {
        return mSubtitle;
    }

    @Nullable
    public java.lang.String getMoreText() {
        return mMoreText;
    }

    // The three views are supplied by the subclass and are final for the binding's lifetime.
    // localFieldCount is handed to ViewDataBinding unchanged.
    protected NewArrivalFooterBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.ImageView mIcon
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView mLabel
        , android.widget.RelativeLayout mContainer
        ) {
        super(bindingComponent, root, localFieldCount);
        this.mIcon = mIcon;
        this.mLabel = mLabel;
        this.mContainer = mContainer;
    }

}
