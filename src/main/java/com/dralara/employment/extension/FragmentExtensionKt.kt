/*
 * Soft-keyboard helpers for activities and fragments. Each fragment variant forwards to its host
 * activity through requireActivity, so it throws if the fragment is not attached. The visibility
 * helpers set the window's soft-input mode. Closing asks InputMethodManager to hide the keyboard
 * for this window, and the observer reports keyboard visibility through KeyboardUtils.
 */
package com.dralara.employment.extension

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import com.dralara.employment.util.KeyboardUtils

fun ComponentActivity.setSoftInputHidden() {
    window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
    )
}

fun Fragment.setFragmentSoftInputHidden() {
    this.requireActivity().setSoftInputHidden()
}

fun ComponentActivity.setSoftInputVisible() {
    window.setSoftInputMode(
        WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
    )
}

fun Fragment.setFragmentSoftInputVisible() {
    this.requireActivity().setSoftInputVisible()
}

fun ComponentActivity.closeSoftInput() {
    // Only the root view's window token is used; it tells the input method manager which window's
    // keyboard to hide.
    val currentFocus = this.window.decorView.rootView
    val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
}

fun Fragment.closeFragmentSoftInput() {
    this.requireActivity().closeSoftInput()
}

fun ComponentActivity.observeKeyboardVisibility(onKeyboardVisibilityListener: KeyboardUtils.OnKeyboardVisibilityListener) {
    val rootView = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    // KeyboardUtils is consulted on every global layout pass of the content view's first child, so
    // the listener can be called many times.
    rootView.viewTreeObserver.addOnGlobalLayoutListener {
        notifyKeyboardVisibility(rootView, onKeyboardVisibilityListener)
    }
}

private fun notifyKeyboardVisibility(parentView: View, onKeyboardVisibilityListener: KeyboardUtils.OnKeyboardVisibilityListener) {
    KeyboardUtils.checkKeyboardVisibility(parentView, onKeyboardVisibilityListener)
}
