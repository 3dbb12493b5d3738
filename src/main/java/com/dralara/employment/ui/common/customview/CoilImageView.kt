package com.dralara.employment.ui.common.customview

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import coil.request.CachePolicy
import com.dralara.employment.R
import com.dralara.employment.extension.loadAuthorizedImage

class CoilImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedCornerImageView(context, attrs, defStyleAttr) {
    private var placeholderResId: Int = 0
    private var errorResId: Int = 0

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CoilImageView, defStyleAttr, 0)
        placeholderResId = typedArray.getResourceId(R.styleable.CoilImageView_placeholder, 0)
        errorResId = typedArray.getResourceId(R.styleable.CoilImageView_error, placeholderResId)
        typedArray.recycle()
    }

    /**
     * Loads image from URL using Coil with optional caching configuration.
     *
     * @param url Image URL string to load; null loads an empty URL
     * @param cachePolicy Caching policy (default: DISABLED)
     * @param memoryCachePolicy Memory caching policy (default: ENABLED)
     */
    fun loadImage(
        url: String?,
        cachePolicy: CachePolicy = CachePolicy.DISABLED,
        memoryCachePolicy: CachePolicy = CachePolicy.ENABLED
    ) {
        this.loadAuthorizedImage(
            url ?: "",
            cachePolicy,
            memoryCachePolicy,
            placeholderResId,
            errorResId
        )
    }

    /**
     * Sends URIs set from code or XML through the same Coil loader, so they get the same
     * placeholder and error images; a null uri loads an empty URL.
     */
    override fun setImageURI(uri: Uri?) {
        loadImage(uri?.toString())
    }
}
