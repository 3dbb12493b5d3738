/*
 * Runs the topics master fetch, forwarding the retry flag and its Boolean result.
 */
package com.dralara.employment.ui

internal suspend fun MainViewModel.loadTopicsStep(isRetry: Boolean): Boolean = fetchTopicsMaster(isRetry)
