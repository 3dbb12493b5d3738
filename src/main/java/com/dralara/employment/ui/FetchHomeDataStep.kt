/*
 * Suspends on homeUseCase.fetchHomeData and hands back its nullable string result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.fetchHomeDataStep(): String? = homeUseCase.fetchHomeData()
