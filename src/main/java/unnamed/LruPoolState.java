/*
 * Mutable holder of counters and settings; the constructor starts with no accessOrder array, zero
 * offset and pending, and an empty list.
 */
package unnamed;

import java.util.ArrayList;

public final class LruPoolState {
   public boolean hasLimit;
   public int[] accessOrder;
   public int offset;
   public int pending;
   public final ArrayList count;
   public ConfigHolder limit;
   public int hits;
   public int misses;
   public int evictions;
   public int capacity;
   public int size;

   public LruPoolState() {
      this.accessOrder = null;
      this.offset = 0;
      this.pending = 0;
      this.count = new ArrayList();
   }
}
