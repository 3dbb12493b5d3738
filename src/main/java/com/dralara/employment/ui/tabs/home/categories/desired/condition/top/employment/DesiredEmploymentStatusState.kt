/*
 * Pairs an employment status model with whether it is checked.
 */
package com.dralara.employment.ui.tabs.home.categories.desired.condition.top.employment

import com.dralara.employment.infra.api.model.master.EmploymentStatusModel

data class DesiredEmploymentStatusState(
    val item: EmploymentStatusModel,
    val selected: Boolean
)
