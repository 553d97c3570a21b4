/*
 * Builds a case-insensitive regex: bare "id", or "id" joined by "_" or "-".
 */
package com.dorrarex.passwordmanager.services

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object IdRegex : () -> Regex {
    override fun invoke() = "^id$|.+[_-]id|id[_-].+".toRegex(RegexOption.IGNORE_CASE)
}
