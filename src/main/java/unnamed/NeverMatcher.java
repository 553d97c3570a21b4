/*
 * Matcher that rejects every item; INSTANCE is shared, and falseMatcher holds a DialogUtils
 * created with 2.
 */
package unnamed;

public final class NeverMatcher implements ItemMatcher {
    public static final NeverMatcher INSTANCE = new NeverMatcher();
    public static final DialogUtils falseMatcher = new DialogUtils(2);

    @Override
    public final boolean matches(Object item, CheckedItem checkedItem) {
        return false;
    }
}
