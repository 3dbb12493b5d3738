/*
 * Abstract data-binding base for a job-detail cell with a root constraint layout, a frame layout,
 * a title text, an icon image and a web view. It takes a cell model through an abstract setter
 * that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailCellBindingBase4 extends ViewDataBinding {
  /**
   * Protected slot for the cell model, which is null until subclass code assigns it.
   */
  protected JobDetailCellModel cellModel;

  public final ConstraintLayout rootLayout;

  public final FrameLayout frameLayout;

  public final CommonMultiLanguageTextView titleText;

  public final AppCompatImageView iconImage;

  public final WebView movieView;

  protected JobDetailCellBindingBase4(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, FrameLayout frameLayout, CommonMultiLanguageTextView titleText,
      AppCompatImageView iconImage, WebView movieView) {
    // The constructor only stores the view references and binds no values itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.movieView = movieView;
  }

  public abstract void setCellModel(JobDetailCellModel cellModel);
}
