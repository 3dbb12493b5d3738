/*
 * Runs the industry master fetch, forwarding the retry flag and its Boolean result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.loadIndustryStep(isRetry: Boolean): Boolean = fetchIndustryMaster(isRetry)
