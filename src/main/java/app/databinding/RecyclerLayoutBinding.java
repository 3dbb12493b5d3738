/*
 * Abstract binding that exposes a title view, a RecyclerView and their LinearLayout container, all
 * passed in by a subclass; it declares no bound variables.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class RecyclerLayoutBinding extends androidx.databinding.ViewDataBinding {

  protected RecyclerLayoutBinding(Object bindingComponent, View root, int localFieldCount,
      CommonMultiLanguageTextView titleView, RecyclerView contributionRecyclerView, LinearLayout contributionRootView) {
    // Only stores the three views; localFieldCount goes unchanged to ViewDataBinding.
    super(bindingComponent, root, localFieldCount);
    this.titleView = titleView;
    this.contributionRecyclerView = contributionRecyclerView;
    this.contributionRootView = contributionRootView;
  }

  public final CommonMultiLanguageTextView titleView;

  public final RecyclerView contributionRecyclerView;

  public final LinearLayout contributionRootView;
}
