/*
 * String helpers: truncate keeps at most the first 100 characters, and toMD5 hashes the UTF-8
 * bytes into 32 lowercase hex characters.
 */
package com.dralara.employment.extension

import java.security.MessageDigest

fun String.truncate() = take(100)

fun String.toMD5(): String {
    val bytes = MessageDigest.getInstance("MD5").digest(this.toByteArray())
    return bytes.joinToString("") { "%02x".format(it) }
}
