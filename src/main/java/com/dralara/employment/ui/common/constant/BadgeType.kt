/*
 * Four badge kinds, plain constants with no extra data or behavior.
 */
package com.dralara.employment.ui.common.constant

enum class BadgeType {
    INTERESTED_BADGE, SCOUT_BADGE, MESSAGE_BADGE, AGENT_BADGE
}
