package unnamed

import unnamed.GsubData.FeatureRecord

/** Orders features by the place of their tag in the enabled-features list (kind 0). */
class FeatureOrderComparator(private val order: List<Any?>, private val kind: Int) : Comparator<FeatureRecord> {
    override fun compare(a: FeatureRecord, b: FeatureRecord): Int =
        order.indexOf(a.tag).compareTo(order.indexOf(b.tag))
}
