/*
 * Predicate that accepts every object, null included; the shared instance holds no state.
 */
package unnamed;

public final class FilterPredicate implements Predicate2 {

    public static final FilterPredicate instance = new FilterPredicate();

    @Override 
    public final boolean test(Object obj) {
        return true;
    }
}
