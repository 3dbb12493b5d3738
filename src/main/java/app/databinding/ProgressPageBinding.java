/*
 * Holds typed references to the views of the progress_page layout, with no bound variables.
 * inflate inflates the layout detached, optionally adds it to the parent, and hands the root to
 * bind. bind looks up each required child by id in a fixed order, wraps three included layouts in
 * their own bindings, and builds the instance only when every lookup succeeds. A failed lookup
 * ends in a NullPointerException that names the missing resource.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public final class ProgressPageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final CommonMultiLanguageTextView closeSoonTextView;

  /**
   * Included layouts are held as nested bindings built from their roots, so their own views are
   * reached through these fields.
   */
  @NonNull
  public final LanguageTextBinding entryBtn;

  @NonNull
  public final TextImageCellBinding interestedBtn;

  @NonNull
  public final FrameLayout flowchart;

  @NonNull
  public final FrameLayout progressLayout;

  @NonNull
  public final FrameLayout entryBtnLayout;

  @NonNull
  public final LinearRootBinding entryBtnEn;

  @NonNull
  public final FrameLayout entryBtnEnLayout;

  @NonNull
  public final CommonMultiLanguageTextView subtitleView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final FrameLayout fifthFrame;

  @NonNull
  public final Space spacer;

  @NonNull
  public final CommonMultiLanguageTextView footerView;

  private ProgressPageBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull CommonMultiLanguageTextView closeSoonTextView,
      @NonNull LanguageTextBinding entryBtn,
      @NonNull TextImageCellBinding interestedBtn, @NonNull FrameLayout flowchart,
      @NonNull FrameLayout progressLayout, @NonNull FrameLayout entryBtnLayout,
      @NonNull LinearRootBinding entryBtnEn, @NonNull FrameLayout entryBtnEnLayout,
      @NonNull CommonMultiLanguageTextView subtitleView, @NonNull ProgressBar progressBar,
      @NonNull FrameLayout fifthFrame, @NonNull Space spacer,
      @NonNull CommonMultiLanguageTextView footerView) {
    this.rootView = rootView;
    this.divider = divider;
    this.closeSoonTextView = closeSoonTextView;
    this.entryBtn = entryBtn;
    this.interestedBtn = interestedBtn;
    this.flowchart = flowchart;
    this.progressLayout = progressLayout;
    this.entryBtnLayout = entryBtnLayout;
    this.entryBtnEn = entryBtnEn;
    this.entryBtnEnLayout = entryBtnEnLayout;
    this.subtitleView = subtitleView;
    this.progressBar = progressBar;
    this.fifthFrame = fifthFrame;
    this.spacer = spacer;
    this.footerView = footerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProgressPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards returns the layout root
    // itself rather than the parent. bind needs that root, since it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.progress_page, parent, false);
    // parent is dereferenced only here, so a null parent is accepted when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProgressPageBinding bind(@NonNull View rootView) {
    // id always holds the resource being looked up, so after a break it names the view that was
    // not found.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below. Reaching the
    // return means all fourteen lookups returned a view.
    missingId: {
      id = R.id.divider;
      // findChildViewById searches below rootView. The order of these lookups decides which absent
      // id is reported first.
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.titleView;
      // The view with the titleView id is the one stored as closeSoonTextView.
      CommonMultiLanguageTextView closeSoonTextView = ViewBindings.findChildViewById(rootView, id);
      if (closeSoonTextView == null) {
        break missingId;
      }

      id = R.id.includedSearch;
      View entryBtn = ViewBindings.findChildViewById(rootView, id);
      if (entryBtn == null) {
        break missingId;
      }
      // An included layout is wrapped in its own binding as soon as it is found, before the
      // remaining lookups run.
      LanguageTextBinding binding_includedSearchBinding = LanguageTextBinding.bind(entryBtn);

      id = R.id.includedSection;
      View interestedBtn = ViewBindings.findChildViewById(rootView, id);
      if (interestedBtn == null) {
        break missingId;
      }
      TextImageCellBinding binding_includedSectionBinding = TextImageCellBinding.bind(interestedBtn);

      id = R.id.firstFrame;
      FrameLayout flowchart = ViewBindings.findChildViewById(rootView, id);
      if (flowchart == null) {
        break missingId;
      }

      id = R.id.secondFrame;
      FrameLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
      if (progressLayout == null) {
        break missingId;
      }

      id = R.id.thirdFrame;
      FrameLayout entryBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryBtnLayout == null) {
        break missingId;
      }

      id = R.id.includedProgress;
      View entryBtnEn = ViewBindings.findChildViewById(rootView, id);
      if (entryBtnEn == null) {
        break missingId;
      }
      LinearRootBinding binding_includedProgressBinding = LinearRootBinding.bind(entryBtnEn);

      id = R.id.fourthFrame;
      FrameLayout entryBtnEnLayout = ViewBindings.findChildViewById(rootView, id);
      if (entryBtnEnLayout == null) {
        break missingId;
      }

      id = R.id.subtitleView;
      CommonMultiLanguageTextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.fifthFrame;
      FrameLayout fifthFrame = ViewBindings.findChildViewById(rootView, id);
      if (fifthFrame == null) {
        break missingId;
      }

      id = R.id.spacer;
      Space spacer = ViewBindings.findChildViewById(rootView, id);
      if (spacer == null) {
        break missingId;
      }

      id = R.id.footerView;
      CommonMultiLanguageTextView footerView = ViewBindings.findChildViewById(rootView, id);
      if (footerView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout here, so a root of another type fails with
      // ClassCastException only after all lookups succeed.
      return new ProgressPageBinding((ConstraintLayout) rootView, divider, closeSoonTextView,
          binding_includedSearchBinding, binding_includedSectionBinding, flowchart, progressLayout,
          entryBtnLayout, binding_includedProgressBinding, entryBtnEnLayout, subtitleView, progressBar,
          fifthFrame, spacer, footerView);
    }
    // getResourceName turns the numeric id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
