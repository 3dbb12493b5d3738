/*
 * Abstract data-binding base for an entry row: a LinearLayout container with a title, a subtitle
 * and an arrow icon, all handed in by a subclass constructor and kept as final fields. It also has
 * a protected JobDetailEntryModel variable that this class never assigns, so it stays null until
 * other code sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.dralara.employment.domain.model.jobdetail.JobDetailEntryModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailEntryBinding3 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final CommonMultiLanguageTextView subtitleText;
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    protected JobDetailEntryModel entryModel;

    protected JobDetailEntryBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout container
        , CommonMultiLanguageTextView titleText
        , CommonMultiLanguageTextView subtitleText
        , ImageView arrowIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.arrowIcon = arrowIcon;
    }
}
