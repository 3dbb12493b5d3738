/*
 * Base binding for a cover-image item that holds final references to an image view, a frame
 * container, a separator view and four multi-language text views, with no bound variables. A
 * subclass supplies the already-mapped views, and callers set content by reading the public fields
 * directly.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CoilImageView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class CoverImageItemBinding extends ViewDataBinding {

    @NonNull
    public final CoilImageView imgProf;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final View separatorView;

    @NonNull
    public final CommonMultiLanguageTextView primaryText;

    @NonNull
    public final CommonMultiLanguageTextView secondaryText;

    @NonNull
    public final CommonMultiLanguageTextView tertiaryText;

    @NonNull
    public final CommonMultiLanguageTextView footerText;

    protected CoverImageItemBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final CoilImageView imgProf, final FrameLayout container, final View separatorView,
            final CommonMultiLanguageTextView primaryText, final CommonMultiLanguageTextView secondaryText,
            final CommonMultiLanguageTextView tertiaryText, CommonMultiLanguageTextView footerText) {
        // The superclass must be set up before the view fields are assigned. Each reference is set
        // once here, and because the fields are final, the views tied to an instance never change.
        super(_bindingComponent, _root, _localFieldCount);
        this.imgProf = imgProf;
        this.container = container;
        this.separatorView = separatorView;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.footerText = footerText;
    }
}
