package com.dralara.employment.infra.repository.preferences

import com.google.gson.reflect.TypeToken

/**
 * Walk Through - EmploymentType Token
 */
class EmploymentTypeListToken internal constructor() : TypeToken<List<String>>()
