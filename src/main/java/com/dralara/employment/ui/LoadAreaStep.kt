/*
 * Runs MainViewModel's area master fetch, forwarding the retry flag and its Boolean result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.loadAreaStep(isRetry: Boolean): Boolean = fetchAreaMaster(isRetry)
