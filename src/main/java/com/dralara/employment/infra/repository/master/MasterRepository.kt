/*
 * Eleven lookups with no parameters, each bound to one master model by its return type. Since none
 * take arguments, a caller can fetch them in any order.
 */
package com.dralara.employment.infra.repository.master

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
 * Master data lookups. Each one suspends and returns the Call of its master.
 */
interface MasterRepository {
    suspend fun fetchOccupations(): Call<OccupationMasterModel>
    /**
     * Names and models differ here: licenses parse into EducationalStatusMasterModel, skills into
     * SchoolMasterModel and careers into YearsMasterModel, so check the return type before reading
     * fields.
     */
    suspend fun fetchLicenses(): Call<EducationalStatusMasterModel>
    suspend fun fetchSkills(): Call<SchoolMasterModel>
    suspend fun fetchCareers(): Call<YearsMasterModel>
    suspend fun fetchPrefectures(): Call<PrefectureMasterModel>
    suspend fun fetchIndustries(): Call<IndustryMasterModel>
    /**
     * Job offer types come back as TopicsMasterModel and positions as BirthdayMasterModel; the
     * return type, not the name, fixes the parsing.
     */
    suspend fun fetchJobOfferTypes(): Call<TopicsMasterModel>
    suspend fun fetchEmploymentTypes(): Call<EmploymentStatusMasterModel>
    suspend fun fetchSalaries(): Call<SalaryMasterModel>
    suspend fun fetchPositions(): Call<BirthdayMasterModel>
    suspend fun fetchAreas(): Call<AreaMasterModel>
}
