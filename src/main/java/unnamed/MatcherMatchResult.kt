/*
 * Adapts a java.util.regex Matcher to Kotlin's MatchResult. range spans the current match, group
 * values are built once and cached, and next() searches with a fresh matcher over the same input.
 */
package unnamed

import java.util.regex.Matcher
import kotlin.ranges.IntRange
import kotlin.text.MatchResult

class MatcherMatchResult(val matcher: Matcher, val input: CharSequence) : MatchResult {
    @JvmField var groupValuesList: GroupValuesList? = null

    override val groups: GroupCollection = GroupCollection(this, 1)

    override val range: IntRange get() = RangeUtils.until(matcher.start(), matcher.end())

    override fun next(): MatcherMatchResult? {
        // An empty match moves ahead one character so the search cannot repeat it. Example:
        // start=end=3 searches from 4, while a match at 3..7 searches from 7.
        val nextIndex = matcher.end() + if (matcher.end() == matcher.start()) 1 else 0
        if (nextIndex > input.length) return null
        val nextMatch = matcher.pattern().matcher(input)
        if (!nextMatch.find(nextIndex)) return null
        return MatcherMatchResult(nextMatch, input)
    }

    override val groupValues: List<String>
        get() {
            if (groupValuesList == null) {
                groupValuesList = GroupValuesList(this)
            }
            return groupValuesList!!
        }
}
