/*
 * Lists the kinds of desired condition a user can set, each carrying the string resource ID of its
 * display title.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.common

import com.dralara.employment.R

enum class DesiredConditionType(val titleRes: Int) {
    OCCUPATION(R.string.desired_condition_occupation),
    AREA(R.string.desired_condition_area),
    SALARY(R.string.desired_condition_salary),
    TOPICS(R.string.desired_condition_topics),
    INDUSTRY(R.string.desired_condition_industry),
    SCHOOL(R.string.desired_condition_school)
}
