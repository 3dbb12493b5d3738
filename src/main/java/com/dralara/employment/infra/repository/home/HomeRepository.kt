package com.dralara.employment.infra.repository.home

/**
 * Each fetch returns a retrofit2 Call that has not been started. The caller runs it with execute
 * or enqueue and casts the untyped body.
 */
interface HomeRepository {
    fun fetchCategories(): retrofit2.Call<*>
    fun fetchFeatured(): retrofit2.Call<*>
    fun fetchRanking(): retrofit2.Call<*>
    fun fetchNews(): retrofit2.Call<*>
    fun fetchRecommendations(): retrofit2.Call<*>
    fun fetchJobs(offset: Int, limit: Int): retrofit2.Call<*>
    fun fetchBanners(): retrofit2.Call<*>
    fun fetchPopularSearches(): retrofit2.Call<*>
    fun fetchSavedSearches(): retrofit2.Call<*>
    fun fetchNotices(): retrofit2.Call<*>
    fun fetchSettings(): retrofit2.Call<*>
    suspend fun fetchPage(offset: Int, url: String): Any
}
