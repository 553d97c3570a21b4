/*
 * Supplies a set of entries and shares HttpHeaderValidator.INSTANCE as a constant.
 */
package unnamed;

import java.util.Set;

public interface EntriesProvider {
    public static final HttpHeaderValidator entries = HttpHeaderValidator.INSTANCE;

    Set getEntries();
}
