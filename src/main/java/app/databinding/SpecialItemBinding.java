/*
 * Abstract data binding base for a special item card. It exposes the thumbnail and staff images,
 * the title, subtitle, label, description, name and tag texts, a badge image and two containers.
 * It keeps a Special model, a subtitle string and a click listener as protected variables for a
 * concrete subclass to bind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.model.home.search.special.Special;
import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class SpecialItemBinding extends ViewDataBinding {
    public final CoilImageView thumbnailImage;
    public final CommonMultiLanguageTextView titleText;
    public final ImageView badgeImage;
    public final CommonMultiLanguageTextView subtitleText;
    public final CoilImageView staffImage;
    public final ConstraintLayout staffContainer;
    public final CommonMultiLanguageTextView labelText;
    public final CommonMultiLanguageTextView descriptionText;
    public final CommonMultiLanguageTextView nameText;
    public final CommonMultiLanguageTextView tagText;
    public final ConstraintLayout rootContainer;
    /**
     * No setters are declared for these variables here, so they are set through a subclass.
     */
    protected Special special;
    protected String subtitle;
    protected View.OnClickListener clickListener;

    /**
     * Each view arrives already resolved from the layout and is kept final, so later code never
     * needs findViewById for them.
     */
    protected SpecialItemBinding(Object _bindingComponent, View _root, int _localFieldCount, CoilImageView thumbnailImage, CommonMultiLanguageTextView titleText, ImageView badgeImage, CommonMultiLanguageTextView subtitleText, CoilImageView staffImage, ConstraintLayout staffContainer, CommonMultiLanguageTextView labelText, CommonMultiLanguageTextView descriptionText, CommonMultiLanguageTextView nameText, CommonMultiLanguageTextView tagText, ConstraintLayout rootContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.thumbnailImage = thumbnailImage;
        this.titleText = titleText;
        this.badgeImage = badgeImage;
        this.subtitleText = subtitleText;
        this.staffImage = staffImage;
        this.staffContainer = staffContainer;
        this.labelText = labelText;
        this.descriptionText = descriptionText;
        this.nameText = nameText;
        this.tagText = tagText;
        this.rootContainer = rootContainer;
    }

}
