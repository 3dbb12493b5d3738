/*
 * Decides how much category data to refresh, based on the previous update time. A full update is
 * due once the first Monday or Thursday 00:03 at or after the previous time has been reached. A
 * partial update is due once the first daily 00:03 at or after it has been reached, and otherwise
 * nothing is due. The full check comes first, so it wins when both are due.
 */
package com.dralara.employment.ui.tabs.home.categories

import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime

enum class CategoriesUpdateType {
    FULL_UPDATE,
    PARTIAL_UPDATE,
    NOOP;

    companion object {
        // 更新の基準時刻
        private val cutoffTime: LocalTime = LocalTime.of(0,3,0)

        /** 前回日時から見た次の全体更新時刻を過ぎているかどうか */
        private fun isFullUpdateDue(now: LocalDateTime, previousDateTime: LocalDateTime): Boolean {
            // Due means the boundary is at or before now.
            val dueTime = previousDateTime.getUpdateBoundary()
            return dueTime.isBefore(now) || dueTime.isEqual(now)
        }
        private fun isPartialUpdateDue(now: LocalDateTime, previousDateTime: LocalDateTime): Boolean {
            val dueTime = previousDateTime.getNextUpdateBoundary()
            return dueTime.isBefore(now) || dueTime.isEqual(now)
        }

        /**
         * 月曜日と木曜日の基準時刻のうち、この日時以降で最初に来るものを返す。
         */
        fun LocalDateTime.getUpdateBoundary(): LocalDateTime {
            val dayOfWeek = this.dayOfWeek ?: throw IllegalStateException("Unknown dayOfWeek: ${this.dayOfWeek}")
            // Days to add: Friday 3, Saturday 2 and Sunday 1 reach Monday; Tuesday 2 and Wednesday
            // 1 reach Thursday. On Monday or Thursday, a time after 00:03 skips ahead to the next
            // boundary day, while 00:03 or earlier keeps the same day. Example: Monday 10:00 gives
            // Thursday 00:03.
            val to = when (dayOfWeek) {
                DayOfWeek.FRIDAY -> 3L
                DayOfWeek.WEDNESDAY, DayOfWeek.SUNDAY -> 1L
                // 基準時刻を過ぎていれば次の月曜日、それまでは当日
                DayOfWeek.THURSDAY -> if(!toLocalTime().isBefore(cutoffTime) && !toLocalTime().equals(cutoffTime)) 4L else 0L
                DayOfWeek.TUESDAY, DayOfWeek.SATURDAY -> 2L
                // 基準時刻を過ぎていれば次の木曜日、それまでは当日
                DayOfWeek.MONDAY -> if(!toLocalTime().isBefore(cutoffTime) && !toLocalTime().equals(cutoffTime)) 3L else 0L
            }
            return LocalDateTime.of(plusDays(to).toLocalDate(), cutoffTime)
        }

        /**
         * この日時以降で最初に来る基準時刻を返す。
         */
        fun LocalDateTime.getNextUpdateBoundary(): LocalDateTime {
            // Example: Tuesday 15:00 gives Wednesday 00:03, while Tuesday 00:02 gives Tuesday
            // 00:03.
            val to = if(toLocalTime().isAfter(cutoffTime)) 1L else 0L
            return LocalDateTime.of(plusDays(to).toLocalDate(), cutoffTime)
        }

        /**
         * 更新種類を取得する。
         */
        fun getUpdateType(now: LocalDateTime, previousDateTime: LocalDateTime): CategoriesUpdateType {
            return when {
                // Example: with previous Tuesday 15:00 and now Wednesday 08:00, the full boundary,
                // Thursday 00:03, is not yet reached, but the daily one, Wednesday 00:03, is, so
                // the result is PARTIAL_UPDATE.
                isFullUpdateDue(now, previousDateTime) -> FULL_UPDATE
                isPartialUpdateDue(now, previousDateTime) -> PARTIAL_UPDATE
                else -> NOOP
            }
        }
    }
}
