/*
 * Turns a one-argument function on a Bundle into a call to WebViewFragment.forwardErrorReport with
 * the captured fragment.
 */
package com.dralara.employment.ui.webview

import android.os.Bundle
import kotlin.jvm.internal.Lambda

internal class ForwardErrorReportLambda(
    private val fragment: WebViewFragment
) : Lambda<Unit>(1), Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        WebViewFragment.forwardErrorReport(fragment, bundle)
    }
}
