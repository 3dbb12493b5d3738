/*
 * Abstract binding type for a screen that combines a list, a refresh container, header texts, a
 * card and image buttons. It also holds two included child bindings, one for an error state and
 * one for progress. It stores only view references and two variables, a click listener and an
 * ApiStatus, and a concrete subclass must supply the setters for both. The static inflate methods
 * are the entry point: they inflate the layout through the data binding runtime and return the
 * result as this type.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSwipeRefreshLayout;
import com.google.android.material.card.MaterialCardView;

public abstract class ErrorRefreshBinding extends ViewDataBinding {

    /**
     * Like progressLayout below, this is an included-layout binding rather than a view; its root
     * view is reached through getRoot().
     */
    public final ErrorStateBinding errorLayout;
    public final RelativeLayout rootLayout;
    public final ContainerBinding progressLayout;
    public final EpoxyRecyclerView recyclerView;
    public final CmnSwipeRefreshLayout swipeRefreshLayout;
    public final RelativeLayout contentLayout;
    public final CommonMultiLanguageTextView titleView;
    public final CommonMultiLanguageTextView subtitleView;
    public final MaterialCardView cardView;
    public final CommonMultiLanguageTextView firstTextView;
    public final CommonMultiLanguageTextView secondTextView;
    public final CommonMultiLanguageTextView thirdTextView;
    public final ImageView firstImageView;
    public final ImageView secondImageView;
    public final LinearLayout buttonLayout;
    public final ImageView gridButton;
    public final ImageView listButton;
    public final LinearLayout searchCondition;
    /**
     * These are set through the abstract setters below; this type declares no getters for them.
     */
    protected View.OnClickListener mClickListener;
    protected ApiStatus mApiStatus;

    protected ErrorRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ErrorStateBinding errorLayout
        , RelativeLayout rootLayout
        , ContainerBinding progressLayout
        , EpoxyRecyclerView recyclerView
        , CmnSwipeRefreshLayout swipeRefreshLayout
        , RelativeLayout contentLayout
        , CommonMultiLanguageTextView titleView
        , CommonMultiLanguageTextView subtitleView
        , MaterialCardView cardView
        , CommonMultiLanguageTextView firstTextView
        , CommonMultiLanguageTextView secondTextView
        , CommonMultiLanguageTextView thirdTextView
        , ImageView firstImageView
        , ImageView secondImageView
        , LinearLayout buttonLayout
        , ImageView gridButton
        , ImageView listButton
        , LinearLayout searchCondition
    ) {
        // The constructor only stores views that the caller has already resolved, and
        // _localFieldCount reserves the runtime's observable slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.errorLayout = errorLayout;
        this.rootLayout = rootLayout;
        this.progressLayout = progressLayout;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.contentLayout = contentLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
        this.thirdTextView = thirdTextView;
        this.firstImageView = firstImageView;
        this.secondImageView = secondImageView;
        this.buttonLayout = buttonLayout;
        this.gridButton = gridButton;
        this.listButton = listButton;
        this.searchCondition = searchCondition;
    }
    public abstract void setApiStatus(ApiStatus apiStatus);


    public abstract void setClickListener(android.view.View.OnClickListener clickListener);

    public static ErrorRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default component registered with DataBindingUtil, which is null when none has
        // been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ErrorRefreshBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates fragment_desired_category and returns the binding created for
        // it. The cast succeeds only if that binding's class is a subtype of this one; otherwise a
        // ClassCastException is thrown. attachToRoot follows LayoutInflater rules for the given
        // parent.
        return (ErrorRefreshBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_desired_category, root, attachToRoot, component);
    }

}
