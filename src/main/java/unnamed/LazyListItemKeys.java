/*
 * Static helper that takes a LazyListItemInfo and returns null for any argument, so callers
 * receive no key.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListItemInfo;

public abstract class LazyListItemKeys {

    public static final Object itemKeyOf(LazyListItemInfo itemInfo) {
        return null;
    }
}
