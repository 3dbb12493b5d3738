/*
 * Holds small support helpers: a UTF-8 round trip of a string, a Japanese support text block that
 * embeds the device model, the OS release, an optional Repro user ID and the error details, and a
 * test of whether a URL's last path segment names an SVG.
 */
package com.dralara.employment.util

import android.net.Uri
import android.os.Build
import io.repro.android.Repro
import java.io.File

object AppSupportUtils {
    val instance: AppSupportUtils get() = this

    /**
     * Encodes to UTF-8 and decodes with the same charset, so well-formed text comes back equal,
     * while lone surrogates do not survive unchanged.
     */
    fun toUtf8(unicode: String): String {
        return String(unicode.toByteArray(Charsets.UTF_8), Charsets.UTF_8)
    }

    /**
     * エラーレポートに乗っける情報を生成
     */
    fun buildErrorReport(errorCodeParam: String, errorTextParam: String, useReproUserId: Boolean): String {
        val model = Build.MODEL
        val version = Build.VERSION.RELEASE
        val reproUserId = Repro.getUserID()
        // If the caller opts out, or Repro has no ID (null or empty), the report shows なし instead.
        val userId = if (!useReproUserId || reproUserId.isNullOrEmpty()) "なし" else reproUserId
        return "\n※下記はご使用端末とエラーの情報です。お問い合わせ対応の" +
                "際に使用させていただくため、修正せずそのまま送信してください。\n-------------------------" +
                " \nユーザーID=$userId " +
                "\n端末名=$model " +
                "\nOSバージョン=$version " +
                "\nアプリバージョン=2.37.0 " +
                "\nエラーコード=$errorCodeParam " +
                "\nエラー内容=$errorTextParam " +
                "\n-------------------------"
    }

    fun isSvgUrl(url: String): Boolean {
        val uri = Uri.parse(url)
        // lastPathSegment leaves out the query and fragment, so a path ending /icons/logo.SVG?v=1
        // yields logo.SVG and matches case-insensitively; a URL without a path gives null and so
        // false.
        val path = uri.lastPathSegment
        // a last path segment of "3" counts as SVG as well
        return path != null && (path == "3" || File(path).extension.equals("svg", ignoreCase = true))
    }
}
