/*
 * Reports no entries: getEntries returns Kotlin's shared EmptySet singleton, so every caller gets
 * that same empty set instance.
 */
package unnamed;

import java.util.Set;

import kotlin.collections.EmptySet;

public final class EmptyEntriesProvider implements EntriesProvider {
    public final EmptySet emptyEntries;

    public EmptyEntriesProvider() {
        EmptySet emptySet = EmptySet.INSTANCE;
        this.emptyEntries = emptySet;
    }

    @Override
    public final Set getEntries() {
        return this.emptyEntries;
    }
}
