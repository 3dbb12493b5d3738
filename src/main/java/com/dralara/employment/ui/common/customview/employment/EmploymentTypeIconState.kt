/*
 * Maps employment and feature code strings to display items, each with a title, background, text
 * colour and display order. fromIds looks up each code in the enum, drops unknown ones and sorts
 * the result by sort. EmploymentTypeIconController then builds the chips from that sorted list.
 */
package com.dralara.employment.ui.common.customview.employment

import com.dralara.employment.R

/**
 * fromIds returns items already sorted by sort.
 */
data class EmploymentTypeIconState(val items: List<EmploymentItem>) {
    /**
     * id is the code string that fromIds matches exactly; sort, not declaration order, decides the
     * on-screen order.
     */
    enum class EmploymentItem(
        val id: String,
        // Order to show
        val sort: Int,
        val titleRes: Int,
        val bgRes: Int,
        val textColor: Int,
    ) {
        // 雇用形態
        FULL_TIME_EMPLOYEE(
            id = "10",
            sort = 0,
            titleRes = R.string.employment_type_full_time_employee,
            bgRes = R.drawable.bg_employment_type_icon_form,
            textColor = R.color.employment_type_form_text
        ),
        /**
         * All seven employment-form entries share sort 0, so they come before every feature.
         * Because sortedBy is stable, they keep their input order among themselves.
         */
        CONTRACT_EMPLOYEE(
            id = "20",
            sort = 0,
            titleRes = R.string.employment_type_contract_employee,
            bgRes = R.drawable.bg_employment_type_icon_form,
            textColor = R.color.employment_type_form_text
        ),
        TEMP_EMPLOYEE(
            id = "30",
            sort = 0,
            titleRes = R.string.employment_type_temp_employee,
            bgRes = R.drawable.bg_employment_type_icon_form,
            textColor = R.color.employment_type_form_text
        ),
        INTRO_TEMP_EMPLOYEE(
            id = "35",
            sort = 0,
            titleRes = R.string.employment_type_intro_temp_employee,
            bgRes = R.drawable.bg_employment_type_icon_form,
            textColor = R.color.employment_type_form_text
        ),
        PART_TIMER(
            id = "40",
            sort = 0,
            titleRes = R.string.employment_type_part_timer,
            bgRes = R.drawable.bg_employment_type_icon_form,
            textColor = R.color.employment_type_form_text
        ),
        SUB_CONTRACTOR(
            id = "50",
            sort = 0,
            titleRes = R.string.employment_type_sub_contractor,
            bgRes = R.drawable.bg_employment_type_icon_form,
            textColor = R.color.employment_type_form_text
        ),
        OTHER_CATEGORY(
            id = "90",
            sort = 0,
            titleRes = R.string.employment_type_other_category,
            bgRes = R.drawable.bg_employment_type_icon_form,
            textColor = R.color.employment_type_form_text
        ),

        // No experience
        OCCUPATION_INEXPERIENCED(
            id = "101",
            sort = 1,
            titleRes = R.string.employment_type_occupation_inexperienced,
            bgRes = R.drawable.bg_employment_type_icon_inexperienced,
            textColor = R.color.employment_type_feature_text
        ),
        /**
         * The feature entries run in sort order 101, 102, 105, 201, 303, 109, 112, 301, 310, 501,
         * which differs from the order they are declared in.
         */
        INDUSTRY_INEXPERIENCED(
            id = "102",
            sort = 2,
            titleRes = R.string.employment_type_industry_inexperienced,
            bgRes = R.drawable.bg_employment_type_icon_inexperienced,
            textColor = R.color.employment_type_feature_text
        ),
        NO_ACADEMICAL_BACK(
            id = "105",
            sort = 3,
            titleRes = R.string.employment_type_no_academical_back,
            bgRes = R.drawable.bg_employment_type_icon_inexperienced,
            textColor = R.color.employment_type_feature_text
        ),

        // Apply
        FAST_RESPONSE(
            id = "109",
            sort = 6,
            titleRes = R.string.employment_type_fast_response,
            bgRes = R.drawable.bg_employment_type_icon_apply,
            textColor = R.color.employment_type_feature_text
        ),
        ONE_INTERVIEW(
            id = "112",
            sort = 7,
            titleRes = R.string.employment_type_one_interview,
            bgRes = R.drawable.bg_employment_type_icon_apply,
            textColor = R.color.employment_type_feature_text
        ),

        // Working status
        TWO_DAYS_HOLIDAY(
            id = "201",
            sort = 4,
            titleRes = R.string.employment_type_two_days_holiday,
            bgRes = R.drawable.bg_employment_type_icon_holiday,
            textColor = R.color.employment_type_feature_text
        ),
        /**
         * Sort 8 places this after the apply items, although it is declared in the working-status
         * group.
         */
        NO_RELOCATION(
            id = "301",
            sort = 8,
            titleRes = R.string.employment_type_no_relocation,
            bgRes = R.drawable.bg_employment_type_icon_location,
            textColor = R.color.employment_type_feature_text
        ),
        /**
         * Sort 5 puts this directly after TWO_DAYS_HOLIDAY, ahead of entries declared before it.
         */
        NO_OVERTIME(
            id = "303",
            sort = 5,
            titleRes = R.string.employment_type_no_overtime,
            bgRes = R.drawable.bg_employment_type_icon_holiday,
            textColor = R.color.employment_type_feature_text
        ),
        HOME_REMOTE(
            id = "310",
            sort = 9,
            titleRes = R.string.employment_type_home_remote,
            bgRes = R.drawable.bg_employment_type_icon_location,
            textColor = R.color.employment_type_feature_text
        ),

        // Other
        LISTED_COMPANY(
            id = "501",
            sort = 10,
            titleRes = R.string.employment_type_listed_company,
            bgRes = R.drawable.bg_employment_type_icon_company,
            textColor = R.color.employment_type_feature_text
        ),

    }

    companion object {
        /**
         * Example: ["109", "20", "201", "xx"] maps to FAST_RESPONSE(6), CONTRACT_EMPLOYEE(0),
         * TWO_DAYS_HOLIDAY(4), with "xx" dropped. Sorting gives CONTRACT_EMPLOYEE,
         * TWO_DAYS_HOLIDAY, FAST_RESPONSE. A repeated code yields a repeated item.
         */
        fun fromIds(ids: List<String>): EmploymentTypeIconState {
            val result = ids.mapNotNull { id -> EmploymentItem.entries.find { item -> item.id == id } }
                .sortedBy { it.sort }
            return EmploymentTypeIconState(result)
        }
    }
}
