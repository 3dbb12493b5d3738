package com.dralara.employment.extension

import kotlin.text.Regex
import kotlin.text.RegexOption

// a url is unsafe when it contains percent-encoded control characters
fun String?.isUrlSafe() : Boolean {
    return this.isNullOrEmpty() ||
        Regex("(%0[0-8bcef]|%1[0-9a-f]|%7f)", RegexOption.IGNORE_CASE).find(this) == null
}
