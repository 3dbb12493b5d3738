/*
 * Contract for reporting a work-related flow event with an optional status.
 */
package com.dralara.employment.infra.repository.probance

interface ProbanceRepository {
    fun sendEvent(workId: String, flowResId: Int, status: String?)
}
