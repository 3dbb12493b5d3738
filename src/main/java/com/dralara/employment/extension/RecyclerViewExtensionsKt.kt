package com.dralara.employment.extension

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * Optimize RecyclerView for better scroll performance
 * This extension sets performance-related properties
 */
fun RecyclerView.optimizeRecyclerView() {
    setHasFixedSize(true)
    // keep more off-screen item views cached
    setItemViewCacheSize(10)
}

/**
 * Turns item animations off, so change notifications rebind rows in place
 */
fun RecyclerView.disableItemAnimator() {
    itemAnimator = null
}

/**
 * Optimize GridLayoutManager for better scroll performance
 * This extension sets performance-related properties
 */
fun GridLayoutManager.optimizeGridLayout() {
    // Enable auto measuring
    this.isAutoMeasureEnabled = true
    // Set initial prefetch item count
    initialPrefetchItemCount = 20
}

/**
 * Optimize LinearLayoutManager for better scroll performance
 * This extension sets performance-related properties
 */
fun LinearLayoutManager.optimizeLinearLayout() {
    // Set optimized properties
    this.isAutoMeasureEnabled = true
    this.initialPrefetchItemCount = 10
}

/**
 * Optimize StaggeredGridLayoutManager for better scroll performance
 * This extension sets performance-related properties
 */
fun StaggeredGridLayoutManager.optimizeStaggeredLayout() {
    // Set optimized properties
    this.isAutoMeasureEnabled = true
}

/**
 * Scroll RecyclerView to specified position
 *
 * When isSmoothScroll is true, the item is smoothly scrolled and snapped to the start.
 * Otherwise the layout manager jumps directly to the position.
 *
 * @param itemPosition The position of item to scroll to
 * @param isSmoothScroll Whether to use smooth scrolling or not
 */
fun RecyclerView.scrollToPosition(itemPosition: Int, isSmoothScroll: Boolean) {
    if (isSmoothScroll) {
        val linearSmoothScroller = object : LinearSmoothScroller(context) {
            override fun getVerticalSnapPreference(): Int {
                return SNAP_TO_START
            }
        }
        linearSmoothScroller.targetPosition = itemPosition
        layoutManager?.startSmoothScroll(linearSmoothScroller)
    } else {
        layoutManager?.scrollToPosition(itemPosition)
    }
}
