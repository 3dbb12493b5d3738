package com.dralara.employment.domain.model.master

import androidx.annotation.Keep
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.master.AreaModel
import com.dralara.employment.infra.api.model.master.BirthdayMasterModel
import com.dralara.employment.infra.api.model.master.EmploymentStatusModel
import com.dralara.employment.infra.api.model.master.IndustryModel
import com.dralara.employment.infra.api.model.master.OccupationModel
import com.dralara.employment.infra.api.model.master.PrefectureModel
import com.dralara.employment.infra.api.model.master.SalaryModel
import com.dralara.employment.infra.api.model.master.SchoolModel
import com.dralara.employment.infra.api.model.master.SexModel
import com.dralara.employment.infra.api.model.master.TopicsModel
import com.dralara.employment.infra.api.model.master.YearsModel
import java.io.Serializable

/**
 * 全てのマスターモデル
 */
@Keep
data class AllMasterModel(
  val area: List<AreaModel> = emptyList(),
  val salary: List<SalaryModel> = emptyList(),
  val employmentStatus: List<EmploymentStatusModel> = emptyList(),
  val industry: List<IndustryModel> = emptyList(),
  val topics: List<TopicsModel> = emptyList(),
  val sex: List<SexModel> = emptyList(),
  val birthday: BirthdayMasterModel? = null,
  val prefecture: List<PrefectureModel> = emptyList(),
  val school: List<SchoolModel> = emptyList(),
  val occupation: List<OccupationModel> = emptyList(),
  val years: List<YearsModel> = emptyList(),
) : BaseApiModel(), Serializable
