/*
 * Gson type token that keeps the JobOfferType element type of a list.
 */
package com.dralara.employment.infra.repository.preferences

import com.dralara.employment.infra.api.model.update.JobOfferType
import com.google.gson.reflect.TypeToken

class JobOfferTypeListToken internal constructor() : TypeToken<List<JobOfferType>>()
