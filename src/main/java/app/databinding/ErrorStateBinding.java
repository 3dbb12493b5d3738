/*
 * Base binding for an error panel: it exposes a container, three text views and a retry button,
 * and declares four abstract setters for the values a subclass binds into them (error strings,
 * retry listener, error code and API status). The constructor only forwards the shared arguments
 * to ViewDataBinding and stores the five views; how the variables reach the views is left to the
 * implementing class.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.base.api.IAPIErrorStrings;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;

public abstract class ErrorStateBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CommonMultiLanguageTextView titleText;
    @NonNull
    public final Button retryButton;
    @NonNull
    public final CommonMultiLanguageTextView messageText;
    @NonNull
    public final ConstraintLayout errorContainer;
    @NonNull
    public final CommonMultiLanguageTextView actionText;

    // variables
    protected IAPIErrorStrings mErrorStrings;
    protected View.OnClickListener mRetryClickListener;
    protected String mErrorCode;
    protected ApiStatus mApiStatus;

    /**
     * Three parameters share the type CommonMultiLanguageTextView, so callers must pass titleText,
     * messageText and actionText in exactly this order; a swap compiles but binds the wrong views.
     */
    protected ErrorStateBinding(@Nullable Object bindingComponent,
                              @NonNull View root,
                              int localFieldCount,
                              @NonNull CommonMultiLanguageTextView titleText,
                              @NonNull Button retryButton,
                              @NonNull CommonMultiLanguageTextView messageText,
                              @NonNull ConstraintLayout errorContainer,
                              @NonNull CommonMultiLanguageTextView actionText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.retryButton = retryButton;
        this.messageText = messageText;
        this.errorContainer = errorContainer;
        this.actionText = actionText;
    }

    public abstract void setErrorStrings(@Nullable IAPIErrorStrings item);

    public abstract void setRetryClickListener(@Nullable View.OnClickListener item);

    public abstract void setErrorCode(@Nullable String item);

    public abstract void setApiStatus(@Nullable ApiStatus item);
}
