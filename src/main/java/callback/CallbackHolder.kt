package callback

import geometry.SortOrder

/**
 * コールバックを保持するホルダークラス
 */
class CallbackHolder(
    private val onRetry: (() -> Unit)? = null,
    /**
     * ソート順
     */
    private var source: SortOrder = SortOrder.defaultValue(),
    private var onEmpty: (() -> Unit)? = null,
    private var onError: (() -> Unit)? = null,
    private var onSuccess: (() -> Unit)? = null,
    private var onCancel: (() -> Unit)? = null
)
