/*
 * Abstract ViewDataBinding base holding the typed views of a data-bound layout plus four protected
 * variables for a subclass to store and bind: an expandable-state parameter, an item list, a view
 * model and a click listener. The constructor forwards the binding component, root and local field
 * count to ViewDataBinding, then assigns each view once. The view fields are final and fixed for
 * the binding's life. The variables stay null until something assigns them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dralara.employment.domain.model.desired.DesiredConditionExpandableStateParameter;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.DesiredConditionSelectViewModel;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredAreaNameTextView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.DesiredKeywordView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment.DesiredEmploymentStatusGridView;
import com.dralara.employment.ui.tabs.home.categories.desired.condition.top.topics.DesiredTopicsGridView;

import java.util.List;

public abstract class DesiredConditionSelectBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Null until assigned; nothing in this class reads or writes it.
   */
  protected DesiredConditionExpandableStateParameter expandableState;

  /**
   * Raw List with no element type, so nothing here restricts what the items are; any cast is left
   * to the code that reads them.
   */
  protected List items;

  /**
   * View model variable, null until assigned; this class never touches it.
   */
  protected DesiredConditionSelectViewModel viewModel;

  /**
   * Click listener variable, null until assigned; this class never attaches it to any view.
   */
  protected View.OnClickListener clickListener;

  @NonNull
  public final CommonMultiLanguageTextView areaHint;

  @NonNull
  public final ConstraintLayout areaContainer;

  @NonNull
  public final CommonMultiLanguageTextView areaLabel;

  /**
   * Custom area name view; it is declared by its own type, so its text API comes from that class,
   * not from CommonMultiLanguageTextView.
   */
  @NonNull
  public final DesiredAreaNameTextView areaNameView;

  @NonNull
  public final ConstraintLayout employmentContainer;

  @NonNull
  public final CommonMultiLanguageTextView employmentLabel;

  @NonNull
  public final DesiredEmploymentStatusGridView employmentStatusGrid;

  @NonNull
  public final ConstraintLayout titleContainer;

  @NonNull
  public final ConstraintLayout occupationContainer;

  @NonNull
  public final CommonMultiLanguageTextView keywordDescription;

  @NonNull
  public final CommonMultiLanguageTextView occupationNameText;

  @NonNull
  public final CommonMultiLanguageTextView keywordLabel;

  @NonNull
  public final DesiredKeywordView keywordView;

  @NonNull
  public final ConstraintLayout industryContainer;

  @NonNull
  public final CommonMultiLanguageTextView industryNameText;

  @NonNull
  public final CommonMultiLanguageTextView salaryText;

  @NonNull
  public final ConstraintLayout educationalStatusContainer;

  @NonNull
  public final CommonMultiLanguageTextView titleText;

  @NonNull
  public final ConstraintLayout salaryContainer;

  @NonNull
  public final CommonMultiLanguageTextView topicDetail;

  @NonNull
  public final CommonMultiLanguageTextView salaryNameText;

  @NonNull
  public final CommonMultiLanguageTextView topicLabel;

  @NonNull
  public final CommonMultiLanguageTextView educationalStatusNameText;

  @NonNull
  public final CommonMultiLanguageTextView topicText;

  @NonNull
  public final DesiredTopicsGridView topicsGrid;

  @NonNull
  public final ConstraintLayout topicsSection;

  @NonNull
  public final CommonMultiLanguageTextView topicsLabel;

  @NonNull
  public final ImageView employmentIcon;

  @NonNull
  public final ImageView keywordIcon;

  @NonNull
  public final ImageView salaryIcon;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final ImageView topicArrow;

  @NonNull
  public final ImageView topicIcon;

  @NonNull
  public final ImageView topicsIcon;

  /**
   * Parameter order differs from field declaration order, and each argument is assigned to the
   * field of the same name. A subclass must pass views in this parameter order; the field order
   * does not apply.
   */
  protected DesiredConditionSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonMultiLanguageTextView areaHint, ConstraintLayout titleContainer, ImageView titleIcon,
      CommonMultiLanguageTextView titleText, DesiredAreaNameTextView areaNameView,
      CommonMultiLanguageTextView areaLabel, ConstraintLayout areaContainer,
      DesiredEmploymentStatusGridView employmentStatusGrid, ImageView employmentIcon,
      CommonMultiLanguageTextView employmentLabel, ConstraintLayout employmentContainer,
      ImageView salaryIcon, CommonMultiLanguageTextView industryNameText,
      CommonMultiLanguageTextView salaryText, ConstraintLayout industryContainer,
      DesiredKeywordView keywordView, ImageView keywordIcon,
      CommonMultiLanguageTextView keywordDescription, CommonMultiLanguageTextView occupationNameText,
      CommonMultiLanguageTextView keywordLabel, ConstraintLayout occupationContainer,
      CommonMultiLanguageTextView topicDetail, ImageView topicIcon,
      CommonMultiLanguageTextView salaryNameText, CommonMultiLanguageTextView topicLabel,
      ConstraintLayout salaryContainer, ImageView topicArrow,
      CommonMultiLanguageTextView educationalStatusNameText, CommonMultiLanguageTextView topicText,
      ConstraintLayout educationalStatusContainer, DesiredTopicsGridView topicsGrid, ImageView topicsIcon,
      CommonMultiLanguageTextView topicsLabel, ConstraintLayout topicsSection) {
    // Must run first: it ties this binding to the root view and sets up observer slots for
    // _localFieldCount observed fields before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.areaHint = areaHint;
    this.titleContainer = titleContainer;
    this.titleIcon = titleIcon;
    this.titleText = titleText;
    this.areaNameView = areaNameView;
    this.areaLabel = areaLabel;
    this.areaContainer = areaContainer;
    this.employmentStatusGrid = employmentStatusGrid;
    this.employmentIcon = employmentIcon;
    this.employmentLabel = employmentLabel;
    this.employmentContainer = employmentContainer;
    this.salaryIcon = salaryIcon;
    this.industryNameText = industryNameText;
    this.salaryText = salaryText;
    this.industryContainer = industryContainer;
    this.keywordView = keywordView;
    this.keywordIcon = keywordIcon;
    this.keywordDescription = keywordDescription;
    this.occupationNameText = occupationNameText;
    this.keywordLabel = keywordLabel;
    this.occupationContainer = occupationContainer;
    this.topicDetail = topicDetail;
    this.topicIcon = topicIcon;
    this.salaryNameText = salaryNameText;
    this.topicLabel = topicLabel;
    this.salaryContainer = salaryContainer;
    this.topicArrow = topicArrow;
    this.educationalStatusNameText = educationalStatusNameText;
    this.topicText = topicText;
    this.educationalStatusContainer = educationalStatusContainer;
    this.topicsGrid = topicsGrid;
    this.topicsIcon = topicsIcon;
    this.topicsLabel = topicsLabel;
    this.topicsSection = topicsSection;
  }
}
