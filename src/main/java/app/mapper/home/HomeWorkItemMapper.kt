/*
 * Builds a SilverEggHomeWork from a HomeWorkModel, passing each field through under the same name
 * and defaulting only the site id.
 */
package app.mapper.home

import com.dralara.employment.domain.model.home.SilverEggHomeWork
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkModel
import com.dralara.employment.ui.common.constant.SiteIdType

object HomeWorkItemMapper {

    @JvmStatic
    fun HomeWorkModel.toDomain(): SilverEggHomeWork {
        // When the model's siteId is null, the id of SiteIdType.TENSHOKU is used, so the result
        // always carries a site id.
        return SilverEggHomeWork(
            workId = workId,
            siteId = siteId ?: SiteIdType.TENSHOKU.id,
            url = url,
            folderAddApiUrl = folderAddApiUrl,
            image = image,
            alreadyInterestedFlg = alreadyInterestedFlg,
            alreadyApplyFlg = alreadyApplyFlg,
            newFlg = newFlg,
            closeSoonFlg = closeSoonFlg,
            beginnerFlg = beginnerFlg,
            occupationName = occupationName,
            occupationCategoryName = occupationCategoryName,
            companyName = companyName,
            salary = salary,
            summary = summary,
            employmentType = employmentType,
            topicData = topicData
        )
    }

}
