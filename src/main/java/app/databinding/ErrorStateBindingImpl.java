/*
 * Builds an API error panel from four variables (status, error-strings provider, error code and
 * retry listener) by filling in the title, action and message texts, showing or hiding the retry
 * button and the message, and attaching the retry click handler. Each setter sets one dirty bit
 * and requests a rebind. executeBindings() then takes and clears the bits under the lock and
 * recomputes only the values those bits reach. When a provider is set, its title and messages
 * replace the built-in resource strings; otherwise the status chooses which resource strings to
 * use.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dralara.employment.R;
import com.dralara.employment.infra.api.ApiStatus;
import com.dralara.employment.ui.common.base.api.IAPIErrorStrings;
import com.dralara.employment.ui.common.customview.CommonMultiLanguageTextView;
import bindingadapter.ClickBindingAdapter;

public class ErrorStateBindingImpl extends ErrorStateBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds
        = new SparseIntArray();
    static {
        // content_layout has an id but no bound expression. It is placed in slot 5 and passed to
        // the superclass as the constraint layout.
        sViewsWithIds.put(R.id.content_layout, 5);
    }
    // views
    private final FrameLayout rootLayout;

    /**
     * The constructor's invalidateAll() replaces this all-ones value with 0x10 before any binding
     * runs.
     */
    private long dirtyFlags = -1;

    public ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array that the private constructor casts: slot 0 is the
        // root frame, slots 1 to 4 are the texts and the button, and slot 5 is the id-only layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ErrorStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonMultiLanguageTextView) bindings[2]
            , (Button) bindings[4]
            , (CommonMultiLanguageTextView) bindings[3]
            , (ConstraintLayout) bindings[5]
            , (CommonMultiLanguageTextView) bindings[1]
        );
        this.titleText.setTag(null);
        this.retryButton.setTag(null);
        this.messageText.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings() write every view, even if no variable has been set
        // yet.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any other id, so callers can tell that this layout has no such
        // variable.
        boolean variableSet = true;
        if (66 == variableId) {
            setApiStatus((com.dralara.employment.infra.api.ApiStatus) variable);
        } else if (17 == variableId) {
            setErrorStrings((com.dralara.employment.ui.common.base.api.IAPIErrorStrings) variable);
        } else if (15 == variableId) {
            setErrorCode((java.lang.String) variable);
        } else if (58 == variableId) {
            setRetryClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setErrorCode(String ErrorCode) {
        // Sets only bit 0x4, so a new code on its own rewrites the message text (mask 0x17) and
        // leaves the title, action and visibility unchanged.
        this.mErrorCode = ErrorCode;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setErrorStrings(IAPIErrorStrings ErrorStrings) {
        // Bit 0x2 reaches the title and action (0x13) and the message (0x17), but not visibility
        // (0x11).
        this.mErrorStrings = ErrorStrings;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setRetryClickListener(View.OnClickListener RetryClickListener) {
        // Bit 0x8 reaches only the click binding guarded by 0x18.
        this.mRetryClickListener = RetryClickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setApiStatus(ApiStatus ApiStatus) {
        // 0x1 is the only variable bit inside 0x11, so apiStatus is the only variable whose change
        // updates the retry and message visibility.
        this.mApiStatus = ApiStatus;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    // Dirty bits: 0x1 apiStatus, 0x2 errorStrings, 0x4 errorCode, 0x8 retryClickListener,
    // 0x10 full rebind; the higher bits mark which conditional values have to be computed.
    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a setter that runs during this pass
        // marks the next pass instead of being lost. The local copy then collects branch bits that
        // later steps test. Example: NETWORK_ERROR, no provider, full rebind sets 0x800, 0x22000,
        // 0x200000, 0x100, 0x400 and 0x20. The result is the network title and action, the
        // prefixed code as message text, the retry button visible and the message hidden.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // local variable initialization
        ApiStatus localApiStatus = mApiStatus;
        IAPIErrorStrings localErrorStrings = mErrorStrings;
        String localErrorCode = mErrorCode;
        View.OnClickListener localRetryClickListener = mRetryClickListener;

        // local variable calculator
        long statusFlags = dirtyFlags & 0x11L;
        int messageVisibility = View.VISIBLE;
        boolean isHttpError;
        int retryVisibility;
        if (statusFlags != 0L) {
            // A null status also counts as a job that exists, so the retry button stays visible.
            boolean jobExists = localApiStatus != ApiStatus.JOB_NOT_EXIST;
            isHttpError = localApiStatus == ApiStatus.HTTP_ERROR;
            if (statusFlags != 0L) {
                dirtyFlags |= jobExists ? 0x4000000L : 0x2000000L;
            }
            if ((dirtyFlags & 0x11L) != 0L) {
                if (isHttpError) {
                    // Only 0x800 (not HTTP) is read further down, to limit the ERROR check to
                    // statuses that are not HTTP errors.
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            retryVisibility = jobExists ? View.VISIBLE : View.GONE;
        } else {
            retryVisibility = View.VISIBLE;
            isHttpError = false;
        }
        boolean hasErrorStrings;
        if ((dirtyFlags & 0x17L) != 0L) {
            hasErrorStrings = localErrorStrings != null;
            if ((dirtyFlags & 0x13L) != 0L) {
                if (hasErrorStrings) {
                    // 0x44000 splits into 0x4000 (provider action) and 0x40000 (provider title).
                    // 0x22000 splits into 0x2000 and 0x20000, which are the resource paths for the
                    // action and the title.
                    dirtyFlags |= 0x44000L;
                } else {
                    dirtyFlags |= 0x22000L;
                }
            }
            if ((dirtyFlags & 0x17L) != 0L) {
                if (hasErrorStrings) {
                    // 0x400000 selects the provider's coded message; 0x200000 selects the resource
                    // prefix joined to the raw code.
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            hasErrorStrings = false;
        }
        boolean isGeneralError;
        String stringsAction;
        boolean isNetworkError;
        String stringsTitle;
        if ((dirtyFlags & 0x466800L) != 0L) {
            isGeneralError = (0x800L & dirtyFlags) != 0L && localApiStatus == ApiStatus.ERROR;
            stringsAction = (dirtyFlags & 0x4000L) != 0L && localErrorStrings != null
                    ? localErrorStrings.getErrorMessage(getRoot().getContext(), localApiStatus) : null;
            if ((dirtyFlags & 0x22000L) != 0L) {
                // The network check runs only on the resource path; when a provider is set, its
                // strings already depend on the status.
                isNetworkError = localApiStatus == ApiStatus.NETWORK_ERROR;
                if ((dirtyFlags & 0x2000L) != 0L) {
                    if (isNetworkError) {
                        // 0x100 selects the network action and 0x80 the timeout or default action.
                        // 0x400 and 0x200 make the same choice for the title.
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
                if ((dirtyFlags & 0x20000L) != 0L) {
                    if (isNetworkError) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            } else {
                isNetworkError = false;
            }
            if ((dirtyFlags & 0x40000L) != 0L && localErrorStrings != null) {
                stringsTitle = localErrorStrings.getErrorTitle(getRoot().getContext(), localApiStatus);
            } else {
                stringsTitle = null;
            }
        } else {
            isNetworkError = false;
            isGeneralError = false;
            stringsTitle = null;
            stringsAction = null;
        }
        String codeMessage;
        String stringsCodeMessage;
        if ((dirtyFlags & 0x600000L) != 0L) {
            if ((dirtyFlags & 0x200000L) != 0L) {
                // A null errorCode is concatenated as the text "null" after the prefix.
                codeMessage = this.messageText.getResources().getString(R.string.error_code_prefix) + localErrorCode;
            } else {
                codeMessage = null;
            }
            stringsCodeMessage = (dirtyFlags & 0x400000L) != 0L && localErrorStrings != null
                    ? localErrorStrings.getErrorMessageForCode(getRoot().getContext(), localApiStatus, localErrorCode) : null;
        } else {
            codeMessage = null;
            stringsCodeMessage = null;
        }
        long statusFlagsAfterStrings = dirtyFlags & 0x11L;
        if (statusFlagsAfterStrings != 0L) {
            if (isHttpError) {
                // HTTP_ERROR joins ERROR as a general error. Only the non-general bit 0x20 allows
                // the UNEXPECTED_ERROR check below.
                isGeneralError = true;
            }
            if (statusFlagsAfterStrings != 0L) {
                if (isGeneralError) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            isGeneralError = false;
        }
        if ((dirtyFlags & 0x17L) != 0L) {
            if (hasErrorStrings) {
                codeMessage = stringsCodeMessage;
            }
        } else {
            codeMessage = null;
        }
        // As a result, the message is visible for ERROR, HTTP_ERROR and UNEXPECTED_ERROR and
        // hidden for any other status, including null.
        boolean showMessage = (dirtyFlags & 0x20L) != 0L && localApiStatus == ApiStatus.UNEXPECTED_ERROR;
        String titleValue;
        String actionDefault;
        if ((0x280L & dirtyFlags) != 0L) {
            // Reached only for statuses that are not network errors: TIMEOUT_ERROR picks the
            // timeout pair, and every other status, null included, picks the default pair.
            boolean isTimeoutError = localApiStatus == ApiStatus.TIMEOUT_ERROR;
            if ((dirtyFlags & 0x200L) != 0L) {
                dirtyFlags |= isTimeoutError ? 0x10000L : 0x8000L;
            }
            if ((dirtyFlags & 0x80L) != 0L) {
                dirtyFlags |= isTimeoutError ? 0x100000L : 0x80000L;
            }
            titleValue = (dirtyFlags & 0x200L) != 0L
                    ? this.titleText.getResources().getString(isTimeoutError ? R.string.error_timeout_title : R.string.error_default_title)
                    : null;
            if ((dirtyFlags & 0x80L) != 0L) {
                Resources resources;
                int resId;
                if (isTimeoutError) {
                    resources = this.actionText.getResources();
                    resId = R.string.error_timeout_message;
                } else {
                    resources = this.actionText.getResources();
                    resId = R.string.error_default_message;
                }
                actionDefault = resources.getString(resId);
            } else {
                actionDefault = null;
            }
        } else {
            actionDefault = null;
            titleValue = null;
        }
        long statusFlagsForVisibility = dirtyFlags & 0x11L;
        if (statusFlagsForVisibility != 0L) {
            if (isGeneralError) {
                showMessage = true;
            }
            if (statusFlagsForVisibility != 0L) {
                dirtyFlags |= showMessage ? 0x1000000L : 0x800000L;
            }
            if (!showMessage) {
                messageVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x2000L) != 0L) {
            // If the status is not a network error, actionDefault keeps the timeout or default
            // text chosen above.
            if (isNetworkError) {
                actionDefault = this.actionText.getResources().getString(R.string.error_network_message);
            }
        } else {
            actionDefault = null;
        }
        if ((dirtyFlags & 0x20000L) != 0L) {
            if (isNetworkError) {
                titleValue = this.titleText.getResources().getString(R.string.error_network_title);
            }
        } else {
            titleValue = null;
        }
        long textFlags = dirtyFlags & 0x13L;
        String actionValue;
        if (textFlags != 0L) {
            // When a provider is set, both texts come from it even if it returns null.
            actionValue = hasErrorStrings ? stringsAction : actionDefault;
            if (hasErrorStrings) {
                titleValue = stringsTitle;
            }
        } else {
            actionValue = null;
            titleValue = null;
        }
        // Set UI
        if (textFlags != 0L) {
            // Title and action are rewritten when apiStatus, errorStrings or a full rebind is
            // dirty (0x13), but not for an errorCode change alone.
            TextViewBindingAdapter.setText(this.titleText, titleValue);
            TextViewBindingAdapter.setText(this.actionText, actionValue);
        }
        if ((0x11L & dirtyFlags) != 0L) {
            this.retryButton.setVisibility(retryVisibility);
            this.messageText.setVisibility(messageVisibility);
        }
        if ((0x18L & dirtyFlags) != 0L) {
            ClickBindingAdapter.setOnClickListener(this.retryButton, localRetryClickListener);
        }
        if ((dirtyFlags & 0x17L) != 0L) {
            // An errorCode change alone also reaches this write, because 0x4 is part of the mask.
            TextViewBindingAdapter.setText(this.messageText, codeMessage);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set. Every mask in executeBindings() includes 0x10, so all views are
            // written.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (field count 0), so field changes never mark
        // anything dirty.
        return false;
    }

}
