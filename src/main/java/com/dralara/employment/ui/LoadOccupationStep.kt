/*
 * Runs the occupation master fetch, forwarding the retry flag and its Boolean result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.loadOccupationStep(isRetry: Boolean): Boolean = fetchOccupationMaster(isRetry)
