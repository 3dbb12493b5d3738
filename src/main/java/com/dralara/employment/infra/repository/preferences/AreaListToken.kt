package com.dralara.employment.infra.repository.preferences

import com.google.gson.reflect.TypeToken

/**
 * Walk Through - AreaListToken Token
 */
class AreaListToken internal constructor() : TypeToken<List<String>>()
