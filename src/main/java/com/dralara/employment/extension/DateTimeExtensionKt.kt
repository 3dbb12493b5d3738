/*
 * Converts legacy Date and Calendar values into ThreeTen types and formats timestamps. Both
 * conversions use the device's default time zone, so results change with that zone.
 */
package com.dralara.employment.extension

import org.threeten.bp.DateTimeUtils
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date

fun LocalDateTime.formatCompactTimestamp(): String {
    // The result is ten digits for month, day, 24-hour hour, minute and second, with no year.
    return this.format(DateTimeFormatter.ofPattern("MMddHHmmss"))
}

fun Date.dateToLocalDateTime(): LocalDateTime = DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDateTime()

fun Calendar.calendarToLocalDate(): LocalDate = DateTimeUtils.toInstant(this).atZone(ZoneId.systemDefault()).toLocalDate()
