/*
 * Reuses four loose fields for unrelated jobs. The config constructor sets kind 2 and stores
 * byte-array, memory-cache and pool sizes in limit, count and mask; with kind 0, toString prints
 * mask, count and limit. put and removeAt ignore kind: state is an Object[] whose length is a
 * power of two, mask is length minus one, count the entry total and limit the grow threshold.
 * insertNode instead keeps a node stack in state.
 */
package unnamed;

import android.app.ActivityManager;
import android.content.Context;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.util.Log;

public final class MemorySizeCalculator {

   public final int kind;
   public Object state;
   public int limit;
   public int count;
   public int mask;


    public MemorySizeCalculator(int kind) {
        this.kind = kind;
    }

   @Override
   public String toString() {
      switch (this.kind) {
         case 0:
            return String.format("LookupTable[lookupType=%d,lookupFlag=%d,markFilteringSet=%d]", this.mask, this.count, this.limit);
         default:
            return super.toString();
      }
   }

   // Open-addressing hash set with Fibonacci hashing and linear probing.
   public void put(Disposable item) {
      Object[] table = (Object[]) this.state;
      int tableMask = this.mask;
      // The multiply and high-bit fold spread hash codes before masking; removeAt and the resize
      // loop use the same formula, so all three must change together.
      int hash = item.hashCode() * -1640531527;
      int index = (hash ^ hash >>> 16) & tableMask;
      Object existing = table[index];
      search: {
         if (existing != null) {
            if (existing.equals(item)) {
               return;
            }

            Object other;
            do {
               // Probing wraps through the mask and stops at an empty slot or at an equal item,
               // which leaves the set unchanged; a table with no empty slot would loop forever.
               index++;
               index &= tableMask;
               other = table[index];
               if (other == null) {
                  break search;
               }
            } while (!other.equals(item));
            return;
         }
      }

      table[index] = item;
      int size = this.count + 1;
      this.count = size;
      // E.g. length 16 with limit 12: the 12th entry doubles the table to 32 slots, mask 31, limit
      // 24.
      if (size >= this.limit) {
         Object[] oldTable = (Object[]) this.state;
         int oldIndex = oldTable.length;
         int newLength = oldIndex << 1;
         int newMask = newLength - 1;
         Object[] newTable = new Object[newLength];

         while (true) {
            int remaining = size - 1;
            // Runs count times, scanning the old table from its end and skipping nulls, so count
            // must equal the number of stored items.
            if (size == 0) {
               break;
            }

            Object entry;
            do {
               oldIndex--;
               entry = oldTable[oldIndex];
            } while (entry == null);

            int entryHash = entry.hashCode() * -1640531527;
            int slot = (entryHash ^ entryHash >>> 16) & newMask;
            if (newTable[slot] != null) {
               do {
                  slot++;
                  slot &= newMask;
               } while (newTable[slot] != null);
            }

            newTable[slot] = oldTable[oldIndex];
            size = remaining;
         }

         this.mask = newMask;
         this.limit = (int) (newLength * 0.75F);
         this.state = newTable;
      }
   }

    /**
     * Pushes each node onto a stack linked through owner; whenever the counter in limit ends in a
     * run of 1 bits, the top nodes merge: the middle node takes the one below as nextInWriteOrder,
     * the top as previousInWriteOrder, and a weight one above the top. With mask and count 0,
     * three calls leave only the second node stacked, holding the first and third, weight 2.
     */
    public void insertNode(LinkedEntry node) {
        node.previousInWriteOrder = null;
        node.owner = null;
        node.nextInWriteOrder = null;
        node.weight = 1;
        int pendingMask = mask;
        if (pendingMask > 0) {
            int counter = limit;
            if ((counter & 1) == 0) {
                limit = counter + 1;
                mask = pendingMask - 1;
                count++;
            }
        }

        node.owner = (LinkedEntry) state;
        state = node;
        int previous = limit;
        int current = limit = previous + 1;
        int remaining = mask;
        if (remaining > 0 && (current & 1) == 0) {
            limit = previous + 2;
            mask = remaining - 1;
            count++;
        }

        int step = 4;
        while (true) {
            int counter = limit;
            int lowBits = step - 1;
            if ((counter & lowBits) != lowBits) {
                return;
            }

            int pendingCount = count;
            if (pendingCount == 0) {
                LinkedEntry head = (LinkedEntry) state;
                LinkedEntry first = head.owner;
                LinkedEntry second = first.owner;
                first.owner = second.owner;
                state = first;
                first.nextInWriteOrder = second;
                first.previousInWriteOrder = head;
                first.weight = head.weight + 1;
                second.owner = first;
                head.owner = first;
            } else if (pendingCount == 1) {
                LinkedEntry head = (LinkedEntry) state;
                LinkedEntry first = head.owner;
                state = first;
                first.previousInWriteOrder = head;
                first.weight = head.weight + 1;
                head.owner = first;
                count = 0;
            } else if (pendingCount == 2) {
                count = 0;
            }

            step *= 2;
        }
    }

