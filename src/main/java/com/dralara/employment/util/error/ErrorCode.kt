/*
 * Defines the error codes, each pairing an enum constant with the numeric string it carries.
 */
package com.dralara.employment.util.error

/**
 * 対応するエラーコード
 * @param errorCode エラーコード文字列
 */

enum class ErrorCode(val errorCode: String) {
    REQUEST_BAD_ERROR("1001"),
    ALREADY_MAIL_MEMBER_REGISTER_ERROR("5001"),
    VALIDATION_ERROR("5002"),
    MEMBER_REGISTER_ERROR("5003"),
    SHORT_COOKIE_ERROR("8000"),
    OTHER_ERROR("9999")
}
