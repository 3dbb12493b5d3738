package com.dralara.employment.infra.api.master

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
import retrofit2.http.GET

/** マスタ情報取得用API */
interface MasterApi {

    /**
     * 都道府県情報を取得.
     *
     * @return 都道府県情報を含んだマスタリスト.
     */
    @GET("/app/api/v2/master/prefecture")
    fun getPrefectureMaster(): Call<PrefectureMasterModel>

    /**
     * 学校マスタリストの取得.
     *
     * @return 学校マスタリスト.
     */
    @GET("/app/api/v2/master/school")
    fun getSchoolMaster(): Call<SchoolMasterModel>

    /**
     * 話題マスタリストの取得.
     *
     * @return 話題マスタリスト.
     */
    @GET("/app/api/v2/master/topics")
    fun getTopicsMaster(): Call<TopicsMasterModel>

    /**
     * 業種マスタリストの取得.
     *
     * @return 業種マスタリスト.
     */
    @GET("/app/api/v2/master/industry")
    fun getIndustryMaster(): Call<IndustryMasterModel>

    /**
     * 経験年数マスタリスト取得.
     *
     * @return 経験年数マスタリスト.
     */
    @GET("/app/api/v2/master/experience_years")
    fun getExperienceYearsMaster(): Call<YearsMasterModel>

    /**
     * 就業状況マスタリスト.
     *
     * @return 就業状況マスタリスト.
     */
    @GET("/app/api/v2/master/employment_status")
    fun getEmploymentStatusMaster(): Call<EmploymentStatusMasterModel>

    /**
     * 職種マスタリストの取得.
     *
     * @return 職種マスタリスト.
     */
    @GET("/app/api/v2/master/occupation")
    fun getOccupationMaster(): Call<OccupationMasterModel>

    /**
     * 生年マスタリストの取得.
     *
     * @return 生年マスタリスト.
     */
    @GET("/app/api/v2/master/year")
    fun getBirthdayMaster(): Call<BirthdayMasterModel>

    /**
     * 地区リスト取得.
     *
     * @return 地区リスト.
     */
    @GET("/app/api/v2/master/area")
    fun getAreaMaster(): Call<AreaMasterModel>

    /**
     * 学歴状況マスタリスト取得.
     *
     * @return 学歴状況マスタリスト.
     */
    @GET("/app/api/v2/master/educational_status")
    fun getEducationalStatusMaster(): Call<EducationalStatusMasterModel>

    /**
     * 年収リスト取得.
     *
     * @return 年収リスト.
     */
    @GET("/app/api/v2/master/salary")
    fun getSalaryMaster(): Call<SalaryMasterModel>

}
