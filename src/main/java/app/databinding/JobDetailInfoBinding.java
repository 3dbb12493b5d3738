/*
 * Abstract binding that exposes a root LinearLayout, one ImageView and nine
 * CommonMultiLanguageTextView fields (title, subtitle, label and six detail texts) for a subclass
 * to supply.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class JobDetailInfoBinding extends androidx.databinding.ViewDataBinding {

  public final LinearLayout rootLayout;

  public final CommonMultiLanguageTextView titleText;

  public final CommonMultiLanguageTextView subtitleText;

  public final CommonMultiLanguageTextView labelText;

  public final ImageView iconImage;

  public final CommonMultiLanguageTextView detailText1;

  public final CommonMultiLanguageTextView detailText2;

  public final CommonMultiLanguageTextView detailText3;

  public final CommonMultiLanguageTextView detailText4;

  public final CommonMultiLanguageTextView detailText5;

  public final CommonMultiLanguageTextView detailText6;

  /**
   * Arguments map onto fields by position, so swapping two text views of the same type still
   * compiles but fills the wrong fields. Every field is final and is set only here.
   */
  protected JobDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, CommonMultiLanguageTextView titleText,
      CommonMultiLanguageTextView subtitleText, CommonMultiLanguageTextView labelText,
      ImageView iconImage, CommonMultiLanguageTextView detailText1,
      CommonMultiLanguageTextView detailText2, CommonMultiLanguageTextView detailText3,
      CommonMultiLanguageTextView detailText4, CommonMultiLanguageTextView detailText5,
      CommonMultiLanguageTextView detailText6) {
    // super() runs first, so the fields are assigned only after the base binding is set up with
    // the root and local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.detailText1 = detailText1;
    this.detailText2 = detailText2;
    this.detailText3 = detailText3;
    this.detailText4 = detailText4;
    this.detailText5 = detailText5;
    this.detailText6 = detailText6;
  }
}
