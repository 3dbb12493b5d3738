/*
 * Fills one of five job-detail cell layouts from a JobDetailCellModel, choosing the layout by the
 * viewType fixed at construction. Each viewType casts the inherited binding to one generated
 * binding class, and bind does nothing while that binding is null. The image cell reloads its
 * picture only when the URL changes. The video cell loads item.url into a WebView whose client
 * answers HTTP auth only for that URL's host. It then registers this holder as a global-layout
 * listener, so onGlobalLayout can give the WebView its height once the view has a width.
 */
package com.dralara.employment.ui.jobdetail.viewhandler

import android.net.Uri
import android.view.View
import android.view.ViewTreeObserver
import android.webkit.HttpAuthHandler
import android.webkit.WebView
import android.webkit.WebViewClient
import config.ApiConfig
import com.dralara.employment.R
import com.dralara.employment.domain.model.jobdetail.JobDetailBaseModel
import com.dralara.employment.domain.model.jobdetail.JobDetailCellModel
import com.dralara.employment.extension.setupSettings
import com.dralara.employment.ui.common.customview.CoilImageView
import app.databinding.JobDetailCellBinding18
import app.databinding.JobDetailCellBinding
import app.databinding.JobDetailCellBindingBase4
import app.databinding.JobDetailCellBinding22
import app.databinding.JobDetailCellBinding6

internal class JobDetailCellViewHolder2(itemView: View, private val viewType: Int) :
    DataBindingViewHolder(itemView),
    ViewTreeObserver.OnGlobalLayoutListener {

    /**
     * Holds the last URL passed to reportStaffImg, so a rebind with the same URL skips the reload;
     * a null image after a non-null one loads null once.
     */
    private var currentImageUrl: String? = null

    fun bind(viewModel: JobDetailBaseModel) {
        val binding = binding
        binding?.let {
            when (viewType) {
                30 -> {
                    // These casts throw ClassCastException if the adapter pairs this viewType with
                    // another model or layout.
                    val item = viewModel as JobDetailCellModel
                    val frameBinding = binding as JobDetailCellBinding
                    frameBinding.setModel(item)

                    // 画像の設定
                    if (currentImageUrl != item.image) {
                        currentImageUrl = item.image
                        val reportStaffImg: CoilImageView = frameBinding.reportStaffImg
                        reportStaffImg.loadImage(currentImageUrl)
                    }
                }
                31 -> {
                    val item = viewModel as JobDetailCellModel
                    val textBinding = binding as JobDetailCellBinding6
                    textBinding.setJobDetailCell(item)
                }
                32 -> {
                    val item = viewModel as JobDetailCellModel
                    val importantBinding = binding as JobDetailCellBinding22
                    importantBinding.item = item

                    val cell = importantBinding.item
                    cell?.let {
                        // アイコンの設定
                        val iconType = cell.iconType
                        // When iconType is null, setIcon is not called and the icon view keeps
                        // what it last showed.
                        iconType?.let {
                            importantBinding.iconView.setIcon(it.toInt())
                        }
                    }
                }
                33 -> {
                    val item = viewModel as JobDetailCellModel
                    val baseBinding = binding as JobDetailCellBinding18
                    baseBinding.setModel(item)
                }
                34 -> {
                    val item = viewModel as JobDetailCellModel
                    val frameBinding = binding as JobDetailCellBindingBase4
                    frameBinding.setCellModel(item)

                    val webView = frameBinding.movieView
                    webView.setupSettings()
                    val authClient = MovieAuthWebViewClient()
                    webView.webViewClient = authClient

                    val url = item.url
                    url?.let {
                        // allowedHost is set before loadUrl, so an auth challenge on the first
                        // request is already checked against the video's host.
                        authClient.allowedHost = Uri.parse(url).host
                        webView.loadUrl(url)

                        // webviewのサイズ指定を変えるイベント
                        val observer = frameBinding.root.viewTreeObserver
                        // onGlobalLayout removes this listener once it has sized the video view.
                        observer.addOnGlobalLayoutListener(this)
                    }
                }
            }
        }
    }

    /**
     * Supplies the configured basic-auth user and password only when the challenging host equals
     * allowedHost, ignoring letter case; while allowedHost is null, every challenge is cancelled.
     */
    class MovieAuthWebViewClient : WebViewClient() {
        var allowedHost: String? = null

        override fun onReceivedHttpAuthRequest(
            view: WebView,
            handler: HttpAuthHandler,
            host: String,
            realm: String
        ) {
            val expected = allowedHost
            // A host that differs only in case is accepted, but a subdomain or any other host is
            // cancelled.
            if (expected != null && host.equals(expected, ignoreCase = true)) {
                handler.proceed(ApiConfig.basicUser, ApiConfig.basicPassword)
            } else {
                handler.cancel()
            }
        }
    }

    override fun onGlobalLayout() {
        // The view is looked up by id on itemView, so in layouts without movie_view the callback
        // does nothing and the listener stays registered.
        itemView.findViewById<View>(R.id.movie_view)?.let { view ->
            // 指定されたviewのサイズを再設定する
            if (view.width == 0) {
                // 予め再描画してからでないとwidthが0になるので特に何もしない
                return
            }
            val ratio = 0.75
            // With ratio 0.75, a 400-pixel-wide view gets a height of 300, a 4:3 box.
            view.layoutParams.height = (view.width * ratio).toInt()
            // Reassigning the same params object makes the view request a new layout; changing the
            // height field alone would not.
            view.layoutParams = view.layoutParams

            // layoutの変更処理を除去する
            binding?.root?.let {
                // The listener is removed from the root's observer, the same one bind added it to,
                // so later layouts no longer resize the view.
                val observer = it.viewTreeObserver
                observer?.removeOnGlobalLayoutListener(this)
            }
        }
    }
}
