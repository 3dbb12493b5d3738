package com.dralara.employment.domain.usecase.master

/**
 * Abstraction for master data coroutine usecases.
 */
interface MasterUseCase {
    /**
     * Every fetch suspends and returns Any, so callers must cast each result to the type they
     * expect.
     */
    suspend fun fetchJobCategories(): Any
    suspend fun fetchIndustries(): Any
    suspend fun fetchOccupations(): Any
    suspend fun fetchPrefectures(): Any
    suspend fun fetchSalaryRanges(): Any
    suspend fun fetchEmploymentTypes(): Any
    suspend fun fetchEducationLevels(): Any
    suspend fun fetchExperienceYears(): Any
    suspend fun fetchLanguageSkills(): Any
    suspend fun fetchLicenses(): Any
    suspend fun fetchWorkStyles(): Any
}
