/*
 * Implements the walkthrough use case by forwarding nearly every call to one of four repositories.
 * Job and profile requests go to the walkthrough repository and come back as Retrofit Call objects
 * for the caller to execute or enqueue. The master request goes to the status repository, images
 * to the image repository, and flags and saved choices to preferences. isMasterValid holds the
 * only real logic here: it checks the area, position and salary choices already saved in
 * preferences against a fetched AllMasterModel. The two registration flags live in fields of this
 * instance rather than in preferences.
 */
package walkthrough

import android.graphics.Bitmap

import com.dralara.employment.domain.model.master.AllMasterModel
import com.dralara.employment.domain.usecase.walkthrough.WalkThroughUseCase
import com.dralara.employment.infra.api.model.base.BaseApiModel
import com.dralara.employment.infra.api.model.walkthrough.ProfExOccupationPostBody
import com.dralara.employment.infra.repository.image.ImageRepository
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.infra.repository.status.StatusRepository
import com.dralara.employment.infra.repository.walkthrough.WalkThroughRepository
import com.dralara.employment.util.Logger

import com.dralara.employment.infra.api.model.status.WalkThroughStatusModel
import retrofit2.Call

class WalkThroughUseCaseImpl(
    private val imageRepository: ImageRepository,
    private val preferencesRepository: PreferencesRepository,
    private val walkThroughRepository: WalkThroughRepository,
    private val statusRepository: StatusRepository
) : WalkThroughUseCase {

    /**
     * These are set through setMemberRegistCompleted and setFetchProfileComplete and kept in
     * memory only, so each new instance starts with both false.
     */
    private var isMemberRegistCompleted = false
    private var isFetchProfileComplete = false

    override fun setMemberRegistCompleted(isRegist: Boolean) {
        isMemberRegistCompleted = isRegist
    }

    override fun setFetchProfileComplete(isRegist: Boolean) {
        isFetchProfileComplete = isRegist
    }

    override fun fetchMaster(): Call<WalkThroughStatusModel> = statusRepository.fetchWalkthrough()

    override fun registerProfile(
        resumeTitle: String?,
        resumeContent: String?,
        prefectureId: String,
        educationId: String,
        occupationItemList: List<ProfExOccupationPostBody>
    ): Call<*> {
        // The five arguments are passed through unchanged, and the returned Call has not been run
        // yet.
        return walkThroughRepository.getWalkThroughByProfile(
            resumeTitle, resumeContent,
            prefectureId, educationId, occupationItemList
        )
    }

    override fun saveRegisterFromWebView(fromWebViewIt: Boolean) {
        preferencesRepository.isMemberRegisterFromWebView = fromWebViewIt
    }

    /**
     * Marking the walkthrough as shown clears the saved job offer types in preferences; no
     * separate shown flag is written here.
     */
    override fun markWalkThroughShown() {
        preferencesRepository.clearJobOfferTypes()
    }

    override fun fetchJobsByArea(areas: List<String>): Call<BaseApiModel> =
        walkThroughRepository.getPositions(areas)

    /**
     * This reads the same preference that setToOtherScreenFromSignIn writes, so calling that
     * setter changes what this returns.
     */
    override fun isWalkThroughShown(): Boolean =
        preferencesRepository.isToOtherScreenFromSignIn

    override fun setToOtherScreenFromSignIn(value: Boolean) {
        preferencesRepository.isToOtherScreenFromSignIn = value
    }

    override fun finishWalkThrough() {
        preferencesRepository.clearWalkThrough()
    }

    override fun loadBitmap(url: String): Bitmap? {
        return imageRepository.loadBitmap(url)
    }

    /**
     * The result is true only when the area, position and salary checks all pass in that order,
     * and the first failure returns false at once. For example, with areas ["13"], positions [""]
     * and salary "5", "13" must appear somewhere in the master area tree. The position check is
     * skipped, and "5" must be a top-level salary id.
     */
    override fun isMasterValid(master: AllMasterModel): Boolean {
        val areaList = preferencesRepository.getWalkThroughAreas()
        Logger.instance.logVerbose("### areaList:${areaList} ###")
        // An empty list fails. A list whose first entry is an empty string skips the area check
        // and falls through to positions, and only that first entry decides the skip.
        if (areaList.isEmpty()) {
            return false
        } else if (areaList[0].isNotEmpty()) {
            // 地域マスター全種類取得
            val masterAreaList = ArrayList<String>()
            // The area tree is flattened into one list of ids from four levels (area, mid, mini,
            // micro), and null child lists are skipped. A saved id therefore matches at any depth.
            master.area.forEach {
                masterAreaList.add(it.id)
                it.midCategory?.forEach { mid ->
                    masterAreaList.add(mid.id)
                    mid.miniCategory?.forEach { mini ->
                        masterAreaList.add(mini.id)
                        mini.microCategory?.forEach { micro ->
                            masterAreaList.add(micro.id)
                        }
                    }
                }
            }
            // 地域マスターに適合チェック
            val isAreaContain = areaList.any { id ->
                masterAreaList.contains(id)
            }
            Logger.instance.logVerbose("### isAreaContain:[${isAreaContain}] ###")
            // One matching saved id is enough; the other saved ids need not exist in the master.
            if (!isAreaContain) {
                return false
            }
        }
        // This is also logged when the area check was skipped.
        Logger.instance.logVerbose("### isAreaContain:[true] ###")

        val positionList = preferencesRepository.getWalkThroughPositions()
        Logger.instance.logVerbose("### positionList:${positionList} ###")
        // Positions follow the same rule as areas: an empty list fails, and an empty first entry
        // skips the check.
        if (positionList.isEmpty()) {
            return false
        } else if (positionList[0].isNotEmpty()) {
            // 職種マスター全種類取得
            val masterPositionList = ArrayList<String>()
            // The position tree has three levels (occupation, subCategory, miniCategory), one
            // fewer than the area tree.
            master.occupation.forEach { occupation ->
                masterPositionList.add(occupation.id)
                occupation.subCategory?.forEach { subCategory ->
                    masterPositionList.add(subCategory.id)
                    subCategory.miniCategory?.forEach { miniCategory ->
                        masterPositionList.add(miniCategory.id)
                    }
                }
            }
            // 職種マスターに適合チェック
            val isPositionContain = positionList.any { id ->
                masterPositionList.contains(id)
            }
            Logger.instance.logVerbose("### isPositionContain:[${isPositionContain}] ###")

            if (!isPositionContain) {
                return false
            }
        }
        Logger.instance.logVerbose("### isPositionContain:[true] ###")

        val salaryId = preferencesRepository.getWalkThroughSalary()
        Logger.instance.logVerbose("### salaryId:[${salaryId}] ###")
        // Salary is a single id with no skip branch, so an empty string always fails.
        if (salaryId.isEmpty()) {
            return false
        }
        // 年収マスター全種類取得
        val masterSalaryList = ArrayList<String>()
        // Only top-level salary ids are collected, and the saved id must match one of them
        // exactly.
        master.salary.forEach { salary ->
            masterSalaryList.add(salary.id)
        }
        // 年収マスターに適合チェック
        val isSalaryContain = masterSalaryList.contains(salaryId)
        Logger.instance.logVerbose("### isSalaryContain:[${isSalaryContain}] ###")
        if (!isSalaryContain) {
            return false
        }
        return true
    }

    override fun fetchJobsByConditions(
        resumeTitle: String?,
        resumeContent: String?,
        prefectureId: String,
        educationId: String,
        occupationList: List<ProfExOccupationPostBody>
    ): Call<*> {
        // getWalkThrough takes nine arguments. This call nulls the four filter slots and fills the
        // five profile slots, and fetchJobsByFilter does the reverse.
        return walkThroughRepository.getWalkThrough(
            null, null, null, null,
            resumeTitle, resumeContent, prefectureId, educationId, occupationList
        )
    }

    override fun fetchJobsByFilter(
        areaList: List<String>,
        positionList: List<String>,
        salaryId: String?,
        employmentTypeList: List<String>
    ): Call<*> {
        // Here the filter slots are filled and the five profile slots are null, and salaryId may
        // itself be null.
        return walkThroughRepository.getWalkThrough(
            areaList, positionList,
            salaryId, employmentTypeList, null, null, null, null, null
        )
    }

    override suspend fun fetchJobsByFilterSuspend(
        areaList: List<String>,
        positionList: List<String>,
        salaryId: String?,
        jobList: List<String>
    ) {
        // Only saves the four values to preferences. No request is made, and a null salary is
        // saved as "", which getWalkThroughSalary reads as nothing saved.
        return preferencesRepository.saveWalkThrough(areaList, positionList, salaryId ?: "", jobList)
    }
}
