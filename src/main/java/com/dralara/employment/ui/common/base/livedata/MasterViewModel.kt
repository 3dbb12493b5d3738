/*
 * Fetches the master lists a screen needs for a given UserStatusType, in parallel, and merges them
 * into one AllMasterModel. Each private getter checks one walk-through flag on the type. When the
 * flag is set, the getter calls one MasterUseCase fetch through callApiDirect and splits the
 * result into the data plus a BaseApiModel response. When it is not set, the getter returns empty
 * data with a fresh BaseApiModel. getMasterInfo starts all eight getters with async, awaits them
 * in a fixed order and stops at the first response whose apiStatus is not SUCCESS.
 */
package com.dralara.employment.ui.common.base.livedata

import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.usecase.master.MasterUseCase
import com.dralara.employment.domain.usecase.tracker.TrackerUseCase
import com.dralara.employment.infra.api.ApiStatus
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.master.AreaMasterModel
import com.dralara.employment.infra.api.model.master.AreaModel
import com.dralara.employment.infra.api.model.master.BirthdayMasterModel
import com.dralara.employment.infra.api.model.master.EmploymentStatusMasterModel
import com.dralara.employment.infra.api.model.master.EmploymentStatusModel
import com.dralara.employment.infra.api.model.master.OccupationMasterModel
import com.dralara.employment.infra.api.model.master.OccupationModel
import com.dralara.employment.infra.api.model.master.PrefectureMasterModel
import com.dralara.employment.infra.api.model.master.PrefectureModel
import com.dralara.employment.infra.api.model.master.SalaryMasterModel
import com.dralara.employment.infra.api.model.master.SalaryModel
import com.dralara.employment.infra.api.model.master.SchoolMasterModel
import com.dralara.employment.infra.api.model.master.SchoolModel
import com.dralara.employment.infra.api.model.master.YearsMasterModel
import com.dralara.employment.infra.api.model.master.YearsModel
import com.dralara.employment.ui.common.constant.UserStatusType
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

/**
 * trackerUseCase is only passed through to BaseViewModel, while masterUseCase is kept privately
 * for the eight fetches below, so subclasses reach masters only via getMasterInfo.
 */
