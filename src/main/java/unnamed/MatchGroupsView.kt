/*
 * Acts as a read-only collection over either a Map's values (kind 0) or the groups of a regex
 * match (kind 1), choosing its behaviour on each call from kind.
 */
package unnamed

import java.util.regex.Matcher

class MatchGroupsView(val source: Any?, val kind: Int) : AbstractCollectionBase<Any?>(0) {

    /**
     * Group 0 is the whole match, so a match with 2 groups has size 3, which is also why kind 1 is
     * never empty.
     */
    override val size: Int
        get() = when (kind) {
            0 -> (source as Map<*, *>).size
            else -> (source as MatcherMatchResult).matcher.groupCount() + 1
        }

    override fun iterator(): Iterator<Any?> {
        return when (kind) {
            0 -> MapEntryIterator((source as Map<*, *>).entries.iterator(), 1)
            else -> indices.asSequence().map { get(it) }.iterator()
        }
    }

    override fun isEmpty(): Boolean {
        return when (kind) {
            1 -> false
            else -> super.isEmpty()
        }
    }

    override fun contains(element: Any?): Boolean {
        return when (kind) {
            0 -> (source as Map<*, *>).containsValue(element)
            else -> if (element != null && element !is MatchGroup) false else super.contains(element)
        }
    }

    fun get(index: Int): MatchGroup? {
        val matcher: Matcher = (source as MatcherMatchResult).matcher
        val range = matcher.start(index) until matcher.end(index)
        // A group that took no part in the match has start -1, so the range starts negative and
        // null is returned.
        if (range.first >= 0) {
            val value = matcher.group(index)
            return MatchGroup(value, range)
        }
        return null
    }
}
