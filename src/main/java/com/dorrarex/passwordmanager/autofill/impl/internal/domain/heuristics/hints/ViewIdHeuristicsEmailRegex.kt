/*
 * Builds a new case-insensitive regex on each call; because the separators are optional, any
 * single-line text containing "mail", such as "user_Mailbox", matches.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object ViewIdHeuristicsEmailRegex : () -> Regex {

    /**
     * Format: [e'-'_' 'mail] | [mail] | [mailto]
     */
    override fun invoke(): Regex = Regex(
            "^.*(?:e[-_ ]*|[-_ ]*)(mail)[-_ ]*.*$",
            RegexOption.IGNORE_CASE
    )
}
