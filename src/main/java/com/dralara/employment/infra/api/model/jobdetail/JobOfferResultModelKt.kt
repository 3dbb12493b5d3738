@file:JvmName("JobOfferResultModelKt")

package com.dralara.employment.infra.api.model.jobdetail

/**
 * Returns true if the error code is "9101" or "9102".
 */
fun JobOfferResultModel.isTransientError(): Boolean =
    errorCode == "9101" || errorCode == "9102"
