/*
 * Declares the view references and bindable variables for a spotlight list item; the binding logic
 * belongs to a subclass. Twelve views are stored by the constructor. Four variables each get a
 * protected field and an abstract setter. No getters are declared, so the stored values are
 * readable only by subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSpotLightThumbnailIconView;

public abstract class SpotLightItemBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CoilImageView thumbnailImage;
    @NonNull
    public final CommonMultiLanguageTextView titleView;
    @NonNull
    public final CommonMultiLanguageTextView subtitleView;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageView iconView;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CommonMultiLanguageTextView labelView;
    @NonNull
    public final CommonMultiLanguageTextView valueView;
    @NonNull
    public final CmnSpotLightThumbnailIconView thumbnailIcon;
    @NonNull
    public final CommonMultiLanguageTextView badgeView;
    @NonNull
    public final View bottomDivider;

    /**
     * Every view argument is stored unchanged; rootContentViewId is passed straight to
     * ViewDataBinding.
     */
    protected SpotLightItemBinding(
            Object binding,
            @NonNull View root,
            int rootContentViewId,
            @NonNull LinearLayout rootLayout
            , @NonNull CoilImageView thumbnailImage
            , @NonNull CommonMultiLanguageTextView titleView
            , @NonNull CommonMultiLanguageTextView subtitleView
            , @NonNull View divider
            , @NonNull ImageView iconView
            , @NonNull LinearLayout container
            , @NonNull CommonMultiLanguageTextView labelView
            , @NonNull CommonMultiLanguageTextView valueView
            , @NonNull CmnSpotLightThumbnailIconView thumbnailIcon
            , @NonNull CommonMultiLanguageTextView badgeView
            , @NonNull View bottomDivider
    ) {
        super(binding, root, rootContentViewId);
        this.rootLayout = rootLayout;
        this.thumbnailImage = thumbnailImage;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.divider = divider;
        this.iconView = iconView;
        this.container = container;
        this.labelView = labelView;
        this.valueView = valueView;
        this.thumbnailIcon = thumbnailIcon;
        this.badgeView = badgeView;
        this.bottomDivider = bottomDivider;
    }

    /**
     * Protected fields hold the last value a subclass setter received, for use when that subclass
     * rebinds.
     */
    @Nullable
    protected String title;

    @Nullable
    public abstract void setTitle(@Nullable String title);

    /**
     * Boxed Boolean, so besides true and false the value can also be null.
     */
    @Nullable
    protected Boolean visibleFlag;

    @Nullable
    public abstract void setVisibleFlag(@Nullable Boolean visibleFlag);

    @Nullable
    protected Boolean enabledFlag;

    @Nullable
    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    /**
     * The model arrives only through setSpotLightModel; this class never reads it.
     */
    @Nullable
    protected SpotLightModel spotLightModel;

    @Nullable
    public abstract void setSpotLightModel(@Nullable SpotLightModel spotLightModel);

}
