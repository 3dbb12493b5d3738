package app.mapper.home

import com.dralara.employment.domain.model.home.SilverEggHomeWork
import com.dralara.employment.infra.api.model.home.search.home.HomeWorkModel
import com.dralara.employment.ui.common.constant.SiteIdType

object HomeWorkItemMapper {

    @JvmStatic
    fun HomeWorkModel.toDomain(): SilverEggHomeWork {
        return SilverEggHomeWork(
            id = workId,
            siteId = siteId ?: SiteIdType.TENSHOKU.id,
            url = url,
            folderAddApiUrl = folderAddApiUrl,
            imageUrl = image,
            alreadyInterestedFlag = alreadyInterestedFlg,
            alreadyAppliedFlag = alreadyApplyFlg,
            newFlag = newFlg,
            closeSoonFlag = closeSoonFlg,
            beginnerFlag = beginnerFlg,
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
