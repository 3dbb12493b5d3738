/*
 * Abstract data binding base for a desired-list screen. It exposes the included header binding as
 * a final field set by the constructor, and keeps a protected model and a spanned-link click
 * listener, both of which start null here.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.ui.common.customview.CustomCompanyDetailView;
import com.dralara.employment.ui.tabs.home.categories.desired.DesiredListModel;

public abstract class DesiredListBinding extends ViewDataBinding {
  @NonNull
  public final CompanyDetailBinding7 header;

  protected DesiredListModel model;

  protected CustomCompanyDetailView.OnSpannedLinkClickedListener spannedLinkListener;

  protected DesiredListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CompanyDetailBinding7 header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }
}
