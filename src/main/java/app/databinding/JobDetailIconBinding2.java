/*
 * Abstract binding holding a frame, an icon and two texts for one job-detail cell, plus a
 * JobDetailCellModel variable that subclasses set through setCell. The constructor only stores the
 * views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailIconBinding2 extends ViewDataBinding {

    public final FrameLayout frameLayout;
    public final AppCompatImageView iconView;
    public final CommonMultiLanguageTextView titleView;
    public final CommonMultiLanguageTextView subtitleView;
    // variables
    protected JobDetailCellModel cell;

    protected JobDetailIconBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                    FrameLayout frameLayout,
                                    AppCompatImageView iconView,
                                    CommonMultiLanguageTextView titleView,
                                    CommonMultiLanguageTextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }


    /**
     * Implementations decide how the cell's fields map onto the four views.
     */
    public abstract void setCell(JobDetailCellModel cell);

}
