package com.dralara.employment.infra.repository.preferences

import com.google.gson.reflect.TypeToken

/**
 * Walk Through - Position Token
 */
class PositionListToken internal constructor() : TypeToken<List<String>>()
