/*
 * Holds the data behind the job detail bottom button area and derives display flags from its
 * fields. The string flags count as set only when they equal "1", and the deadline flags combine
 * the site, EA and close-soon values.
 */
package com.dralara.employment.domain.model.jobdetail

import androidx.annotation.Keep
import com.dralara.employment.ui.common.constant.SiteIdType
import java.io.Serializable

@Keep
class JobDetailBottomButtonAreaModel(
   val workId: String = "",
   val siteId:Int,
   val closeSoonFlg :Boolean,
   val publicationEnd:String?,
   val folderAddApiUrl: String = "",
   val applicationDivision: String? = null,
   val url : String? = null,
   var alreadyInterestedFlg: String = "0",
   var companyName: String,
   var occupationName: String,
   var occupationCategoryName: String,
   var employmentType: List<String>,
   var topicsData: List<String>?,
   var workArea : String,
   var salary : String,
   var salarySummary : String,
   var workAreaSorted : String,
   val eaFlg : String,
   val interestedStatusFlg : String,
   val interestedCount : String?,
   val daysUntil : String?,
   val progressMax :Int,
) : Serializable {

   /**
    * The deadline shows only for non-EA jobs on the TENSHOKU site that are closing soon.
    */
   val showDeadLine: Boolean
      get() = eaFlg == "0" && siteId == SiteIdType.TENSHOKU.id && closeSoonFlg
   /**
    * On the button the deadline also needs welcome status or at least one interested user.
    */
   val showDeadLineOnBottomButton: Boolean
      get() = showDeadLine && (isWelcome || hasInterestedCount)

   val isWelcome: Boolean
      get() = interestedStatusFlg == "1"
   val isInterested: Boolean
      get() = alreadyInterestedFlg == "1"
   val isEa: Boolean
      get() = eaFlg == "1"
   /**
    * A null or non-numeric count gives false; "3" gives true and "0" gives false.
    */
   val hasInterestedCount: Boolean
      get() = interestedCount?.toIntOrNull() ?. let { it >= 1 } ?: false
   val isDeadlineToday: Boolean
      get() = daysUntil == "1"
}
