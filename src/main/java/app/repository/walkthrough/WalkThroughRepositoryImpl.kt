package app.repository.walkthrough

import app.net.ApiClientFactory
import com.dralara.employment.infra.api.model.walkthrough.AreaValidationBody
import com.dralara.employment.infra.api.model.walkthrough.MainUserUpdatePostBody
import com.dralara.employment.infra.api.model.walkthrough.ProfExOccupationPostBody
import com.dralara.employment.infra.api.model.walkthrough.TempUserSignUpPostBody
import com.dralara.employment.infra.api.status.StatusApi
import com.dralara.employment.infra.api.walkthrough.WalkthroughApi
import com.dralara.employment.infra.repository.preferences.PreferencesRepository
import com.dralara.employment.infra.repository.walkthrough.WalkThroughRepository
import com.dralara.employment.util.Logger
import retrofit2.Call

class WalkThroughRepositoryImpl(private val preferencesRepository: PreferencesRepository) : WalkThroughRepository {

  /**
   * Every field is passed through as given, nulls included, with no filtering like the temporary
   * sign-up applies.
   */
  override fun getWalkThrough(areas: List<String>?,
                                  positions: List<String>?,
                                  salary: String?,
                                  employmentTypes: List<String>?,
                                  lastName: String?,
                                  firstName: String?,
                                  prefectureId: String?,
                                  educationId: String?,
                                  occupationList: List<ProfExOccupationPostBody>?): Call<*> {
    val body = MainUserUpdatePostBody(
                                   areas,
                                   positions,
                                   salary,
                                   employmentTypes,
                                   lastName,
                                   firstName,
                                   prefectureId,
                                   educationId,
                                   occupationList)

    Logger.instance.logVerbose("### MainWalkThroughRegister Post Body:[$body] ###")
    // StatusApi is served by its own client; every other API uses the default one
    return (if (WalkthroughApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
            else ApiClientFactory.createApiClient(0, null)).create(WalkthroughApi::class.java).updateMainUser(body)
  }

  override fun getWalkThroughByProfile(lastName: String?,
                                  firstName: String?,
                                  prefectureId: String,
                                  educationId: String,
                                  occupationList: List<ProfExOccupationPostBody>): Call<*> {
    // The walkthrough choices come from stored preferences, not from the caller, so they must be
    // saved before sign-up is posted.
    val areas = preferencesRepository.getWalkThroughAreas()
    val positions = preferencesRepository.getWalkThroughPositions()
    val salary = preferencesRepository.getWalkThroughSalary()
    val employmentTypes = preferencesRepository.getWalkThroughEmploymentTypes()
    // A list whose first entry is empty is sent as an empty list. Only the first element is
    // checked, so [""] and ["", "a"] become [], but ["a", ""] is sent unchanged.
    val body = TempUserSignUpPostBody(
        if (areas.isNotEmpty() && areas[0].isNotEmpty()) areas else listOf(),
        if (positions.isNotEmpty() && positions[0].isNotEmpty()) positions else listOf(),
        salary,
        if (employmentTypes.isNotEmpty() && employmentTypes[0].isNotEmpty()) employmentTypes else listOf(),
        lastName,
        firstName,
        prefectureId,
        educationId,
        occupationList)
    Logger.instance.logVerbose("### TempWalkThroughRegister Post Body:$body ###")
    // Client choice matches getWalkThrough, so the walkthrough calls share one client setup.
    return (if (WalkthroughApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
            else ApiClientFactory.createApiClient(0, null)).create(WalkthroughApi::class.java).signUpProvUser(body)
  }

  /**
   * The area list is sent exactly as given, including empty strings.
   */
  override fun getPositions(areas: List<String>): Call<*> {
    return (if (WalkthroughApi::class == StatusApi::class) ApiClientFactory.createDefaultClient(0, null)
            else ApiClientFactory.createApiClient(0, null)).create(WalkthroughApi::class.java).validateArea(
        AreaValidationBody(areas)
    )
  }
}
