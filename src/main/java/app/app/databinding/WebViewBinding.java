/*
 * Holds the views of the fragment_webview layout: a WebView with back and close buttons, a title
 * bar and a header, and three nested bindings for error, apply-done and empty states. Five
 * variables, four click listeners and the isError flag, are kept in protected fields. Their
 * abstract setters are implemented by a concrete subclass. inflate passes the default component
 * from DataBindingUtil to inflateWithComponent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.R;
import com.dralara.employment.ui.common.customview.CommonAutoFontSizeView;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class WebViewBinding extends ViewDataBinding {
  protected View.OnClickListener closeClickListener;

  protected View.OnClickListener applyDoneClickListener;

  protected View.OnClickListener backClickListener;

  /**
   * Boxed, so this stays null until setIsError is called.
   */
  protected Boolean isError;

  protected View.OnClickListener retryClickListener;

  @NonNull
  public final LinearLayout backBtn;

  @NonNull
  public final LinearLayout closeBtn;

  /**
   * errorLayout, applyDoneLayout and emptyState are included layouts. Each one is a nested binding that
   * owns its own views.
   */
  @NonNull
  public final ErrorStateBinding errorLayout;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CommonAutoFontSizeView wantedInfoHeaderText;

  @NonNull
  public final IconToHomeBinding applyDoneLayout;

  @NonNull
  public final RelativeContainerBinding emptyState;

  @NonNull
  public final CommonMultiLanguageTextView titleBar;

  @NonNull
  public final WebView webView;

  /**
   * Every view argument is stored in a final field, so the binding keeps the same view objects for
   * its whole life.
   */
  protected WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout backBtn, LinearLayout closeBtn, ErrorStateBinding errorLayout,
      ConstraintLayout container, CommonAutoFontSizeView wantedInfoHeaderText, IconToHomeBinding applyDoneLayout,
      RelativeContainerBinding emptyState, CommonMultiLanguageTextView titleBar,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.closeBtn = closeBtn;
    this.errorLayout = errorLayout;
    this.container = container;
    this.wantedInfoHeaderText = wantedInfoHeaderText;
    this.applyDoneLayout = applyDoneLayout;
    this.emptyState = emptyState;
    this.titleBar = titleBar;
    this.webView = webView;
  }

  /**
   * With a null root, attachParent cannot attach anything and the view is returned without a
   * parent.
   */
  @NonNull
  public static WebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachParent) {
    return inflateWithComponent(inflater, root, attachParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WebViewBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachParent, @Nullable Object component) {
    // Inflates fragment_webview. The fields above must correspond to views in that layout.
    return ViewDataBinding.<WebViewBinding>inflateInternal(inflater, R.layout.fragment_webview, root, attachParent, component);
  }

  /**
   * All five setters accept null, as their annotations allow; what null does to a listener or to
   * the error state is left to the implementing class.
   */
  public abstract void setCloseClickListener(@Nullable View.OnClickListener li);

  public abstract void setApplyDoneClickListener(@Nullable View.OnClickListener li);

  /**
   * Takes a Boolean, so null is a separate value from false for the implementing class.
   */
  public abstract void setIsError(@Nullable Boolean isError);

  public abstract void setBackClickListener(@Nullable View.OnClickListener li);

  public abstract void setRetryClickListener(@Nullable View.OnClickListener li);
}
