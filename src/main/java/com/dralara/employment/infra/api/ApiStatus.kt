/*
 * Outcome codes for API calls. statusMessage gives distinct text only to NETWORK_ERROR and
 * TIMEOUT_ERROR.
 */
package com.dralara.employment.infra.api

enum class ApiStatus {
    SUCCESS,
    HTTP_ERROR,
    ERROR,
    NETWORK_ERROR,
    TIMEOUT_ERROR,
    UNEXPECTED_ERROR,
    FORCE_VERSION_UP,
    GOOGLE_ID_NOT_FOUND_ERROR,
    MAINTENANCE,
    ALREADY_TEMP_SIGNED_IN,
    ALREADY_MAIN_SIGNED_IN,
    SHORT_COOKIE_ERROR,
    JOB_NOT_EXIST,
    AREA_VALIDATION
}
