package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.walkthrough.customview.WalkThroughConstraintLayout;

/**
 * Abstract holder for the views of fragment_walk_through_position. The fields are final and are set only by the
 * constructor.
 */
public abstract class WalkThroughItemBinding extends androidx.databinding.ViewDataBinding {

    public final CommonMultiLanguageTextView messageText;
    public final OpacityButtonBinding errorLayout;
    public final WalkThroughPartBindingBase footerLayout;
    public final WalkThroughConstraintLayout walkThroughLayout;
    public final RecyclerView itemList;

    protected WalkThroughItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CommonMultiLanguageTextView messageText, OpacityButtonBinding errorLayout,
                                  WalkThroughPartBindingBase footerLayout, WalkThroughConstraintLayout walkThroughLayout,
                                  RecyclerView itemList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.messageText = messageText;
        this.errorLayout = errorLayout;
        this.footerLayout = footerLayout;
        this.walkThroughLayout = walkThroughLayout;
        this.itemList = itemList;
    }

    public static WalkThroughItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot) {
        // Uses the component returned by DataBindingUtil.h().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.h());
    }

    public static WalkThroughItemBinding inflate(LayoutInflater inflater, ViewGroup root,
                                        boolean attachToRoot, Object bindingComponent) {
        // root is the parent used for layout parameters. With attachToRoot false, the inflated
        // view is not added to it.
        return inflateInternal(inflater, R.layout.fragment_walk_through_position, root, attachToRoot,
                bindingComponent);
    }
}
