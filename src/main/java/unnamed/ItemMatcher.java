/*
 * Tests whether an item matches, given a MatchContext supplied by the caller.
 */
package unnamed;

public interface ItemMatcher {
    public boolean matches(Object item, MatchContext context);
}
