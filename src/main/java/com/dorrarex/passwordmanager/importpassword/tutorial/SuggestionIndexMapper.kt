/*
 * Maps a regex match to the start index of its matched range.
 */
package com.dorrarex.passwordmanager.importpassword.tutorial

import kotlin.text.MatchResult

private object SuggestionIndexMapper : (MatchResult) -> Int {
    override fun invoke(p1: MatchResult): Int = p1.range.start
}
