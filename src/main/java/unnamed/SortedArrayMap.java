/*
 * Map that keeps up to 16 entries as MapEntry objects in a sorted array found by binary search,
 * and spills larger keys into an overflow TreeMap. Keys must be mutually Comparable. Lookups try
 * the array first and then the overflow. Inserts shift entries right and push the last array entry
 * into the overflow when the array is full. Removals shift left and pull the smallest overflow
 * entry back in, so every array key stays below every overflow key.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public final class SortedArrayMap
      extends AbstractMap
{
   /**
    * When true, every mutator that calls checkMutable throws UnsupportedOperationException.
    */
   public boolean immutable = false;

   /**
    * Sorted by key in slots 0 to entryCount-1, allocated lazily with 16 slots and never grown;
    * slots at or past entryCount are ignored.
    */
   public Object[] entries;
   public int entryCount;

   /**
    * Holds only keys larger than every array key; starts as the shared empty map and becomes a
    * TreeMap on the first spill.
    */
   public Map overflow = Collections.EMPTY_MAP;
   /**
    * Descending view of the overflow, set in the same step that creates it.
    */
   public Map descendingView = Collections.EMPTY_MAP;

   @Override
   @SuppressWarnings("unchecked")
   public final boolean containsKey(Object o)
   {
      return findIndex((Comparable) o) >= 0 || overflow.containsKey(o);
   }

   @Override
   public final Object get(Object o)
   {
      int index = findIndex((Comparable) o);
      return index >= 0 ? ((MapEntry) entries[index]).value : overflow.get(o);
   }
   @Override
   public final Object put(Object key, Object value)
   {
      return putEntry((Comparable) key, value);
   }

   @Override
   public final Object remove(Object o)
   {
      checkMutable();

      int index = findIndex((Comparable) o);

      if (index >= 0) {
         return removeAt(index);
      } else {
         // A key not found in the array can still be in the overflow.
         return overflow.isEmpty() ? null : overflow.remove(o);
      }
   }

   @Override
   public final void clear()
   {
      checkMutable();

      if (entryCount != 0) {
         // Dropping the array returns to the unallocated state, so the next put allocates 16 fresh
         // slots.
         entries = null;
         entryCount = 0;
      }

      if (!overflow.isEmpty()) {
         overflow.clear();
      }
   }

   @Override
   public final int size()
   {
      return entryCount + overflow.size();
   }

   @Override
   public final Set entrySet()
   {
      if (entrySetView == null) {
         // Created on the first call and cached in the volatile field for later calls.
         entrySetView = new CollectionView(this, 6);
      }

      return entrySetView;
   }

   @Override
   public final boolean equals(Object o)
   {
      if (this == o) {
         return true;
      }

      if (!(o instanceof SortedArrayMap)) {
         // Other map types are compared by AbstractMap's entry-by-entry rule.
         return super.equals(o);
      }

      SortedArrayMap that = (SortedArrayMap) o;

      int size = size();

      boolean equals = size == that.size();
      if (equals) {
         // With equal array counts, both arrays hold the same sorted keys in the same positions,
         // so comparing them index by index is enough; any rest lies in the overflow maps.
         int innerCount = entryCount;
         if (innerCount == that.entryCount) {
            for (int i = 0; i < innerCount; i++) {
               if (!getEntry(i).equals(that.getEntry(i))) {
                  return false;
               }
            }

            if (innerCount != size) {
               return overflow.equals(that.overflow);
            }

            return true;
         } else {
            // The two maps split their entries differently between array and overflow, so whole
            // entry sets are compared instead.
            return this.entrySet().equals(that.entrySet());
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode()
   {
      // Sums the array entries' hashes and adds the overflow's hash, which is itself a sum of
      // entry hashes, so the total does not depend on where entries are stored.
      int h = 0;
      final int size = entryCount;
      for (int i = 0; i < size; i++) {
         h += entries[i].hashCode();
      }

      if (overflow.size() > 0) {
         h += overflow.hashCode();
      }

      return h;
   }

   public final void checkMutable()
   {
      if (immutable) {
         throw new UnsupportedOperationException();
      }
   }

   @SuppressWarnings("unchecked")
   public final int findIndex(Comparable key)
   {
      // Returns the key's index if present, else -(insertion point + 1); for example, with keys 2,
      // 5 and 9, key 7 gives -3 (insert at 2) and key 12 gives -4 from the early check.
      int lo = 0;
      int hi = entryCount - 1;

      if (hi >= 0) {
         int s = key.compareTo(((MapEntry) entries[hi]).key);
         // check the highest element first before the binary search
         if (s > 0) {
            return -(entryCount + 1);
         } else if (s == 0) {
            return hi;
         }
      }

      // binary search
      while (lo <= hi) {
         int mid = (lo + hi) / 2;
         Comparable midKey = ((MapEntry) entries[mid]).key;

         int c = key.compareTo(midKey);
         if (c < 0) {
            hi = mid - 1;
         } else if (c > 0) {
            lo = mid + 1;
         } else {
            return mid;
         }
      }

      return -(lo + 1);
   }

   public final SortedMap ensureSortedOverflow()
   {
      checkMutable();

      // Only an empty map that is not a TreeMap is replaced, so the initial empty map is swapped
      // once and an existing TreeMap is reused.
      if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
         overflow = new TreeMap<>();
         descendingView = ((TreeMap) overflow).descendingMap();
      }

      return (SortedMap) overflow;
   }

   public final Set getOverflowListEntrySet()
   {
      // An empty set is returned when the overflow has no entries.
      return overflow.isEmpty() ? Collections.emptySet() : (Set) overflow.entrySet();
   }

   public final MapEntry getEntry(int i)
   {
      // Guards only the upper bound; a negative i fails at the array access instead.
      if (i >= entryCount) {
         throw new ArrayIndexOutOfBoundsException(i);
      }

      return (MapEntry) entries[i];
   }

   public final Object removeAt(int index)
   {
      checkMutable();

      MapEntry entry = (MapEntry) entries[index];
      Object removed = entry.value;

      // move the remaining entry objects over
      final int numMoved = entryCount - index - 1;
      System.arraycopy(entries, index + 1, entries, index, numMoved);
      entryCount--;

      // Refills the freed slot with the smallest overflow entry, keeping the array's keys below
      // the overflow's.
      if (!overflow.isEmpty()) {
         SortedMap sortedOverflow = ensureSortedOverflow();
         Iterator iterator = sortedOverflow.entrySet().iterator();
         Map.Entry next = (Map.Entry) iterator.next();
         entries[entryCount] = new MapEntry(this, (Comparable) next.getKey(), next.getValue());
         entryCount++;
         // Removing through the iterator deletes that entry from the overflow.
         iterator.remove();
      }

      return removed;
   }

   @SuppressWarnings("unchecked")
   public final Object putEntry(Comparable key, Object value)
   {
      checkMutable();

      // key already present, replace the value
      int index = findIndex(key);
      if (index >= 0) {
         MapEntry e = (MapEntry) entries[index];
         return e.setValue(value);
      }

      checkMutable();
      if (entries == null) {
         entries = new Object[16];
      }

      // Converts the negative search result back to an insertion point.
      index = -(index + 1);
      // Only possible when all 16 slots hold smaller keys, so the new key goes straight into the
      // overflow.
      if (index >= entries.length) {
         return ensureSortedOverflow().put(key, value);
      }

      // array full: move the last entry into the overflow map
      if (entryCount == entries.length) {
         MapEntry displacedPair = (MapEntry) entries[entries.length - 1];
         // Freeing the last slot leaves room for the shift below; the count is restored by the
         // increment after insertion.
         entryCount--;

         SortedMap sortedOverflow = ensureSortedOverflow();
         sortedOverflow.put(displacedPair.key, displacedPair.value);
      }
      // the following code assumes we have at least one free spot in entries
      final int numMoved = entries.length - index - 1;
      System.arraycopy(entries, index, entries, index + 1, numMoved);

      entries[index] = new MapEntry(this, key, value);
      entryCount++;

      return null;
   }

   /**
    * Entry set view, created lazily by entrySet.
    */
   public volatile CollectionView entrySetView;
}
