/*
 * Builds a new case-insensitive regex on each call, listing view-id words such as mailto, from,
 * to, message, body, create and compose.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object ViewIdHeuristicsEmailComposeRegex : () -> Regex {

    /**
     * Format: [mailto|from|to|message|body|create|compose]
     */
    override fun invoke(): Regex = Regex(
            "^mailto|from|to|message|body|create|compose$",
            RegexOption.IGNORE_CASE
    )
}
