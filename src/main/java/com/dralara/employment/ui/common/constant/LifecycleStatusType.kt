/*
 * Three lifecycle states: NONE, foreground and background, with no logic.
 */
package com.dralara.employment.ui.common.constant

enum class LifecycleStatusType {
    NONE, FOREGROUND, BACKGROUND
}
