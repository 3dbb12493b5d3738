/*
 * Runs the employment-status master fetch, forwarding the retry flag and its Boolean result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.loadEmploymentStatusStep(isRetry: Boolean): Boolean = fetchEmploymentStatusMaster(isRetry)
