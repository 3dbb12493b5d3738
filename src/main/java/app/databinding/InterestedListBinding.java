package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout;
import com.dralara.employment.ui.tabs.interested.InterestedViewModel;

/**
 * Abstract binding for interested_list: a swipe-refresh epoxy list, an empty view and two included
 * layouts.
 */
public abstract class InterestedListBinding extends androidx.databinding.h_2 {

    public final View emptyView;

    /**
     * The two includes are held as nested bindings of the types shown, not as views.
     */
    public final CheckableIconBinding errorInclude;

    public final ErrorStateBinding progressInclude;

    public final ConstraintLayout contentLayout;

    public final CommonMultiLanguageTextView titleText;

    public final LinearLayout buttonRow;

    public final EpoxyRecyclerView recyclerView;

    public final SwipeRefreshManageLayout swipeRefresh;

    protected InterestedViewModel.UiState interestedViewModel;

    /**
     * Stored as given; a subclass's setStatus decides how it reaches the views.
     */
    protected ApiStatus status;

    /**
     * No setter is declared here, so only a subclass assigns it.
     */
    protected View.OnClickListener onClickListener;

    protected InterestedListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View emptyView
        , app.databinding.CheckableIconBinding errorInclude
        , app.databinding.ErrorStateBinding progressInclude
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText
        , android.widget.LinearLayout buttonRow
        , com.airbnb.epoxy.EpoxyRecyclerView recyclerView
        , com.dralara.employment.ui.common.customview.SwipeRefreshManageLayout swipeRefresh
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.errorInclude = errorInclude;
        this.progressInclude = progressInclude;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.buttonRow = buttonRow;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
    }

    public abstract void setInterestedViewModel(InterestedViewModel.UiState interestedViewModel);

    public abstract void setStatus(ApiStatus status);

    public static InterestedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.e_2.h().
        return inflate(inflater, root, attachToRoot, androidx.databinding.e_2.h());
    }

    public static InterestedListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // The result is cast to InterestedListBinding, so any other binding type throws
        // ClassCastException.
        return (InterestedListBinding) androidx.databinding.h_2.t(inflater, R.layout.fragment_interested, root, attachToRoot, bindingComponent);
    }

}
