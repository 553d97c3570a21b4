/*
 * Combines a list of predicates into one that passes only when every member passes.
 */
package unnamed

import java.util.ArrayList

class AllPredicates<T>(
    val predicates: ArrayList<Predicate2<T>>,
) : Predicate2<T> {
    override fun test(value: T): Boolean = predicates.all { predicate -> predicate.test(value) }
}
