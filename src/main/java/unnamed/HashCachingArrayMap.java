/*
 * Caches the map's hash lazily and clears that cache in each overridden mutating method before
 * delegating, so the next hashCode call recomputes from the current contents.
 */
package unnamed;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

/**
 * A {@link ArrayMap} subclass that caches the value of {@link #hashCode()}.
 */
public final class HashCachingArrayMap<K, V> extends ArrayMap<K, V> {
  /**
   * 0 means not cached; a map whose true hash is 0, such as an empty one, is recomputed on every
   * call.
   */
  public int hashCode;

  @Override
  public void clear() {
    // Clearing before delegating means the cache is already invalid even if the superclass call
    // throws.
    hashCode = 0;
    super.clear();
  }

  @Override
  public int hashCode() {
    if (hashCode == 0) {
      hashCode = super.hashCode();
    }
    return hashCode;
  }

  @Override
  public V put(K key, V value) {
    hashCode = 0;
    return super.put(key, value);
  }

  @Override
  public void putAll(SimpleArrayMap<? extends K, ? extends V> array) {
    hashCode = 0;
    super.putAll(array);
  }

  @Override
  public V removeAt(int index) {
    hashCode = 0;
    return super.removeAt(index);
  }

  @Override
  public V setValueAt(int index, V value) {
    hashCode = 0;
    return super.setValueAt(index, value);
  }
}