abstract class MasterViewModel(
    private val masterUseCase: MasterUseCase,
    trackerUseCase: TrackerUseCase
) : BaseViewModel(trackerUseCase) {

    /**
     * Gated by incompleteWishWalkThrough, it reads fetchJobCategories as an AreaMasterModel. On
     * Error the list is empty and the error's response becomes the status that getMasterInfo
     * checks.
     */
    private suspend fun getAreaMaster(type: UserStatusType): Pair<List<AreaModel>, BaseApiModel> {
        return if (type.incompleteWishWalkThrough) {
            // Any result that is not Error is cast to Success, so any other ApiResult subtype
            // would throw ClassCastException here.
            callApiDirect { masterUseCase.fetchJobCategories() }
                .let { areaMasterResult ->
                    when (areaMasterResult) {
                        is ApiResult.Error -> emptyList<AreaModel>() to areaMasterResult.response
                        else -> (areaMasterResult as ApiResult.Success<AreaMasterModel>)
                            .let { it.value.master to it.value }
                    }
                }
        } else {
            // Skipped fetch: getMasterInfo lets this pass only if a default BaseApiModel() has
            // apiStatus SUCCESS.
            emptyList<AreaModel>() to BaseApiModel()
        }
    }

    /**
     * Same shape as getAreaMaster, gated by incompleteWishWalkThrough, reading fetchWorkStyles as
     * a SalaryMasterModel. On success the model itself is returned as the status, so its own
     * apiStatus decides whether getMasterInfo accepts it.
     */
    private suspend fun getSalaryMaster(type: UserStatusType): Pair<List<SalaryModel>, BaseApiModel> {
        return if (type.incompleteWishWalkThrough) {
            callApiDirect { masterUseCase.fetchWorkStyles() }
                .let { salaryMasterResult ->
                    when (salaryMasterResult) {
                        is ApiResult.Error -> emptyList<SalaryModel>() to salaryMasterResult.response
                        else -> (salaryMasterResult as ApiResult.Success<SalaryMasterModel>)
                            .let { it.value.master to it.value }
                    }
                }
        } else {
            emptyList<SalaryModel>() to BaseApiModel()
        }
    }

    /**
     * Reads fetchIndustries as an EmploymentStatusMasterModel under incompleteWishWalkThrough,
     * using the same Error or cast split as the area getter.
     */
    private suspend fun getEmploymentStatusMaster(type: UserStatusType): Pair<List<EmploymentStatusModel>, BaseApiModel> {
        return if (type.incompleteWishWalkThrough) {
            callApiDirect { masterUseCase.fetchIndustries() }
                .let { employmentStatusMasterResult ->
                    when (employmentStatusMasterResult) {
                        is ApiResult.Error -> emptyList<EmploymentStatusModel>() to employmentStatusMasterResult.response
                        else -> (employmentStatusMasterResult as ApiResult.Success<EmploymentStatusMasterModel>)
                            .let { it.value.master to it.value }
                    }
                }
        } else {
            emptyList<EmploymentStatusModel>() to BaseApiModel()
        }
    }

    /**
     * Unlike the list getters, it returns the whole BirthdayMasterModel from fetchOccupations as
     * both data and status. It gives null instead of an empty list when skipped or on Error, and
     * is gated by incompleteProfileWalkThrough.
     */
    private suspend fun getBirthdayMaster(type: UserStatusType): Pair<BirthdayMasterModel?, BaseApiModel> {
        return if (type.incompleteProfileWalkThrough) {
            callApiDirect { masterUseCase.fetchOccupations() }
                .let { birthdayMasterResult ->
                    when (birthdayMasterResult) {
                        is ApiResult.Error -> null to birthdayMasterResult.response
                        else -> (birthdayMasterResult as ApiResult.Success<BirthdayMasterModel>)
                            .let { it.value to it.value }
                    }
                }
        } else {
            null to BaseApiModel()
        }
    }

    /**
     * Profile-gated: reads fetchLanguageSkills as a PrefectureMasterModel.
     */
    private suspend fun getPrefectureMaster(type: UserStatusType): Pair<List<PrefectureModel>, BaseApiModel> {
        return if (type.incompleteProfileWalkThrough) {
            callApiDirect { masterUseCase.fetchLanguageSkills() }
                .let { prefectureMasterResult ->
                    when (prefectureMasterResult) {
                        is ApiResult.Error -> emptyList<PrefectureModel>() to prefectureMasterResult.response
                        else -> (prefectureMasterResult as ApiResult.Success<PrefectureMasterModel>)
                            .let { it.value.master to it.value }
                    }
                }
        } else {
            emptyList<PrefectureModel>() to BaseApiModel()
        }
    }

    /**
     * Profile-gated: reads fetchPrefectures as a SchoolMasterModel.
     */
    private suspend fun getSchoolMaster(type: UserStatusType): Pair<List<SchoolModel>, BaseApiModel> {
        return if (type.incompleteProfileWalkThrough) {
            callApiDirect { masterUseCase.fetchPrefectures() }
                .let { schoolMasterResult ->
                    when (schoolMasterResult) {
                        is ApiResult.Error -> emptyList<SchoolModel>() to schoolMasterResult.response
                        else -> (schoolMasterResult as ApiResult.Success<SchoolMasterModel>)
                            .let { it.value.master to it.value }
                    }
                }
        } else {
            emptyList<SchoolModel>() to BaseApiModel()
        }
    }

    /**
     * Profile-gated: reads fetchEmploymentTypes as a YearsMasterModel.
     */
    private suspend fun getYearsMaster(type: UserStatusType): Pair<List<YearsModel>, BaseApiModel> {
        return if (type.incompleteProfileWalkThrough) {
            callApiDirect { masterUseCase.fetchEmploymentTypes() }
                .let { yearsMasterResult ->
                    when (yearsMasterResult) {
                        is ApiResult.Error -> emptyList<YearsModel>() to yearsMasterResult.response
                        else -> (yearsMasterResult as ApiResult.Success<YearsMasterModel>)
                            .let { it.value.master to it.value }
                    }
                }
        } else {
            emptyList<YearsModel>() to BaseApiModel()
        }
    }

    /**
     * The only getter gated by incompleteWalkThrough rather than the wish or profile flag; it
     * reads fetchEducationLevels as an OccupationMasterModel.
     */
    private suspend fun getOccupationMaster(type: UserStatusType): Pair<List<OccupationModel>, BaseApiModel> {
        return if (type.incompleteWalkThrough) {
            callApiDirect { masterUseCase.fetchEducationLevels() }
                .let { occupationMasterResult ->
                    when (occupationMasterResult) {
                        is ApiResult.Error -> emptyList<OccupationModel>() to occupationMasterResult.response
                        else -> (occupationMasterResult as ApiResult.Success<OccupationMasterModel>)
                            .let { it.value.master to it.value }
                    }
                }
        } else {
            emptyList<OccupationModel>() to BaseApiModel()
        }
    }


    /**
     * マスタの取得
     *
     * @param type ステータス
     */
    suspend fun getMasterInfo(type: UserStatusType): Master = coroutineScope {
        // All eight async calls start before the first await, so the enabled requests run
        // concurrently inside this coroutineScope. For example, a type with
        // incompleteProfileWalkThrough set and the other two flags clear issues four requests
        // (birthday, prefecture, school, years), while the other four getters return at once.
        val areaMaster = async { getAreaMaster(type) }
        val salaryMaster = async { getSalaryMaster(type) }
        val employmentStatusMaster = async { getEmploymentStatusMaster(type) }
        val birthdayMaster = async { getBirthdayMaster(type) }
        val prefectureMaster = async { getPrefectureMaster(type) }
        val schoolMaster = async { getSchoolMaster(type) }
        val yearsMaster = async { getYearsMaster(type) }
        // If any getter throws, for instance from a cast, coroutineScope cancels the remaining
        // jobs and getMasterInfo rethrows instead of returning a Master.
        val occupationMaster = async { getOccupationMaster(type) }

        // 最初にエラーとなったマスタのレスポンスを空のマスタと共に返す
        val (areaList, areaResponse) = areaMaster.await()
        // Because awaits run in a fixed order, the reported error is the first in this order, not
        // the first to fail in time. If salary fails quickly and area fails later, the area
        // response is returned. An early return does not cancel the other jobs, because
        // coroutineScope still waits for them to finish before getMasterInfo returns.
        if (areaResponse.apiStatus != ApiStatus.SUCCESS) {
            return@coroutineScope Master(AllMasterModel(), areaResponse)
        }

        val (salaryList, salaryResponse) = salaryMaster.await()
        if (salaryResponse.apiStatus != ApiStatus.SUCCESS) {
            return@coroutineScope Master(AllMasterModel(), salaryResponse)
        }

        val (employmentStatusList, employmentStatusResponse) = employmentStatusMaster.await()
        if (employmentStatusResponse.apiStatus != ApiStatus.SUCCESS) {
            return@coroutineScope Master(AllMasterModel(), employmentStatusResponse)
        }

        // birthday can be null even when this check passes, since the skipped branch also returns
        // null with a default response.
        val (birthday, birthdayResponse) = birthdayMaster.await()
        if (birthdayResponse.apiStatus != ApiStatus.SUCCESS) {
            return@coroutineScope Master(AllMasterModel(), birthdayResponse)
        }

        val (prefectureList, prefectureResponse) = prefectureMaster.await()
        if (prefectureResponse.apiStatus != ApiStatus.SUCCESS) {
            return@coroutineScope Master(AllMasterModel(), prefectureResponse)
        }

        val (schoolList, schoolResponse) = schoolMaster.await()
        if (schoolResponse.apiStatus != ApiStatus.SUCCESS) {
            return@coroutineScope Master(AllMasterModel(), schoolResponse)
        }

        val (yearsList, yearsResponse) = yearsMaster.await()
        if (yearsResponse.apiStatus != ApiStatus.SUCCESS) {
            return@coroutineScope Master(AllMasterModel(), yearsResponse)
        }

        val (occupationList, occupationResponse) = occupationMaster.await()
        if (occupationResponse.apiStatus != ApiStatus.SUCCESS) {
            // Occupation is checked last, so its error is reported only when all seven earlier
            // responses pass.
            return@coroutineScope Master(AllMasterModel(), occupationResponse)
        }

        // Reached only when all eight statuses are SUCCESS. Skipped masters are passed in as empty
        // lists or a null birthday.
        val allMaster = AllMasterModel(
            area = areaList,
            salary = salaryList,
            employmentStatus = employmentStatusList,
            birthday = birthday,
            prefecture = prefectureList,
            school = schoolList,
            occupation = occupationList,
            years = yearsList
        )
        // On success errorResponse is a default BaseApiModel() rather than any fetched response.
        // On failure allData is an empty AllMasterModel() and errorResponse is the failing
        // response.
        Master(allMaster, BaseApiModel())
    }

    /**
     * マスタデータ
     *
     * @property allData All data（全項目のマスター）
     * @property errorResponse Error response
     */
    data class Master(val allData: AllMasterModel, val errorResponse: BaseApiModel)

}
