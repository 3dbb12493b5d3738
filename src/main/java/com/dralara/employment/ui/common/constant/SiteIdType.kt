/*
 * Site identifiers, each holding an integer id starting from 1.
 */
package com.dralara.employment.ui.common.constant

enum class SiteIdType(val id: Int) {
    TENSHOKU(1),
    ENGAGE(2),
    SECRET_SCOUT(3),
}
