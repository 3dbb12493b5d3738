package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.recyclerview.UntouchableEpoxyRecyclerView;

/**
 * Abstract holder for the UntouchableEpoxyRecyclerView of R.layout.view_employment_type_icon_list. The field is
 * final and set once.
 */
public abstract class RecyclerViewBinding extends androidx.databinding.h_2 {

  public final UntouchableEpoxyRecyclerView recyclerView;

  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UntouchableEpoxyRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.e_2.h());
  }

  public static RecyclerViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
    // Throws ClassCastException if the object built for R.layout.view_employment_type_icon_list is not a
    // RecyclerViewBinding.
    return (RecyclerViewBinding)androidx.databinding.h_2.t(inflater, R.layout.view_employment_type_icon_list, root, attachToRoot, _bindingComponent);
  }
}
