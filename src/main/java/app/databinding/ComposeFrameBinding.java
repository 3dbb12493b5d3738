/*
 * Declares the data binding for the fragment_scout layout. It exposes a ComposeView and a
 * FrameLayout as final fields and holds a BadgeViewModel variable whose setter a concrete subclass
 * supplies. Instances come from the two inflate overloads, and the shorter one delegates to the
 * longer.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.core.BadgeViewModel;

public abstract class ComposeFrameBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final FrameLayout frameLayout;

  protected BadgeViewModel viewModel;

  protected ComposeFrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.frameLayout = frameLayout;
  }

  public abstract void setViewModel(@Nullable BadgeViewModel viewModel);

  @NonNull
  public static ComposeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component set on DataBindingUtil, which may be null, so callers without a
    // custom binding component get the same result as the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ComposeFrameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fragment_scout layout and returns the binding typed as this
    // class. attachToRoot decides whether root becomes the parent of the inflated view.
    return ViewDataBinding.<ComposeFrameBinding>inflateInternal(inflater, R.layout.fragment_scout, root, attachToRoot, component);
  }
}
