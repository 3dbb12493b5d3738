/*
 * Abstract data binding that exposes the app bar, two header texts, the list, the swipe-refresh
 * layout and an included error binding as final fields. The static inflate methods inflate the
 * layout through the data-binding library and cast the result to this type. Its four variables,
 * the status, the loading flag and two click listeners, are set through abstract setters that a
 * concrete subclass must implement.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Binding for R.layout.fragment_job_detail_spotlight. The error layout is an included ErrorStateBinding, and status,
 * loading and listeners are set through the abstract setters.
 */
public abstract class HomeListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final AppBarLayout appBar;
    /**
     * This is a nested binding object, not a view; its root view is reached through its own
     * getRoot.
     */
    @NonNull
    public final ErrorStateBinding errorLayout;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SwipeRefreshManageLayout swipeRefresh;
    @NonNull
    public final CommonMultiLanguageTextView subtitleView;
    @NonNull
    public final CommonMultiLanguageTextView titleView;
    /**
     * Protected copies of the bound variables, null until set. loading is a boxed Boolean, so it
     * can hold null as well as true and false.
     */
    protected ApiStatus status;
    protected View.OnClickListener backClickListener;
    protected View.OnClickListener reloadClickListener;
    protected Boolean loading;

    protected HomeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppBarLayout appBar
        , ErrorStateBinding errorLayout
        , RelativeLayout contentLayout
        , RecyclerView recyclerView
        , SwipeRefreshManageLayout swipeRefresh
        , CommonMultiLanguageTextView titleView
        , CommonMultiLanguageTextView subtitleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.errorLayout = errorLayout;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered through DataBindingUtil, which is null
        // when none has been set.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root, when given, supplies layout parameters and becomes the parent if attachToRoot is true;
     * bindingComponent is handed to the library unchanged.
     */
    @NonNull
    public static HomeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast assumes the binding created for fragment_job_detail_spotlight is a HomeListBinding.
        return (HomeListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_job_detail_spotlight, root, attachToRoot, bindingComponent);
    }

    public abstract void setOnBackClick(@Nullable View.OnClickListener onBackClick);

    public abstract void setLoading(@Nullable Boolean loading);

    public abstract void setStatus(@Nullable ApiStatus status);

    public abstract void setOnReloadClick(@Nullable View.OnClickListener onReloadClick);
}
