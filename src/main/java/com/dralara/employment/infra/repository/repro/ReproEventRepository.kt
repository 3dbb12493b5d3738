/*
 * Declares event tracking keyed by string resource id with optional values, user attributes and
 * flushing.
 */
package com.dralara.employment.infra.repository.repro

interface ReproEventRepository {
    fun track(
        nameRes: Int,
        value: Map<String, Any>?
    )
    fun trackOnce(
        nameRes: Int,
        value: Map<String, Any>?
    )
    fun setUserAttribute(attrName: String, attrValue: String)
    fun flush()
}
