/*
 * Declares the typed views of the fragment_walk_through_prefecture layout: a title, an included
 * header and footer, the WalkThroughConstraintLayout and a RecyclerView. Both static inflate
 * overloads reach ViewDataBinding.inflateInternal for that layout, and the shorter one fills in
 * DataBindingUtil's default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughListBinding extends ViewDataBinding {

    public final CommonMultiLanguageTextView mTitleText;

    /**
     * The footer and header are included layouts, so they are held as their own binding objects
     * rather than as views.
     */
    public final OpacityButtonBinding mFooter;

    public final WalkThroughPartBindingBase mHeader;

    public final WalkThroughConstraintLayout mWalkThroughLayout;

    public final RecyclerView mRecyclerView;

    /**
     * Protected, so only a subclass that finds these views in the inflated layout can build it;
     * each field is assigned once here and never changes.
     */
    protected WalkThroughListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CommonMultiLanguageTextView titleText,
        OpacityButtonBinding footer,
        WalkThroughPartBindingBase header,
        WalkThroughConstraintLayout walkThroughLayout,
        RecyclerView recyclerView) {
            super(_bindingComponent, _root, _localFieldCount);
            this.mTitleText = titleText;
            this.mFooter = footer;
            this.mHeader = header;
            this.mWalkThroughLayout = walkThroughLayout;
            this.mRecyclerView = recyclerView;
    }

    public static WalkThroughListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        // Passing attachToRoot as false with a parent lets the layout take the parent's layout
        // params without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static WalkThroughListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast assumes the binding registered for R.layout.fragment_walk_through_prefecture is a
        // WalkThroughListBinding.
        return (WalkThroughListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_walk_through_prefecture, root, attachToRoot, bindingComponent);
    }
}
