/*
 * Runs only the salary master fetch, forwarding the retry flag and its Boolean result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.loadOtherMasterStep(isRetry: Boolean): Boolean = fetchSalaryMaster(isRetry)
