/*
 * Abstract data-binding base for a job work-list row. It holds title, detail and sub texts, an
 * employment-type icon list, two info icons in a relative-layout row, a container, and two
 * included-layout bindings. It also declares setters for a tag item and a work-list model, which
 * subclasses implement, and only the work-list model can be read back.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.model.companydetail.CompanyDetailProperty;

import com.dralara.employment.domain.model.jobdetail.JobDetailWorkListModel;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.common.customview.employment.EmploymentTypeIconListView;

public abstract class JobDetailWorkListBindingBase extends ViewDataBinding {
  /**
   * Protected slot for the tag item, which is null until subclass code assigns it and has no
   * getter here.
   */
  protected CompanyDetailProperty tagItem;

  protected JobDetailWorkListModel workListModel;

  /**
   * tagLayout and interestedBtn are bindings of included layouts, not views. Reach their views
   * through their own fields.
   */
  public final AbstractItemBinding tagLayout;

  public final CommonMultiLanguageTextView titleText;

  public final EmploymentTypeIconListView employmentTypeIcons;

  public final LinearLayoutBinding interestedBtn;

  public final AppCompatImageView infoIconFirst;

  public final AppCompatImageView infoIconSecond;

  public final RelativeLayout infoRow;

  public final CommonMultiLanguageTextView detailText;

  public final CommonMultiLanguageTextView subText;

  public final LinearLayout container;

  /**
   * The constructor stores the given references, including the included bindings, and binds no
   * values itself.
   */
  protected JobDetailWorkListBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      AbstractItemBinding _tagLayout, CommonMultiLanguageTextView titleText,
      EmploymentTypeIconListView employmentTypeIcons, LinearLayoutBinding interestedBtn,
      AppCompatImageView infoIconFirst, AppCompatImageView infoIconSecond, RelativeLayout infoRow,
      CommonMultiLanguageTextView detailText, CommonMultiLanguageTextView subText,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagLayout = _tagLayout;
    this.titleText = titleText;
    this.employmentTypeIcons = employmentTypeIcons;
    this.interestedBtn = interestedBtn;
    this.infoIconFirst = infoIconFirst;
    this.infoIconSecond = infoIconSecond;
    this.infoRow = infoRow;
    this.detailText = detailText;
    this.subText = subText;
    this.container = container;
  }

  public abstract void setTagItem(CompanyDetailProperty tagItem);

  public abstract void setWorkListModel(JobDetailWorkListModel workListModel);

  /**
   * Returns the stored model as it stands, which is null until subclass code assigns it.
   */
  public JobDetailWorkListModel getWorkListModel() {
    return workListModel;
  }
}
