/*
 * Predicate matching objects whose getter result equals value under Kotlin ==.
 */
package unnamed

internal class PropertyEqualsPredicate(
    val value: Any?, val getter: (Any?) -> Any?
) : Predicate2 {
    override fun test(obj: Any?) = getter(obj) == value
}
