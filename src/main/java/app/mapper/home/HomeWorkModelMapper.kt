/*
 * Builds an AiHomeWork from a HomeWorkModel, passing each field through under the same name and
 * defaulting only the site id.
 */
package app.mapper.home

import com.dralara.employment.domain.model.home.AiHomeWork
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkModel
import com.dralara.employment.ui.common.constant.SiteIdType

object HomeWorkModelMapper {

    @JvmStatic
    fun HomeWorkModel.toDomain(): AiHomeWork {
        // When siteId is null, the result takes the id of SiteIdType.TENSHOKU instead.
        return AiHomeWork(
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
