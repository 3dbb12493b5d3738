/*
 * Bundles seven master lists, one per category, and derives for each category a flag telling
 * whether its list has any entries; every list defaults to empty, so all flags start false.
 */
package com.dralara.employment.domain.model.home

import com.dralara.employment.infra.api.model.master.AreaModel
import com.dralara.employment.infra.api.model.master.EducationalStatusModel
import com.dralara.employment.infra.api.model.master.EmploymentStatusModel
import com.dralara.employment.infra.api.model.master.IndustryModel
import com.dralara.employment.infra.api.model.master.OccupationModel
import com.dralara.employment.infra.api.model.master.SalaryModel
import com.dralara.employment.infra.api.model.master.TopicsModel
import java.io.Serializable

/**
 * Each flag is recomputed on every access rather than stored, so it tracks the lists of an
 * instance made with copy, for example copy(areaModel = listOf(x)) turns areaMasterComplete true,
 * and the flags take no part in equals, hashCode or toString; Java serialization of an instance
 * works only if the list element types are serializable as well.
 */
data class DesiredMasters(
    // 学歴
    val educationalStatusModel: List<EducationalStatusModel> = emptyList(),
    // 年収
    val salaryModel: List<SalaryModel> = emptyList(),
    // 職種
    val occupationModel: List<OccupationModel> = emptyList(),
    // 業種
    val industryModel: List<IndustryModel> = emptyList(),
    // エリア
    val areaModel: List<AreaModel> = emptyList(),
    // トピック
    val topicsModel: List<TopicsModel> = emptyList(),
    // 雇用体系
    val employmentStatusModel: List<EmploymentStatusModel> = emptyList(),
): Serializable {

    /** 学歴 選択済判定 */
    val educationalStatusComplete: Boolean
        get() = educationalStatusModel.isNotEmpty()

    /** 年収 選択済判定 */
    val salaryMasterComplete: Boolean
        get() = salaryModel.isNotEmpty()

    /** 職種 選択済判定 */
    val occupationMasterComplete: Boolean
        get() = occupationModel.isNotEmpty()

    /** 業種 選択済判定 */
    val industryMasterComplete: Boolean
        get() = industryModel.isNotEmpty()

    /** トピック 選択済判定 */
    val topicsMasterComplete: Boolean
        get() = topicsModel.isNotEmpty()

    /** エリア 選択済判定 */
    val areaMasterComplete: Boolean
        get() = areaModel.isNotEmpty()

    /** 雇用体系 選択済判定 */
    val employmentStatusMasterComplete: Boolean
        get() = employmentStatusModel.isNotEmpty()
}
