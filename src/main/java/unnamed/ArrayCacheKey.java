/*
 * Key that identifies a pooled array by its element count and array class. Equality and hash use
 * only those two fields and ignore the pool reference, and running the key passes it to the pool's
 * release.
 */
package unnamed;

public final class ArrayCacheKey implements Action4 {
  public final KeyPool pool;
  public int size;
  public Class<?> arrayClass;

  public ArrayCacheKey(KeyPool pool) {
    this.pool = pool;
  }

  @Override
  public boolean equals(Object o) {
    if (o instanceof ArrayCacheKey) {
      ArrayCacheKey other = (ArrayCacheKey) o;
      return size == other.size && arrayClass == other.arrayClass;
    }
    return false;
  }

  @Override
  public int hashCode() {
    int result = size;
    // A null class contributes 0, so a key of size 5 with no class hashes to 5.
    result = 31 * result + (arrayClass != null ? arrayClass.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "Key{" + "size=" + size + "array=" + arrayClass + '}';
  }

  @Override
  public void run() {
    pool.release(this);
  }
}
