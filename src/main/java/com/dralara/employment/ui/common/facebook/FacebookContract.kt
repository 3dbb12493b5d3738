/*
 * Declares an empty interface with no members, which FacebookManager implements.
 */
package com.dralara.employment.ui.common.facebook

interface FacebookContract {
}
