/*
 * Builds a new case-insensitive regex on each call matching exactly "tel" or "tel:", or any
 * single-line text containing "phone", such as "mobilePhone".
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object ViewIdHeuristicsPhoneRegex : () -> Regex {

    /**
     * Format: tel[:]? | .*phone.*
     */
    override fun invoke(): Regex = Regex(
            "^tel:?$|^.*phone.*$",
            RegexOption.IGNORE_CASE
    )
}
