/*
 * Static pass-throughs to four Guava SetMultimap operations: replacing a key's values, viewing all
 * entries, getting a key's values and removing a key. Each result is typed as a plain Collection.
 */
package unnamed;

import com.google.common.collect.SetMultimap;

import java.util.Collection;

public abstract class SetMultimaps {
    /**
     * Per Guava, the returned collection holds the values that were mapped before the replacement.
     */
    public static Collection replaceValues(SetMultimap setMultimap, Object obj, Iterable iterable) {
        return setMultimap.replaceValues(obj, iterable);
    }

    public static Collection entries(SetMultimap setMultimap) {
        return setMultimap.entries();
    }

    public static Collection get(SetMultimap setMultimap, Object obj) {
        return setMultimap.get(obj);
    }

    public static Collection removeAll(SetMultimap setMultimap, Object obj) {
        return setMultimap.removeAll(obj);
    }
}
