package unnamed

/**
 * What AppMatchUtils.sortByMatch matches the fill items against: the app package, its web domains
 * (or the ones derived from the package) and the app label (tab name).
 */
data class MatchCriteria(val appPackage: String, val domains: Set<String>, val tabName: String?)

/**
 * Orders fill items by AppMatchUtils.matchScore against [criteria], best match first (sortByMatch
 * builds it with kind 0, its only order).
 */
class MatchSortComparator(private val criteria: MatchCriteria, private val kind: Int) : Comparator<AccountListItem> {
    override fun compare(first: AccountListItem, second: AccountListItem): Int =
        score(second).compareTo(score(first))

    private fun score(item: AccountListItem): Double =
        AppMatchUtils.matchScore(item, criteria.appPackage, criteria.domains, criteria.tabName)
}
