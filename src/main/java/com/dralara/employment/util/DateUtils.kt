/*
 * Parses server timestamps of the form yyyy/MM/dd HH:mm:ss as Japan time and reformats them for
 * display, and checks the current moment against a daily cutoff at 00:03. All formatters are
 * shared SimpleDateFormat instances. Each use is synchronized on its instance because
 * SimpleDateFormat keeps mutable state and is not thread-safe. Display formats and the cutoff use
 * the device's default zone and locale, and parse failures give null from parseDate and an empty
 * string from every formatter.
 */
package com.dralara.employment.util

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.TimeZone

abstract class DateUtils {

    companion object {
        /**
         * TimeZone.getTimeZone returns GMT, offset 0, for an unknown ID, so a nonzero raw offset
         * shows the ID was recognised. The code tries Japan, then Asia/Tokyo, then JST.
         */
        private val japanTimeZone: TimeZone =
        TimeZone.getTimeZone("Japan").let {
            when {
                it.rawOffset != 0 ->
                    it
                TimeZone.getTimeZone("Asia/Tokyo").rawOffset != 0 ->
                    TimeZone.getTimeZone("Asia/Tokyo")
                else ->
                    TimeZone.getTimeZone("JST")
            }
        }

        private val dateTimeFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", java.util.Locale.getDefault()).also{
            it.timeZone = japanTimeZone
        }

        private val shortMonthDayFormat = SimpleDateFormat("M/d", java.util.Locale.getDefault())
        /**
         * SimpleDateFormat copies characters outside A–Z and a–z literally, so the Japanese prefix
         * is printed before the date.
         */
        private val publicDateFormat = SimpleDateFormat("公開日　yyyy/M/d", java.util.Locale.getDefault())
        private val monthDayFormat = SimpleDateFormat("M/d", java.util.Locale.getDefault())
        private val weekdayFormat = SimpleDateFormat("E", java.util.Locale.getDefault())
        private val rangeDateFormat = SimpleDateFormat("yyyy/M/d", java.util.Locale.getDefault())
        private val slashDateFormat = SimpleDateFormat("yyyy/M/d", java.util.Locale.getDefault())

        private val now: Date
            get() = Calendar.getInstance(japanTimeZone).time

        /**
         * This is today at 00:03:00 in the default zone, with the milliseconds carried over from
         * the current time.
         */
        private val dayStartTime: Date
            get() = Calendar.getInstance().let {
                it.time = now
                it.set(Calendar.HOUR_OF_DAY, Integer.parseInt("0"))
                it.set(Calendar.MINUTE,Integer.parseInt("3"))
                it.set(Calendar.SECOND, 0)
                it.time
            }

        /**
         * Returns true when the date is before today's 00:03 or at or after tomorrow's 00:03, and
         * false inside that window. For example, 00:01 today gives true and noon today gives
         * false.
         */
        private fun isBeforeNextDayStart(date: Date): Boolean{
            val t1 = dayStartTime

            val t = Calendar.getInstance().let {
                it.time = t1
                it.add(Calendar.DATE,1)
                it.time
            }
            return if (!date.before(t)){
                true
            } else {
                date.before(t1)
            }
        }

        fun parseDate(preferenceDate: String): Date? {
            return try {
                synchronized(dateTimeFormat) { dateTimeFormat.parse(preferenceDate) }
            } catch (ex: ParseException) {
                null
            }
        }

        fun toMonthDay(dateText: String): String {
            return try {
                val date = synchronized(dateTimeFormat) { dateTimeFormat.parse(dateText) }
                synchronized(monthDayFormat) { monthDayFormat.format(date) }
            } catch (ex: ParseException) {
                ""
            }
        }

        /**
         * The weekday is the default locale's abbreviated name, placed in parentheses after M/d.
         */
        fun toMonthDayWithWeekday(dateText: String): String {
            return try {
                val date = synchronized(dateTimeFormat) { dateTimeFormat.parse(dateText) }
                val monthDay = synchronized(monthDayFormat) { monthDayFormat.format(date) }
                val weekday = synchronized(weekdayFormat) { weekdayFormat.format(date) }
                "$monthDay ($weekday)"
            } catch (ex: ParseException) {
                ""
            }
        }

        fun toShortMonthDay(dateText: String): String {
            return try {
                val date = synchronized(dateTimeFormat) { dateTimeFormat.parse(dateText) }
                synchronized(shortMonthDayFormat) { shortMonthDayFormat.format(date) }
            } catch (ex: ParseException) {
                ""
            }
        }

        fun toPublicDate(dateText: String): String {
            return try {
                val date = synchronized(dateTimeFormat) { dateTimeFormat.parse(dateText) }
                synchronized(publicDateFormat) { publicDateFormat.format(date) }
            } catch (ex: ParseException) {
                ""
            }
        }

        /**
         * An empty or null end gives "start〜" with nothing after the tilde, and an unparsable
         * start or end gives "".
         */
        fun formatDateRange(dateTextStart: String, dateTextEnd: String?): String {
            return try {
                val start = synchronized(dateTimeFormat) { dateTimeFormat.parse(dateTextStart) }
                val end = if (dateTextEnd?.isNotEmpty() == true) synchronized(dateTimeFormat) { dateTimeFormat.parse(dateTextEnd) } else null
                val startStr = synchronized(rangeDateFormat) { rangeDateFormat.format(start) }
                val endStr = if (end != null) synchronized(rangeDateFormat) { rangeDateFormat.format(end) } else null
                "$startStr〜${endStr ?: ""}"
            } catch (ex: ParseException) {
                ""
            }
        }

        fun toSlashDate(dateText: String): String {
            return try {
                val date = synchronized(dateTimeFormat) { dateTimeFormat.parse(dateText) }
                synchronized(slashDateFormat) { slashDateFormat.format(date) }
            } catch (ex: ParseException) {
                ""
            }
        }

        /**
         * Returns true once the current time has reached today's 00:03, and false between midnight
         * and 00:03.
         */
        fun isBeforeDayStart(): Boolean {
            return if (dayStartTime.after(now)) {
                Logger.logVerbose("### $dayStartTime is after $now ###")
                return false
            } else {
                Logger.logVerbose("### $dayStartTime is before $now ###")
                return true
            }
        }

        /**
         * This uses the device's default zone.
         */
        fun isMondayOrThursday(): Boolean {
            val cal = Calendar.getInstance()
            val dayOfWeek = cal.get(Calendar.DAY_OF_WEEK)
            return dayOfWeek == Calendar.MONDAY || dayOfWeek == Calendar.THURSDAY
        }

        /**
         * A time on another calendar day gives true. A time on today gives true only before 00:03,
         * since no time today reaches tomorrow's 00:03.
         */
        fun isAfterDayStart(comparableTime: Date): Boolean {
            return if (isSameDay(comparableTime)) {
                isBeforeNextDayStart(comparableTime)
            } else {
                true
            }
        }

        /**
         * Compares year and day-of-year in the default zone, so any two instants on the same local
         * date match whatever their time.
         */
        fun isSameDay(comparableTime: Date):Boolean {
            val comparableCal = Calendar.getInstance()
            val nowCal = Calendar.getInstance()
            comparableCal.time = comparableTime
            nowCal.time = now
            return (comparableCal.get(Calendar.DAY_OF_YEAR) == nowCal.get(Calendar.DAY_OF_YEAR)
                    && comparableCal.get(Calendar.YEAR) == nowCal.get(Calendar.YEAR))
        }
    }
}
