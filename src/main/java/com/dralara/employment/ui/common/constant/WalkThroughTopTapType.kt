/*
 * Three walk-through top tab choices, plain constants with no logic.
 */
package com.dralara.employment.ui.common.constant

enum class WalkThroughTopTapType {
    MEMBER_REG, LOGIN, FIRST_USE
}
