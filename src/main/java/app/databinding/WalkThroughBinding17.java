/*
 * Declares the typed views of a walk-through layout: a title, two included bindings and a list
 * inside a custom constraint layout. inflate creates the concrete subclass from the layout
 * resource given to inflateInternal. The class declares no variables, so it only exposes these
 * references.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

public abstract class WalkThroughBinding17 extends androidx.databinding.ViewDataBinding {

    public final CommonMultiLanguageTextView titleText;
    /**
     * These two are bindings of included layouts, not plain views, so callers reach the included
     * views through them.
     */
    public final OpacityButtonBinding firstPage;
    public final WalkThroughPartBindingBase secondPage;
    public final WalkThroughConstraintLayout walkThroughLayout;
    public final androidx.recyclerview.widget.RecyclerView pageList;

    protected WalkThroughBinding17(Object _bindingComponent, View _root, int _localFieldCount
        , CommonMultiLanguageTextView titleText
        , OpacityButtonBinding firstPage
        , WalkThroughPartBindingBase secondPage
        , WalkThroughConstraintLayout walkThroughLayout
        , androidx.recyclerview.widget.RecyclerView pageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.firstPage = firstPage;
        this.secondPage = secondPage;
        this.walkThroughLayout = walkThroughLayout;
        this.pageList = pageList;
    }

    /**
     * Overload that uses the default binding component.
     */
    public static WalkThroughBinding17 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static WalkThroughBinding17 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return androidx.databinding.ViewDataBinding.<WalkThroughBinding17>inflateInternal(inflater, R.layout.fragment_walk_through_sub_prefecture, root, attachToRoot, component);
    }

}
