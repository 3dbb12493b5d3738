/*
 * The two launch origins a WebViewModel can record; that field may also be null.
 */
package com.dralara.employment.domain.model.webview

enum class WebViewLaunchOrigin {
    JOB_DETAIL,
    JOB_REPEAT_DISPLAY
}
