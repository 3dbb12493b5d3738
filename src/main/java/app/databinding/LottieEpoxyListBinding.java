/*
 * Abstract data-binding base for a selection panel with a Lottie loading animation, a header row
 * and an Epoxy list. It carries six variables: an expanded flag, an item count and four click
 * listeners, each with an abstract setter that a subclass implements to store and bind the value.
 * The two getters return the stored fields. inflate() builds an instance from
 * R.layout.view_desired_topics_condition_select.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.airbnb.lottie.LottieAnimationView;
import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class LottieEpoxyListBinding extends androidx.databinding.ViewDataBinding {

    public final LottieAnimationView loadingView;

    public final LinearLayout headerRow;

    public final EpoxyRecyclerView epoxyList;

    public final View divider;

    public final ConstraintLayout container;

    public final CommonMultiLanguageTextView titleText;

    /**
     * This is a boxed Boolean, so it stays null until setExpanded is called and getExpanded can
     * return null; unboxing it without a check throws NullPointerException.
     */
    protected Boolean expanded;

    /**
     * This is a primitive int, so getItemCount returns 0 before any setItemCount call.
     */
    protected int itemCount;

    protected View.OnClickListener onFirstClick;

    protected View.OnClickListener onSecondClick;

    protected View.OnClickListener onThirdClick;

    protected View.OnClickListener onFourthClick;

    protected LottieEpoxyListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.airbnb.lottie.LottieAnimationView loadingView
        , android.widget.LinearLayout headerRow
        , com.airbnb.epoxy.EpoxyRecyclerView epoxyList
        , android.view.View divider
        , androidx.constraintlayout.widget.ConstraintLayout container
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.headerRow = headerRow;
        this.epoxyList = epoxyList;
        this.divider = divider;
        this.container = container;
        this.titleText = titleText;
    }

    public abstract void setFirstClickListener(View.OnClickListener onFirstClick);

    public abstract void setSecondClickListener(View.OnClickListener onSecondClick);

    public abstract void setThirdClickListener(View.OnClickListener onThirdClick);

    public abstract void setFourthClickListener(View.OnClickListener onFourthClick);

    public abstract void setItemCount(int itemCount);

    public abstract void setExpanded(Boolean expanded);

    public int getItemCount() {
        return itemCount;
    }

    public Boolean getExpanded() {
        return expanded;
    }

    public static LottieEpoxyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Delegates with the component from androidx.databinding.DataBindingUtil.getDefaultComponent().
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The cast throws ClassCastException if the binding created for the layout is not a
     * LottieEpoxyListBinding. With attachToRoot true, the inflated root is added to root.
     */
    public static LottieEpoxyListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (LottieEpoxyListBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.view_desired_topics_condition_select, root, attachToRoot, bindingComponent);
    }

}
