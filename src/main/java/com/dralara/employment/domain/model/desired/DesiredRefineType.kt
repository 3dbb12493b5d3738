/*
 * Each refine option carries an integer value, 0 to 2 in declaration order.
 */
package com.dralara.employment.domain.model.desired

enum class DesiredRefineType(val value: Int) {
    ALL(0),
    NEW(1),
    NEAR_END(2)
}
