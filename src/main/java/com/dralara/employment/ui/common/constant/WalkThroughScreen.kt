/*
 * Orders the walk-through pages. Page numbers restart for each run, matching the max-page
 * constants. next follows declaration order across runs, and AddressPass returns itself.
 */
package com.dralara.employment.ui.common.constant

enum class WalkThroughScreen(val page: Int) {
	Location(1),
	Position(2),
	Salary(3),
	EmploymentStatus(4),
	Gender(1),
	Birthday(2),
	Prefecture(3),
	School(4),
	Occupation(5),
	Years(5),
	AddMoreExperience(5),
	SeiMei(1),
	AddressPass(2);

	val next get() = entries.indexOf(this).run { plus(1) }
		.let {
			if (it in 0..entries.lastIndex) entries[it] else AddressPass
		}

	companion object {
		const val PROFILE_MAX_PAGE = 5
		const val WISH_MAX_PAGE = 4
		const val SIGN_UP_MAX_PAGE = 2
	}
}
