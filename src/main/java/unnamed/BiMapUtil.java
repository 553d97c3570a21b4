/*
 * Returns the live values view of a Guava BiMap through a static helper.
 */
package unnamed;

import com.google.common.collect.BiMap;

import java.util.Collection;

public abstract class BiMapUtil {
    public static Collection valuesOf(BiMap map) {
        return map.values();
    }
}
