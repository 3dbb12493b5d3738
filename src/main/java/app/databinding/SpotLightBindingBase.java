/*
 * Holds the eleven views of a spotlight row, all found by a subclass and passed to the
 * constructor, together with the label, highlight flag and article values that a subclass stores
 * for binding. This class writes none of the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.model.home.search.spotlight.SpotLightModel;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.util.CmnSpotLightThumbnailIconView;

/**
 * Base binding for epoxy_home_search_spotlight_view: one spotlight article row with its staff
 * member, label, new flag and thumbnail. The label, highlight flag and article are set by the
 * subclass.
 */
public abstract class SpotLightBindingBase extends ViewDataBinding {

    /**
     * Public final view fields let callers reach each view directly, and they are fixed once the
     * constructor runs.
     */
    public final LinearLayout staffLayout;

    public final CoilImageView staffImage;

    public final CommonMultiLanguageTextView staffNameText;

    public final CommonMultiLanguageTextView staffCommentText;

    public final View highlightView;

    public final ImageView newFlagImage;

    public final LinearLayout rootLayout;

    public final CommonMultiLanguageTextView labelText;

    public final CommonMultiLanguageTextView subTitleText;

    public final CmnSpotLightThumbnailIconView thumbnailIconView;

    public final CommonMultiLanguageTextView titleText;

    /**
     * Protected so subclass setters can store values here; each starts as null.
     */
    protected String label;

    /**
     * A boxed Boolean, so it can hold null as well as true or false.
     */
    protected Boolean highlight;

    protected SpotLightModel spotLight;

    protected SpotLightBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout staffLayout, CoilImageView staffImage, CommonMultiLanguageTextView staffNameText,
            CommonMultiLanguageTextView staffCommentText, View highlightView, ImageView newFlagImage,
            LinearLayout rootLayout, CommonMultiLanguageTextView labelText,
            CommonMultiLanguageTextView subTitleText, CmnSpotLightThumbnailIconView thumbnailIconView,
            CommonMultiLanguageTextView titleText) {
        // The constructor only records the views it is given; it neither looks them up nor writes
        // to them.
        super(_bindingComponent, _root, _localFieldCount);
        this.staffLayout = staffLayout;
        this.staffImage = staffImage;
        this.staffNameText = staffNameText;
        this.staffCommentText = staffCommentText;
        this.highlightView = highlightView;
        this.newFlagImage = newFlagImage;
        this.rootLayout = rootLayout;
        this.labelText = labelText;
        this.subTitleText = subTitleText;
        this.thumbnailIconView = thumbnailIconView;
        this.titleText = titleText;
    }
}
