/*
 * Declares the view references for a walk-through screen. It holds a title, a paged list, a custom
 * root layout and two included child bindings. The static inflate methods build it from its layout
 * resource through the data-binding runtime.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding8 extends ViewDataBinding {

    @NonNull
    public final CommonMultiLanguageTextView titleView;
    /**
     * The header and footer are child bindings for included layouts, so their views are reached
     * through them.
     */
    @NonNull
    public final OpacityButtonBinding header;
    @NonNull
    public final WalkThroughPartBindingBase footer;
    @NonNull
    public final WalkThroughConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView pagerList;

    protected WalkThroughBinding8(
            Object binding,
            @NonNull View root,
            int rootContentViewId,
            @NonNull CommonMultiLanguageTextView titleView
            , @Nullable OpacityButtonBinding header
            , @Nullable WalkThroughPartBindingBase footer
            , @NonNull WalkThroughConstraintLayout rootLayout
            , @NonNull RecyclerView pagerList
    ) {
        super(binding, root, rootContentViewId);
        this.titleView = titleView;
        this.header = header;
        this.footer = footer;
        this.rootLayout = rootLayout;
        this.pagerList = pagerList;
    }

    /**
     * Uses the process-wide default binding component, which may be null.
     */
    @NonNull
    public static WalkThroughBinding8 inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , boolean attachToParent
    ) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WalkThroughBinding8 inflate(
            @NonNull LayoutInflater inflater
            , @Nullable ViewGroup container
            , boolean attachToParent
            , @Nullable Object component
    ) {
        // inflateInternal inflates the walk-through layout and returns its binding. The cast fails
        // with ClassCastException if that layout is mapped to a different binding class.
        return (WalkThroughBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through_mini_occupation, container, attachToParent, component);
    }

}