   /**
    * Backward-shift deletion: each following entry whose home slot lies outside the cyclic range
    * from the hole, exclusive, to its own slot moves into the hole, and the hole moves to where it
    * was. E.g. mask 7, B at 4 with home 3, C at 5 with home 5: removing slot 3 moves B there,
    * leaves C, clears 4.
    */
   public void removeAt(int index, int tableMask, Object[] table) {
      --this.count;

      while (true) {
         int next = index + 1;
         while (true) {
            next &= tableMask;
            Object entry = table[next];
            if (entry == null) {
               table[index] = null;
               return;
            }

            int hash = entry.hashCode() * -1640531527;
            int home = (hash ^ hash >>> 16) & tableMask;
            if (index <= next ? index >= home || home > next : index >= home && home > next) {
               table[index] = entry;
               index = next;
               break;
            }

            next++;
         }
      }
   }

    public MemorySizeCalculator(MemoryCalculatorConfig config) {
        this.kind = 2;
        Context context = config.context;
        float poolScreens = config.poolScreens;
        this.state = context;
        ActivityManager manager = config.activityManager;
        int arrayPoolSize;
        if (manager.isLowRamDevice()) {
            arrayPoolSize = 2097152;
        } else {
            arrayPoolSize = 4194304;
        }

        this.limit = arrayPoolSize;
        // E.g. memory class 256 on a device that is not low-RAM gives roughly 107.4 million bytes.
        int maxSize = Math.round(manager.getMemoryClass() * 1048576 * (manager.isLowRamDevice() ? 0.33F : 0.4F));
        DisplayMetrics metrics = (DisplayMetrics) config.screenDimensions.displayMetrics;
        // Four bytes per pixel: 1080x1920 gives 8294400 bytes.
        float screenSize = metrics.widthPixels * metrics.heightPixels * 4;
        int poolSize = Math.round(screenSize * poolScreens);
        int cacheSize = Math.round(screenSize * 2.0F);
        int availableSize = maxSize - arrayPoolSize;
        int totalSize = cacheSize + poolSize;
        // When two cache screens plus poolScreens pool screens fit in maxSize minus the array
        // pool, both keep full size; otherwise the rest is split 2 : poolScreens. E.g. 1080x1920
        // with poolScreens 4 needs 49766400 bytes; with 36000000 left, part is 6000000, so cache
        // 12000000 and pool 24000000.
        if (totalSize <= availableSize) {
            this.count = cacheSize;
            this.mask = poolSize;
        } else {
            float part = availableSize / (poolScreens + 2.0F);
            this.count = Math.round(2.0F * part);
            this.mask = Math.round(part * poolScreens);
        }

        // The logged limited flag compares the total with maxSize, not with the smaller space that
        // the branch above tests.
        if (Log.isLoggable("MemorySizeCalculator", 3)) {
            Log.d("MemorySizeCalculator",
                    new StringBuilder("Calculation complete, Calculated memory cache size: ")
                    .append(Formatter.formatFileSize(context, this.count)).append(", pool size: ")
                    .append(Formatter.formatFileSize(context, this.mask)).append(", byte array size: ")
                    .append(Formatter.formatFileSize(context, arrayPoolSize)).append(", memory class limited? ").append(totalSize > maxSize)
                    .append(", max size: ").append(Formatter.formatFileSize(context, maxSize)).append(", memoryClass: ")
                    .append(manager.getMemoryClass()).append(", isLowMemoryDevice: ").append(manager.isLowRamDevice())
                    .toString());
        }
    }
}
