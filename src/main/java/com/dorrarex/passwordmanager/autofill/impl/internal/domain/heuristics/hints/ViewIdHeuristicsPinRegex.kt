/*
 * Builds a new case-insensitive, unanchored regex on each call; a whole-string match accepts
 * "pin", "_pin-code" or "PINCODE", while a substring search accepts any text containing "pin".
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object ViewIdHeuristicsPinRegex : () -> Regex {

    /**
     * Format: [_-]*pin[_-]*[code]?
     */
    override fun invoke(): Regex = Regex(
            "[_-]*pin[_-]*(?:code)?",
            RegexOption.IGNORE_CASE
    )
}
