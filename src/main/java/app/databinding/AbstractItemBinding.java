/*
 * Declares a data-bound row as six view fields, each set once at construction, plus a protected
 * model slot. Callers use the views directly through the public fields. The concrete subclass
 * fills the model slot through setViewModel and decides how to apply it to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.model.companydetail.CompanyDetailProperty;

/**
 * Base for item layouts bound to a CompanyDetailProperty. It holds the view references and the current
 * model.
 */
public abstract class AbstractItemBinding extends ViewDataBinding {

    /**
     * Protected so the concrete subclass can store the value in its setViewModel and read it back
     * when binding; nothing in this class assigns it, so it starts as null.
     */
    protected CompanyDetailProperty mViewModel;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleView;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CoilImageView thumbnailView;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView summaryView;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView footerView;

    /**
     * Each view argument is stored exactly as given; _localFieldCount tells the base class how
     * many observable fields the concrete subclass will watch.
     */
    protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleView
        , com.dralara.employment.ui.common.customview.CoilImageView thumbnailView
        , ImageView iconView
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView summaryView
        , ImageView arrowIcon
        , com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView footerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.thumbnailView = thumbnailView;
        this.iconView = iconView;
        this.summaryView = summaryView;
        this.arrowIcon = arrowIcon;
        this.footerView = footerView;
    }
    /**
     * The model is nullable, so an implementation has to cope with null when it binds.
     */
    public abstract void setViewModel(@Nullable CompanyDetailProperty ViewModel);
}
