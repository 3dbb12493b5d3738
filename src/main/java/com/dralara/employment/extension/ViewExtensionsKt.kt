/*
 * View helpers for sizing, WebView setup, visibility and repeated-tap protection. Two click guards
 * use a 700 ms window in different ways. The debounce guard disables the tapped view and
 * re-enables it through the main looper. The throttle guard leaves the view enabled and drops taps
 * that come too soon, using a timestamp held by each listener.
 */
@file:JvmName("ViewExtensionsKt")

package com.dralara.employment.extension

import android.annotation.SuppressLint
import android.content.res.Resources
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import androidx.viewbinding.ViewBinding
import kotlin.jvm.internal.Ref

/**
 * Uses the system display density, for example 8 dp at density 2.0 gives 16 px.
 */
fun dpToPx(dp: Float): Float = dp * Resources.getSystem().displayMetrics.density

// pages shown in the app's web views need JavaScript and DOM storage
@SuppressLint("SetJavaScriptEnabled")
fun WebView.setupSettings() {
    settings.javaScriptEnabled = true
    settings.domStorageEnabled = true
}

fun View.setVisibleOrGone(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ViewBinding.setRootVisible(visible: Boolean) {
    root.setVisibleOrGone(visible)
}

fun ViewBinding.setRootActivated(activated: Boolean) {
    root.isActivated = activated
}

fun ViewBinding.setRootOnClickListener(clickListener: View.OnClickListener) {
    root.setOnClickListener(clickListener)
}

private fun reenableView(
    view: View
) {
    view.isEnabled = true
}

private fun handleDebouncedClick(
    event: () -> Unit,
    view: View
) {
    // The view is disabled before the event runs, so a second tap during the 700 ms window hits a
    // disabled view.
    view.isEnabled = false
    Handler(Looper.getMainLooper()).postDelayed({
        reenableView(view)
    }, 700L)
    event()
}

fun View.setClickWithDebounce(event: () -> Unit) {
    setOnClickListener { view -> handleDebouncedClick(event, view) }
}

private fun handleThrottledClick(
    pushedAt: Ref.LongRef,
    MIN_INTERVAL: Int,
    f: (View) -> Unit,
    view: View
) {
    // Example: a tap at 10,000 ms is handled and stored; one at 10,500 ms is dropped without
    // updating the time; one at 10,800 ms is handled.
    if (SystemClock.elapsedRealtime() - pushedAt.element < MIN_INTERVAL) {
        return
    }
    pushedAt.element = SystemClock.elapsedRealtime()
    f(view)
}

fun View.setThrottledClickListener(f: (View) -> Unit) {
    val MIN_INTERVAL = 700

    // The timestamp starts at 0 and belongs to this one listener, so the first tap passes and
    // other views throttle separately.
    val pushedAt = Ref.LongRef()
    setOnClickListener { view -> handleThrottledClick(pushedAt, MIN_INTERVAL, f, view) }
}
