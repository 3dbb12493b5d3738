/*
 * Upper navigation tabs with integer values, mixing negatives, zero and positives.
 */
package com.dralara.employment.ui.common.constant

enum class UpperNaviType(val value: Int) {
    CONTRIBUTION_TAB(-1),
    SPECIAL_TAB(-2),
    NEW_ARRIVALS_TAB(-3),
    SPOTLIGHT_TAB(1),
    DESIRED_TAB(2),
    HOME_TAB(0)
}
