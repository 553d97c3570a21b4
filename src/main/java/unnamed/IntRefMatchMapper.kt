/*
 * Maps a regex match to a value using two shared Int refs. Kind 0 calls one
 * HandwritingGestureApi34 helper and any other kind calls another, each with both refs and the
 * match.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.HandwritingGestureApi34
import kotlin.jvm.internal.Ref
import kotlin.text.MatchResult

class IntRefMatchMapper(val startRef: Ref.IntRef, val endRef: Ref.IntRef, val kind: Int) :
    (MatchResult) -> Any? {
    override fun invoke(match: MatchResult): Any? =
        when (kind) {
            0 -> HandwritingGestureApi34.難經本義(startRef, endRef, match)
            else -> HandwritingGestureApi34.`יּ`(startRef, endRef, match)
        }
}
