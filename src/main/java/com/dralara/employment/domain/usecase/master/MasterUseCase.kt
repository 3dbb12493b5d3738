/*
 * Declares the master-data lookups. Each is a suspend function that hands back a Retrofit Call
 * typed to one master model, not a parsed result. A Retrofit Call sends nothing until it is
 * executed or enqueued, so callers are responsible for running the request, reading its body and
 * handling failure, and each Call can run only once.
 */
package com.dralara.employment.domain.usecase.master

import com.dralara.employment.infra.api.model.master.AreaMasterModel
import com.dralara.employment.infra.api.model.master.BirthdayMasterModel
import com.dralara.employment.infra.api.model.master.EducationalStatusMasterModel
import com.dralara.employment.infra.api.model.master.EmploymentStatusMasterModel
import com.dralara.employment.infra.api.model.master.IndustryMasterModel
import com.dralara.employment.infra.api.model.master.OccupationMasterModel
import com.dralara.employment.infra.api.model.master.PrefectureMasterModel
import com.dralara.employment.infra.api.model.master.SalaryMasterModel
import com.dralara.employment.infra.api.model.master.SchoolMasterModel
import com.dralara.employment.infra.api.model.master.TopicsMasterModel
import com.dralara.employment.infra.api.model.master.YearsMasterModel
import retrofit2.Call

/**
 * Abstraction for master data coroutine usecases.
 */
interface MasterUseCase {
    /**
     * The return type decides which model a caller gets, not the method name: this one yields
     * AreaMasterModel, and the rest follow their declared types.
     */
    suspend fun fetchJobCategories(): Call<AreaMasterModel>
    suspend fun fetchIndustries(): Call<EmploymentStatusMasterModel>
    suspend fun fetchOccupations(): Call<BirthdayMasterModel>
    suspend fun fetchPrefectures(): Call<SchoolMasterModel>
    suspend fun fetchSalaryRanges(): Call<IndustryMasterModel>
    suspend fun fetchEmploymentTypes(): Call<YearsMasterModel>
    suspend fun fetchEducationLevels(): Call<OccupationMasterModel>
    suspend fun fetchExperienceYears(): Call<TopicsMasterModel>
    suspend fun fetchLanguageSkills(): Call<PrefectureMasterModel>
    suspend fun fetchLicenses(): Call<EducationalStatusMasterModel>
    suspend fun fetchWorkStyles(): Call<SalaryMasterModel>
}
