/*
 * Three choices for clearing home data, including leaving it untouched.
 */
package com.dralara.employment.ui.common.constant

enum class HomeDatabaseClearType {
    CLEAR_ALL_HOME_DATA,
    CLEAR_JOB_DETAIL_AND_SPOTLIGHT,
    NON_CLEAR
}
