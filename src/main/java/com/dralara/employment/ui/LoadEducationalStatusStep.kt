/*
 * Runs the educational-status master fetch, forwarding the retry flag and its Boolean result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.loadEducationalStatusStep(isRetry: Boolean): Boolean = fetchEducationalStatusMaster(isRetry)
