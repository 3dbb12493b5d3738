/*
 * Appends a full-width slash to every element except the last, so [a, b] becomes [a／, b]. Empty
 * and one-element lists are returned as they are.
 */
package com.dralara.employment.extension

fun List<String>.joinWithSlash(): List<String> {
    if (this.isEmpty()) return emptyList()

    if (this.size == 1) return this

    val result = arrayListOf<String>()

    this.forEachIndexed { index, url ->
        if (index == this.size - 1) {
            result.add(url)
        } else {
            result.add("${url}／")
        }
    }

    return result
}
