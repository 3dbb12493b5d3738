package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

/**
 * Abstract base holding the views of one layout. Subclasses supply the views from their mapped
 * slots and implement the bindings.
 */
public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final CoilImageView coverImage;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView badgeIcon;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView footnoteText;
    @NonNull
    public final CommonMultiLanguageTextView actionText;
    @NonNull
    public final View footerView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView subtitleText;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText;
    @NonNull
    public final View overlayView;
    @NonNull
    public final CoilImageView thumbnail;

    /**
     * Parameters arrive in a different order from the field declarations: cover, overlay,
     * container, divider, title, subtitle, footnote, badge, action, thumbnail, footer. Three View,
     * four text view and two CoilImageView parameters share types, so swapping two of them still
     * compiles but binds the wrong view.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CoilImageView coilImageView, View view, FrameLayout frameLayout, View view2, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView2, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView3, ImageView imageView, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView4, CoilImageView coilImageView2, View view3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coilImageView;
        this.overlayView = view;
        this.container = frameLayout;
        this.divider = view2;
        this.titleText = commonMultiLanguageTextView;
        this.subtitleText = commonMultiLanguageTextView2;
        this.footnoteText = commonMultiLanguageTextView3;
        this.badgeIcon = imageView;
        this.actionText = commonMultiLanguageTextView4;
        this.thumbnail = coilImageView2;
        this.footerView = view3;
    }
}
