/*
 * Image helpers built on Coil. buildAuthorizationHeader gives URLs on configured hosts an HTTP
 * Basic Authorization header. Both the asynchronous view loader and the blocking bitmap loader add
 * that header to their requests. Other helpers reset a view before loading, or map a SelectedType
 * to one of three icons.
 */
@file:JvmName("ViewExtensionsKt2")

package com.dralara.employment.extension

import android.content.Context
import android.graphics.Bitmap
import android.util.Base64
import android.widget.ImageView
import androidx.core.graphics.drawable.toBitmap
import coil.Coil
import coil.executeBlocking
import coil.request.CachePolicy
import coil.request.ErrorResult
import coil.request.ImageRequest
import coil.request.SuccessResult
import coil.util.CoilUtils
import com.dralara.employment.R
import com.dralara.employment.ui.common.customview.CoilImageView
import com.dralara.employment.ui.tabs.home.categories.desired.condition.common.SelectedType
import com.dralara.employment.util.Logger
import config.ApiConfig

// Builds a Basic authorization header for image hosts that require credentials
fun String.buildAuthorizationHeader(): String? {
    val engWgcJsUrl = ApiConfig.engageUrl
    val engageUrl2 = ApiConfig.engageUrl2
    // A substring match against either configured engage URL selects the client-credential header;
    // a null URL never matches.
    val containsEngageUrl =
        (engWgcJsUrl != null && contains(engWgcJsUrl)) || (engageUrl2 != null && contains(
            engageUrl2,
        ))

    if (containsEngageUrl) {
        // If the client id or secret is missing, the function returns null at once, so the second
        // host check is not reached.
        val clientId = ApiConfig.clientId ?: return null
        val clientSecret = ApiConfig.clientSecret ?: return null
        val value = "$clientId:$clientSecret".toByteArray(Charsets.UTF_8)
        // Base64.DEFAULT inserts line breaks, which are removed so the header value stays on one
        // line.
        val base64 = Base64.encodeToString(value, Base64.DEFAULT).replace("\n", "")
        return "Basic $base64"
    }

    if (contains("https://app.service.example")) {
        val basicUser = ApiConfig.basicUser
        val basicPwd = ApiConfig.basicPassword
        // If either credential is missing, this branch is skipped and the function returns null.
        if (basicUser != null && basicPwd != null) {
            val raw = "$basicUser:$basicPwd"
            val encoded = Base64.encodeToString(raw.toByteArray(Charsets.UTF_8), Base64.DEFAULT)
                .replace("\n", "")
            return "Basic $encoded"
        }
    }

    return null
}

fun ImageView.setImageOrPlaceholder(url: String?) {
    if (url == null) {
        setImageResource(R.drawable.img_placeholder)
    } else {
        // A non-null URL loads with the disk cache off and the memory cache on, showing the
        // placeholder both while loading and on error.
        loadAuthorizedImage(
            url,
            CachePolicy.DISABLED,
            CachePolicy.ENABLED,
            R.drawable.img_placeholder,
            R.drawable.img_placeholder,
        )
    }
}

/**
 * Loads an image into this view, adding an authorization header when the host requires one.
 * @param url The URL of the image to load.
 * @param cachePolicy The cache policy for the disk.
 * @param memoryCachePolicy The cache policy for the memory.
 * @param placeholderResId The resource ID of the placeholder drawable.
 * @param errorResId The resource ID of the error drawable.
 */
fun ImageView.loadAuthorizedImage(
    url: String,
    cachePolicy: CachePolicy,
    memoryCachePolicy: CachePolicy,
    placeholderResId: Int,
    errorResId: Int,
) {
    // Failures while building or enqueueing are logged, not thrown. Load errors after enqueue
    // reach the listener, whose onError does nothing.
    try {
        val header = url.buildAuthorizationHeader()
        val imageLoader = Coil.imageLoader(context)
        val request =
            ImageRequest.Builder(context)
                .data(url)
                .target(this)
                .apply {
                    if (header != null) {
                        addHeader("Authorization", header)
                    }
                    placeholder(placeholderResId)
                    error(errorResId)
                    diskCachePolicy(cachePolicy)
                    memoryCachePolicy(memoryCachePolicy)
                    listener(object : ImageRequest.Listener {
                        override fun onStart(request: ImageRequest) {
                            // The tag holds the URL while the load runs. onSuccess sets it to an
                            // empty string, and cancel or error leave it unchanged.
                            this@loadAuthorizedImage.tag = url
                        }

                        override fun onCancel(request: ImageRequest) {}

                        override fun onError(request: ImageRequest, result: ErrorResult) {}

                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            this@loadAuthorizedImage.tag = ""
                        }
                    })
                }
                .build()

        imageLoader.enqueue(request)
    } catch (e: Throwable) {
        Logger.instance.logException(e)
    }
}


/**
 * Any SelectedType other than the three handled values leaves the current image unchanged.
 */
fun ImageView.setSelectionIcon(selectedType: SelectedType) {
    when (selectedType) {
        SelectedType.NONE_SELECTED ->
            setImageResource(R.drawable.ic_selection_none)

        SelectedType.PART_SELECTED ->
            setImageResource(R.drawable.ic_selection_part)

        SelectedType.ALL_SELECTED ->
            setImageResource(R.drawable.ic_selection_all)

        else -> {}
    }
}

/**
 * Set image url to Image View from Coil Image View
 * @param url url of the image
 */
fun CoilImageView.loadCoilImageWithDefault(url: String?) {
    // The pending request is cancelled and the default drawable shown first, so a reused view does
    // not keep its old image; a null url keeps the default.
    CoilUtils.dispose(this)
    setImageDrawable(null)
    setImageResource(R.drawable.img_coil_default)

    url?.let {
        loadImage(url)
    }
}

fun String.loadBitmap(context: Context, dstWidth: Int, dstHeight: Int) : Bitmap? {
    val header = buildAuthorizationHeader()
    val imageLoader = Coil.imageLoader(context)
    val request =
        ImageRequest.Builder(context)
            .data(this)
            .apply {
                if (header != null) {
                    addHeader("Authorization", header)
                }
            }
            .build()
    // executeBlocking waits on the calling thread. A result without a drawable yields null;
    // otherwise the drawable is scaled to dstWidth by dstHeight.
    val drawable = imageLoader.executeBlocking(request).drawable
    return drawable?.toBitmap(dstWidth, dstHeight)
}
