/*
 * Describes an Epoxy list row that inflates the job list contribution recommend lower layout and
 * binds three RecommendTagResultModel values plus a JobListContributionViewModel. Setters store
 * each value after onMutation. Binding writes all four variables on a fresh bind, or only the
 * changed ones when the previous model was of this type. The three tags are compared with equals,
 * but the view model only by whether it is set, both when diffing and in equals and hashCode.
 * Optional listeners are called around the bind, unbind and visibility hooks, and the pre- and
 * post-bind checks catch edits made after addTo.
 */
package com.dralara.employment;

import androidx.databinding.ViewDataBinding;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.dralara.employment.infra.api.model.joblist.RecommendTagResultModel;
import com.dralara.employment.ui.joblist.contribution.JobListContributionViewModel;

public class JobListContributionRecommendLowerViewBindingModel extends com.airbnb.epoxy.DataBindingEpoxyModel
    implements GeneratedModel<com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder>, JobListContributionRecommendLowerViewBindingModelBuilder {
  /**
   * Listener fields are invoked when set. Equality and hashing see only whether each is set, not
   * which instance it is.
   */
  private OnModelBoundListener<JobListContributionRecommendLowerViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> boundListener;

  private OnModelUnboundListener<JobListContributionRecommendLowerViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> unboundListener;

  private OnModelVisibilityStateChangedListener<JobListContributionRecommendLowerViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityStateListener;

  private OnModelVisibilityChangedListener<JobListContributionRecommendLowerViewBindingModel, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder> visibilityListener;

  /**
   * Three tag values, each bound to its own layout variable and reported as model1 to model3 in
   * toString and in the error texts.
   */
  private RecommendTagResultModel firstRecommendTag;

  private RecommendTagResultModel secondRecommendTag;

  private RecommendTagResultModel thirdRecommendTag;

  /**
   * Compared only by presence, so replacing one non-null view model with another does not count as
   * a change to equals, hashCode or the diffing bind.
   */
  private JobListContributionViewModel viewModel;

  /**
   * Full bind: writes all four values in order and throws at the first one the layout does not
   * declare, since setVariable returns false for an unknown id. Null tags are passed through as
   * null.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding) {
    // 39, 40, 41 and 74 are the layout's binding variable ids
    if(!dataBinding.setVariable(39, firstRecommendTag)) {
      throw new IllegalStateException("The attribute model1 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(40, secondRecommendTag)) {
      throw new IllegalStateException("The attribute model2 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(41, thirdRecommendTag)) {
      throw new IllegalStateException("The attribute model3 was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
    if(!dataBinding.setVariable(74, viewModel)) {
      throw new IllegalStateException("The attribute viewModel was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
    }
  }

  /**
   * Diffing bind. For a previous model of another type, every variable is written through the full
   * path. Otherwise each tag is re-set only when it differs from lastModel's. For example, if only
   * the second tag changed from one result to another, just that variable is written and the other
   * three keep their bound values.
   */
  @Override
  protected void setDataBindingVariables(ViewDataBinding dataBinding, EpoxyModel<?> lastModel) {
    if (!(lastModel instanceof JobListContributionRecommendLowerViewBindingModel)) {
      setDataBindingVariables(dataBinding);
      return;
    }
    JobListContributionRecommendLowerViewBindingModel that = (JobListContributionRecommendLowerViewBindingModel) lastModel;
    // Null-safe test: both null means unchanged, and null on one side only means changed.
    if (firstRecommendTag != null ? !firstRecommendTag.equals(that.firstRecommendTag) : that.firstRecommendTag != null) {
      dataBinding.setVariable(39, firstRecommendTag);
    }
    if (secondRecommendTag != null ? !secondRecommendTag.equals(that.secondRecommendTag) : that.secondRecommendTag != null) {
      dataBinding.setVariable(40, secondRecommendTag);
    }
    if (thirdRecommendTag != null ? !thirdRecommendTag.equals(that.thirdRecommendTag) : that.thirdRecommendTag != null) {
      dataBinding.setVariable(41, thirdRecommendTag);
    }
    // Only a switch between null and non-null re-sets the view model. A different non-null
    // instance leaves the binding's earlier view model in place.
    if ((viewModel == null) != (that.viewModel == null)) {
      dataBinding.setVariable(74, viewModel);
    }
  }

  /**
   * The unbound listener is called after the base class has unbound the holder.
   */
  @Override
  public void unbind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    super.unbind(object);
    if (unboundListener != null) {
      unboundListener.onModelUnbound(this, object);
    }
  }

  /**
   * The bound listener runs before the validation, so edits it makes to the model are caught by
   * the comparison with the state recorded at addTo.
   */
  @Override
  public void handlePostBind(com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object, int position) {
    if (boundListener != null) {
      boundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  /**
   * Checks that nothing changed between addTo and bind. This relies on hashCode covering every tag
   * and the view model's presence.
   */
  @Override
  public void handlePreBind(EpoxyViewHolder holder, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object,
      int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public JobListContributionRecommendLowerViewBindingModel id(long id) {
    super.id(id);
    return this;
  }

  /**
   * Varargs id overload that hands the numbers to the base class and returns this for chaining.
   */
  @Override
  public JobListContributionRecommendLowerViewBindingModel id(Number... ids) {
    super.id(ids);
    return this;
  }

  /**
   * Adding first lets addWithDebugValidation record the state that both bind checks later compare
   * against.
   */
  @Override
  public void addTo(EpoxyController epoxyController) {
    super.addTo(epoxyController);
    addWithDebugValidation(epoxyController);
  }

  /**
   * Each tag setter calls onMutation before storing, so the base class can notice edits made after
   * the model was added to a controller, and then returns this for chaining.
   */
  @Override
  public JobListContributionRecommendLowerViewBindingModel firstRecommendTag(
      RecommendTagResultModel firstRecommendTag) {
    onMutation();
    this.firstRecommendTag = firstRecommendTag;
    return this;
  }

  @Override
  public JobListContributionRecommendLowerViewBindingModel secondRecommendTag(
      RecommendTagResultModel secondRecommendTag) {
    onMutation();
    this.secondRecommendTag = secondRecommendTag;
    return this;
  }

  @Override
  public JobListContributionRecommendLowerViewBindingModel thirdRecommendTag(
      RecommendTagResultModel thirdRecommendTag) {
    onMutation();
    this.thirdRecommendTag = thirdRecommendTag;
    return this;
  }

  /**
   * The visibility listener runs before the base class handler.
   */
  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityListener != null) {
      visibilityListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState,
      com.airbnb.epoxy.DataBindingEpoxyModel.DataBindingHolder object) {
    if (visibilityStateListener != null) {
      visibilityStateListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  /**
   * onMutation runs here too, even though only the presence of the view model affects equality and
   * hashing.
   */
  @Override
  public JobListContributionRecommendLowerViewBindingModel viewModel(
      JobListContributionViewModel viewModel) {
    onMutation();
    this.viewModel = viewModel;
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    return R.layout.epoxy_job_list_contribution_recommend_lower_view;
  }

  /**
   * Listeners and the view model are compared by presence, while the three tags are compared with
   * their own equals, so two rows with equal tags and any non-null view models are equal.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof JobListContributionRecommendLowerViewBindingModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    JobListContributionRecommendLowerViewBindingModel that = (JobListContributionRecommendLowerViewBindingModel) o;
    if ((boundListener == null) != (that.boundListener == null)) {
      return false;
    }
    if ((unboundListener == null) != (that.unboundListener == null)) {
      return false;
    }
    if ((visibilityStateListener == null) != (that.visibilityStateListener == null)) {
      return false;
    }
    if ((visibilityListener == null) != (that.visibilityListener == null)) {
      return false;
    }
    if (firstRecommendTag != null ? !firstRecommendTag.equals(that.firstRecommendTag) : that.firstRecommendTag != null) {
      return false;
    }
    if (secondRecommendTag != null ? !secondRecommendTag.equals(that.secondRecommendTag) : that.secondRecommendTag != null) {
      return false;
    }
    if (thirdRecommendTag != null ? !thirdRecommendTag.equals(that.thirdRecommendTag) : that.thirdRecommendTag != null) {
      return false;
    }
    if ((viewModel == null) != (that.viewModel == null)) {
      return false;
    }
    return true;
  }

  /**
   * Built in the same order as equals. Listeners and the view model add 1 or 0, while tags add
   * their own hash. Example: base hash h, no listeners, all tags null and a view model set gives
   * 31 to the power 8 times h plus 1, wrapping in int arithmetic.
   */
  @Override
  public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + (boundListener != null ? 1 : 0);
    result = 31 * result + (unboundListener != null ? 1 : 0);
    result = 31 * result + (visibilityStateListener != null ? 1 : 0);
    result = 31 * result + (visibilityListener != null ? 1 : 0);
    result = 31 * result + (firstRecommendTag != null ? firstRecommendTag.hashCode() : 0);
    result = 31 * result + (secondRecommendTag != null ? secondRecommendTag.hashCode() : 0);
    result = 31 * result + (thirdRecommendTag != null ? thirdRecommendTag.hashCode() : 0);
    result = 31 * result + (viewModel != null ? 1 : 0);
    return result;
  }

  /**
   * The labels model1 to model3 are used for the tags, and the base description is appended after
   * the closing brace.
   */
  @Override
  public String toString() {
    return "JobListContributionRecommendLowerViewBindingModel_{"
        + "model1=" + firstRecommendTag
        + ", model2=" + secondRecommendTag
        + ", model3=" + thirdRecommendTag
        + ", viewModel=" + viewModel
        + "}"
        + super.toString();
  }
}
