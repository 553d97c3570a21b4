package com.dorrarex.passwordmanager.autofill.impl.internal.domain.heuristics.hints

import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * The pattern text is identical to ViewIdHeuristicsIdRegex, and each invoke compiles a new Regex
 * instance.
 */
internal object TextHeuristicsIdRegex : () -> Regex {

    /**
     * "^id$" — view hint is just id: "id".
     * ".+[_-]id" — view hint contains word "id" preceded by '_' or '-': "blah_id", "blah-id".
     * "id[_-].+" — view hint contains word "id" followed by '_' or '-': "id_blah", "id-blah".
     * And all of them are case-insensitive.
     */
    override fun invoke(): Regex = Regex(
            "^id$|.+[_-]id|id[_-].+",
            RegexOption.IGNORE_CASE
    )
}
