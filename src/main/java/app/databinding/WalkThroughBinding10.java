/*
 * Abstract binding for the occupation walkthrough layout: it holds a title text, two included
 * bindings, a content container and a list, each assigned once at construction. A listener is kept
 * in mListener through a plain setter and getter, which raise no dirty bit and request no rebind
 * here. The static inflate methods inflate R.layout.fragment_walk_through_occupation and cast the
 * result to this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;

public abstract class WalkThroughBinding10 extends ViewDataBinding {

    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleView;
    @NonNull
    public final app.databinding.OpacityButtonBinding walkThroughView;
    @NonNull
    public final app.databinding.WalkThroughPartBindingBase headerView;
    @NonNull
    public final com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout contentContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * Each reference is stored exactly as given; _localFieldCount tells the base class how many
     * observable fields the concrete subclass will watch.
     */
    protected WalkThroughBinding10(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleView
        , app.databinding.OpacityButtonBinding walkThroughView
        , app.databinding.WalkThroughPartBindingBase headerView
        , com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout contentContainer
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.walkThroughView = walkThroughView;
        this.headerView = headerView;
        this.contentContainer = contentContainer;
        this.recyclerView = recyclerView;
    }

    /**
     * Null until setListener is called; protected so the concrete subclass can read it when
     * binding.
     */
    @Nullable
    protected com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory.WalkThroughOccupationRecyclerViewAdapter.OnOccupationListener mListener;

    /**
     * Only stores the reference; whether any view picks it up depends on the concrete subclass.
     */
    public void setListener(@Nullable com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory.WalkThroughOccupationRecyclerViewAdapter.OnOccupationListener listener) {
        mListener = listener;
    }

    @Nullable
    public com.dralara.employment.ui.walkthrough.profile.fragment.experience.occupation.maincategory.WalkThroughOccupationRecyclerViewAdapter.OnOccupationListener getListener() {
        return mListener;
    }

    @NonNull
    public static WalkThroughBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static WalkThroughBinding10 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the layout's binding class is this type or a subclass, and
        // otherwise throws ClassCastException; with attachToRoot true the inflated view is added
        // to root.
        return (WalkThroughBinding10) inflateInternal(inflater, R.layout.fragment_walk_through_occupation, root, attachToRoot, component);
    }
}
