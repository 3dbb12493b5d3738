/*
 * Abstract base binding that exposes eleven views of a content layout as public final fields. Its
 * protected constructor passes the component, root and local field count to ViewDataBinding and
 * assigns each view from a positional parameter.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class ContentBaseBinding extends ViewDataBinding {
    @NonNull
    public final CoilImageView imgProf;
    @NonNull
    public final View separatorView;
    @NonNull
    public final ImageView specialThumbnailNewFlag;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView footnoteText;
    @NonNull
    public final CommonMultiLanguageTextView actionText;
    @NonNull
    public final View upperMarginView;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView subtitleText;
    @NonNull
    public final com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView titleText;
    @NonNull
    public final View lowerMarginView;
    @NonNull
    public final CoilImageView thumbnailImgSpecial;

    /**
     * Parameters arrive in a different order from the field declarations: cover, overlay,
     * container, separatorView, title, subtitle, footnote, badge, action, thumbnailImgSpecial, footer. Three View,
     * four text view and two CoilImageView parameters share types, so swapping two of them still
     * compiles but binds the wrong view.
     */
    protected ContentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, CoilImageView coilImageView, View view, FrameLayout frameLayout, View view2, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView2, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView3, ImageView imageView, com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView commonMultiLanguageTextView4, CoilImageView coilImageView2, View view3) {
        // _localFieldCount is the number of observable local fields a subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProf = coilImageView;
        // The first plain View parameter becomes lowerMarginView. view2 is the separator, and the
        // last parameter, view3, becomes upperMarginView.
        this.lowerMarginView = view;
        this.container = frameLayout;
        this.separatorView = view2;
        // The four text views map in parameter order: title, subtitle and footnote, then action
        // after the ImageView.
        this.titleText = commonMultiLanguageTextView;
        this.subtitleText = commonMultiLanguageTextView2;
        this.footnoteText = commonMultiLanguageTextView3;
        this.specialThumbnailNewFlag = imageView;
        this.actionText = commonMultiLanguageTextView4;
        // The second CoilImageView parameter fills thumbnailImgSpecial; the first one fills
        // imgProf.
        this.thumbnailImgSpecial = coilImageView2;
        this.upperMarginView = view3;
    }
}
