/*
 * Fallback answers for a lazy layout item provider, none of which read the provider: no content
 * type (null), -1 for any key lookup, and a default key built from the index.
 */
package unnamed;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.foundation.lazy.layout.Lazy_androidKt;

public abstract class LazyItemProviderDefaults {
  public static Object getContentType(LazyLayoutItemProvider provider, int index) {
    return null;
  }

  public static int getItemIndex(LazyLayoutItemProvider provider, Object key) {
    return -1;
  }

  public static Object getKey(LazyLayoutItemProvider provider, int index) {
    return Lazy_androidKt.getDefaultLazyLayoutKey(index);
  }
}
