/*
 * Sealed pair of payload-free outcomes for the wish walkthrough: finished or skipped.
 */
package com.dralara.employment.ui.walkthrough.wish

sealed class WalkThroughWishEvent {
    object Finished : WalkThroughWishEvent()
    object Skipped : WalkThroughWishEvent()
}
