package com.dralara.employment.infra.repository.master

/**
 * Master data lookups. Each one suspends and returns an untyped result that callers cast to the
 * model they expect.
 */
interface MasterRepository {
    suspend fun fetchOccupations(): Any
    suspend fun fetchLicenses(): Any
    suspend fun fetchSkills(): Any
    suspend fun fetchCareers(): Any
    suspend fun fetchPrefectures(): Any
    suspend fun fetchIndustries(): Any
    suspend fun fetchJobOfferTypes(): Any
    suspend fun fetchEmploymentTypes(): Any
    suspend fun fetchSalaries(): Any
    suspend fun fetchPositions(): Any
    suspend fun fetchAreas(): Any
}
