/*
 * Passes form codes, then working-status codes, to setIconList, treating a null list as empty.
 */
package com.dralara.employment.ui.common.customview.employment

fun EmploymentTypeIconListView.bindIconLists(empFormCode: List<String>?, empWorkingStatus: List<String>?) {
    setIconList(listOf(*(empFormCode?.toTypedArray() ?: arrayOf()), *(empWorkingStatus?.toTypedArray() ?: arrayOf())))
}
