/*
 * Orders values for many unrelated sorts, and the caseId fixed at construction picks which rule
 * compare applies. Each branch casts both arguments to the type its rule expects, so mismatched
 * inputs throw ClassCastException. Any caseId without its own branch falls to the ThreatType rule.
 * Several branches pass o1 before o to reverse the order.
 */
package unnamed

import android.text.TextUtils
import com.dorrarex.passwordmanager.bl.model.Entity
import com.dorrarex.passwordmanager.bl.model.UnsupportedStubEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IEntity
import com.dorrarex.passwordmanager.bl.model.interfaces.IGroup
import com.dorrarex.passwordmanager.bl.model.interfaces.INamed
import com.dorrarex.passwordmanager.promo.ui.banners.BannerType
import com.dorrarex.platform.components.configuration.cdn.data.models.CdnFlagValueDto
import com.dorrarex.saas.defender.ThreatType
import kotlin.NoWhenBranchMatchedException

class EntityComparator(private val caseId: Int) : Comparator<Any?> {
    override fun compare(o: Any?, o1: Any?): Int {
        return when(caseId){
            // The arguments are swapped, so banners order by ordinal in reverse of what an o-first
            // call would give.
            0 -> ComparisonUtils.compareValues((o1 as BannerType).ordinal, (o as BannerType).ordinal)
            2 -> {
                val switchMap = CaptchaSwitchMaps.`$SwitchMap$com$kaspersky$platform$wrappers$myk$core$models$CaptchaServiceTypeNative`
                // The switch map value for each entry's captchaServiceType ordinal is mapped 1 to
                // 2 and 2 to 1, which swaps their order; any other value throws
                // NoWhenBranchMatchedException.
                val priority = when (switchMap[(o as CaptchaServiceEntry).captchaServiceType.ordinal]) {
                    1 -> 2
                    2 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
                val priority1 = when (switchMap[(o1 as CaptchaServiceEntry).captchaServiceType.ordinal]) {
                    1 -> 2
                    2 -> 1
                    else -> throw NoWhenBranchMatchedException()
                }
                ComparisonUtils.compareValues(priority, priority1)
            }
            // Compares the two regions-emptiness flags, which groups entries with regions apart
            // from those without.
            3 -> ComparisonUtils.compareValues(
                (o as CdnFlagValueDto).regions.isEmpty(),
                (o1 as CdnFlagValueDto).regions.isEmpty()
            )
            6 -> {
                val s = o as String
                val s1 = o1 as String
                val min = Math.min(s.length, s1.length)
                // the first four characters are not compared
                var i = 4
                // When either string has four or fewer characters the loop is skipped, so "abcd"
                // and "wxyz" compare equal because only the lengths decide.
                while (i < min) {
                    val charAt = s[i]
                    val charAt1 = s1[i]
                    if (charAt == charAt1) {
                        i++
                        continue
                    }
                    // The first differing character decides: "abcdZ" against "wxyzA" returns 1
                    // since 'Z' is above 'A'.
                    return if (charAt.compareTo(charAt1) >= 0) 1 else -1
                }
                val length = s.length
                val length1 = s1.length
                // With all compared characters equal, the shorter string is smaller and equal
                // lengths give 0.
                if (length == length1) 0 else if (length >= length1) 1 else -1
            }
            // Sorts by index ascending, and the sign of the difference is the result.
            7 -> (o as IndexedItem).index - (o1 as IndexedItem).index
            8 -> ComparisonUtils.compareValues(((o as EntityHolder).entity as INamed).name, ((o1 as EntityHolder).entity as INamed).name)
            9 -> ComparisonUtils.compareValues((o as AccountListItem).itemInfo.name, (o1 as AccountListItem).itemInfo.name)
            18 -> ComparisonUtils.compareValues((o as ImportedPassword).nameAccount, (o1 as ImportedPassword).nameAccount)
            19 -> {
                @Suppress("UNCHECKED_CAST")
                (o as Comparable<Any?>).compareTo(o1 as Comparable<*>)
            }
            20 -> {
                val entry = o as ListItem
                val entry1 = o1 as ListItem
                // Both items must also be IEntity, otherwise the comparison throws.
                if (entry !is IEntity || entry1 !is IEntity) {
                    throw IllegalArgumentException("Incomparable entries")
                }
                // A stub in o always gives -1, even against another stub; a stub only in o1 gives
                // 1.
                if (entry !is UnsupportedStubEntity) {
                    if (entry1 !is UnsupportedStubEntity) {
                        val name = (entry as INamed).name
                        val name1 = (entry1 as INamed).name
                        // Empty or null names sort first, and a named o against an unnamed o1
                        // gives 1; two names compare ignoring case, so "alpha" and "Alpha" give 0.
                        val empty = TextUtils.isEmpty(name)
                        val empty1 = TextUtils.isEmpty(name1)
                        if (empty && empty1) {
                            return 0
                        }
                        if (empty) {
                            return -1
                        }
                        if (!empty1) {
                            return name.compareTo(name1, ignoreCase = true)
                        }
                    }
                    return 1
                }
                -1
            }
            21 -> {
                // Only the first element of each array is compared, and an empty array throws.
                val value = (o as IntArray)[0]
                val value1 = (o1 as IntArray)[0]
                if (value < value1) -1 else if (value != value1) 1 else 0
            }
            // o1 comes first, which reverses the order of the Long second values.
            24 -> ComparisonUtils.compareValues((o1 as Pair<*, *>).second as Long?, (o as Pair<*, *>).second as Long?)
            25 -> {
                val first = o as ScoredItem
                // o1's score comes first, so higher scores sort earlier: for o at 0.9 and o1 at
                // 0.5 the result is -1, placing the 0.9 item first.
                java.lang.Double.compare((o1 as ScoredItem).score, first.score)
            }
            26 -> {
                val entity = o as Entity
                // Favorite entities get 0 and sort before all others.
                val flag = if (entity is Favoritable && entity.isFavorite) 0 else 1
                val entity1 = o1 as Entity
                ComparisonUtils.compareValues(flag, if (entity1 is Favoritable && entity1.isFavorite) 0 else 1)
            }
            27 -> {
                val entity = o as Entity
                // The ranks order stubs first, then favorite entities, then groups, then everything
                // else.
                val rank = if (entity is UnsupportedStubEntity) 1
                    else if (entity is Favoritable && entity.isFavorite) 2
                    else if (entity is IGroup) 3 else 4
                val entity1 = o1 as Entity
                // rank1 repeats the rank rules for o1, and both must change together to keep the
                // order consistent.
                var rank1 = 4
                if (entity1 is UnsupportedStubEntity) {
                    rank1 = 1
                } else if (entity1 is Favoritable && entity1.isFavorite) {
                    rank1 = 2
                } else if (entity1 is IGroup) {
                    rank1 = 3
                }
                ComparisonUtils.compareValues(rank, rank1)
            }
            // Compares the String first values of the two pairs.
            28 -> ComparisonUtils.compareValues((o as Pair<*, *>).first as String?, (o1 as Pair<*, *>).first as String?)
            // Kinds 1, 4, 5, 10 to 16, 22 and 23, which no file builds and whose types exist nowhere,
            // are dropped.
            else -> {
                // Every caseId without its own branch reaches this rule.
                val type = o as ThreatType
                val type1 = o1 as ThreatType
                if (type == type1) {
                    0
                } else {
                    // A higher riskLevel ordinal sorts first, and on equal risk the lower type
                    // ordinal sorts first; for example, risk ordinals 2 and 1 give -1.
                    val ordinal = type.riskLevel.ordinal
                    val ordinal1 = type1.riskLevel.ordinal
                    if (ordinal > ordinal1 || ordinal >= ordinal1 && type.ordinal <= type1.ordinal) -1 else 1
                }
            }
        }
    }
}
