/*
 * Builds a new case-insensitive regex on each call for "id" alone or joined by "_" or "-", so
 * "user_id" matches but "userid" does not.
 */
package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints

import kotlin.text.Regex
import kotlin.text.RegexOption

internal object ViewIdHeuristicsIdRegex : () -> Regex {

    /**
     * Format: id | [._id] | [id_.]
     */
    override fun invoke(): Regex = Regex(
            "^id$|.+[_-]id|id[_-].+",
            RegexOption.IGNORE_CASE
    )
}
