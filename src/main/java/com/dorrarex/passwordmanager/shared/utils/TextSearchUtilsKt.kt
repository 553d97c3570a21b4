@file:JvmName("TextSearchUtilsKt")

package com.dorrarex.passwordmanager.shared.utils

import android.content.res.Resources
import android.text.Editable
import kotlinx.coroutines.runBlocking
import unnamed.HardwareId
import unnamed.HardwareIdProvider

fun CharSequence?.isMatchingAnyFrom(token: String?, delimiter: String = " "): Boolean {
    // Token " Foo  bar " is trimmed and split on the delimiter; the blank piece between doubled
    // spaces is dropped, so this is true when "foo" or "bar" occurs, ignoring case. Null or empty
    // input gives false.
    return !this.isNullOrEmpty() && !token.isNullOrEmpty() && token.trim().splitToSequence(delimiter)
        .filterNot { it.isBlank() }.map { it.lowercase() }
        .any { this.contains(it, ignoreCase = true) }
}

/** The models' name for isMatchingAnyFrom with the default delimiter. */
fun CharSequence?.containsAnyToken(token: String?): Boolean = isMatchingAnyFrom(token)

/**
 * Splits like isMatchingAnyFrom but returns each matching piece lowercased, in token order, with
 * repeats kept.
 */
fun Editable?.getAllMatches(token: String?, delimiter: String = " "): List<String> {
    return if (!this.isNullOrEmpty() && !token.isNullOrEmpty()) {
        token.trim().splitToSequence(delimiter)
            .filterNot { it.isBlank() }.map { it.lowercase() }
            .filter { this.contains(it, ignoreCase = true) }
            .toList()
    } else {
        emptyList()
    }
}

/**
 * Splits the query like isMatchingAnyFrom and returns every place where a piece occurs in the
 * text, ignoring case, piece by piece; each range is inclusive.
 */
fun splitIntoTokens(text: CharSequence, token: String, delimiter: String = " "): List<MatchResult> =
    token.trim().splitToSequence(delimiter)
        .filterNot { it.isBlank() }
        .flatMap { Regex(Regex.escape(it), RegexOption.IGNORE_CASE).findAll(text) }
        .toList()

/**
 * An empty list always gives false.
 */
fun String.isMatchingAnyFromList(list: Iterable<CharSequence>): Boolean =
    list.any { other ->
        this.contains(other, ignoreCase = true)
    }


fun Resources.isMatchingAnyFromResource(text: String, stringListId: Int): Boolean {
    val list = getStringArray(stringListId)
    return text.isMatchingAnyFromArray(list)
}

fun CharSequence.isMatchingAnyFromArray(array: Array<String>): Boolean =
    array.any { other ->
        this.contains(other, ignoreCase = true)
    }

/** The device's hardware id, waited for on the calling thread (Java callers, off the main thread). */
fun getHardwareIdBlockingFromProvider(provider: HardwareIdProvider): HardwareId =
    runBlocking { provider.getHardwareId() }
