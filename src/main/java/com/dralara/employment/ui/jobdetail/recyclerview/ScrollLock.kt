/*
 * Lets a caller switch scrolling on or off through a single setter.
 */
package com.dralara.employment.ui.jobdetail.recyclerview

interface ScrollLock {
    fun setScrollLocked(lock: Boolean)
}
