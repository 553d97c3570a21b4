package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * A map with {@link Comparable} keys that keeps up to {@code maxSize} entries in a
 * sorted list and puts the rest into a sorted overflow map.
 */
public final class SmallSortedMap extends AbstractMap {

  public static final int NONE = 0;


  /**
   * When set, all modifications throw an {@link UnsupportedOperationException}.
   */
  public boolean immutable;

  /**
   * The sorted list of entries. It becomes an {@link ArrayList} on the first insert and
   * holds at most {@code maxSize} entries; the rest go to {@link #overflow}.
   */
  public List entries;

  /** The overflow entries that could not be fit into {@link #entries}. */
  public Map overflow;

  /** Descending view of {@link #overflow}, set when the overflow becomes a {@link TreeMap}. */
  public Map descendingOverflow;

  /**
   * The maximum number of elements to store in the array. This is the maximum
   * size of the entry list while it's still an instance of {@link ArrayList}.
   */
  public final int maxSize;

  /** Lazily initialized entrySet. */
  public volatile EntrySetView entrySetView;

  public volatile ChildIterable keySetView;

  /**
   * Both collections start as the shared empty placeholders, so an empty map allocates nothing.
   * putEntry and ensureSortedOverflow swap them for an ArrayList and a TreeMap on first use.
   */
  public SmallSortedMap(int arraySize) {
    this.maxSize = arraySize;
    this.entries = Collections.emptyList();
    this.overflow = Collections.emptyMap();
    this.descendingOverflow = Collections.emptyMap();
  }

  @Override
  public void clear() {
    checkMutable();
    // Each clear runs only on a non-empty collection, so the empty placeholders are never touched.
    if (!entries.isEmpty()) {
      entries.clear();
    }
    if (!overflow.isEmpty()) {
      overflow.clear();
    }
  }

  @Override
  public boolean containsKey(Object key) {
    // A key that is not Comparable throws ClassCastException here rather than returning false.
    Comparable comparableKey = (Comparable) key;
    return indexOfKey(comparableKey) >= 0 || overflow.containsKey(comparableKey);
  }

  @Override
  public Set entrySet() {
    if (entrySetView == null) {
      entrySetView = new EntrySetView(this, 3);
    }
    return entrySetView;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SmallSortedMap)) {
      return super.equals(o);
    }

    SmallSortedMap other = (SmallSortedMap) o;
    int size = size();
    if (size != other.size()) {
      return false;
    }
    // The sizes are equal, so if the array parts match in length the overflow parts do too.
    // Entries can then be compared pairwise in sorted order. Otherwise the general entry-set
    // comparison is used.
    int prefixSize = entries.size();
    if (prefixSize != other.entries.size()) {
      return entrySet().equals(other.entrySet());
    }
    for (int i = 0; i < prefixSize; i++) {
      if (!getArrayEntry(i).equals(other.getArrayEntry(i))) {
        return false;
      }
    }
    // The overflow holds entries only when the array part is smaller than the whole map.
    if (prefixSize != size) {
      return overflow.equals(other.overflow);
    }
    return true;
  }

  @Override
  public Object get(Object key) {
    Comparable comparableKey = (Comparable) key;
    int index = indexOfKey(comparableKey);
    if (index >= 0) {
      return ((TreeMapEntry) entries.get(index)).value;
    }
    return overflow.get(comparableKey);
  }


  @Override
  public int hashCode() {
    int h = 0;
    int listSize = entries.size();
    for (int i = 0; i < listSize; i++) {
      h += ((TreeMapEntry) entries.get(i)).hashCode();
    }
    // By the Map contract the overflow's hash is the sum of its entry hashes, so adding it to the
    // array sum covers every entry once.
    return overflow.size() > 0 ? h + overflow.hashCode() : h;
  }

  @Override
  public Object put(Object key, Object value) {
    Comparable comparableKey  = (Comparable) key;
    return putEntry(comparableKey, value);
  }

  @Override
  public Object remove(Object key) {
    checkMutable();
    Comparable comparableKey = (Comparable) key;
    int index = indexOfKey(comparableKey);
    if (index >= 0) {
      // Shift the following elements in the entries array to take the place of the
      // deleted element.
      return removeArrayEntry(index);
    } else if (overflow.isEmpty()) {
      // Skips the overflow lookup when it is still empty.
      return null;
    } else {
      return overflow.remove(comparableKey);
    }
  }


  @Override
  public int size() {
    return entries.size() + overflow.size();
  }

  public Iterable getOverflowEntries() {
    return overflow.isEmpty() ?
        DurationUtils.EMPTY_ITERABLE : overflow.entrySet();
  }

  /**
   * @return the overflow map, replaced by a {@link TreeMap} first if it is still the empty placeholder
   */
  public SortedMap ensureSortedOverflow() {
    checkMutable();
    // Only the empty placeholder is replaced; an existing TreeMap is kept even when empty.
    // descendingOverflow is set here so it always views the current TreeMap.
    if (overflow.isEmpty() && !(overflow instanceof TreeMap)) {
      overflow = new TreeMap();
      descendingOverflow = ((TreeMap) overflow).descendingMap();
    }
    return (SortedMap) overflow;
  }

  /**
   * Puts a key/value pair into the sorted array if its position is below {@code maxSize},
   * moving the last array entry to the overflow when the array is full; otherwise puts it
   * into the overflow.
   */
  @SuppressWarnings("unchecked")
  public Object putEntry(Comparable key, Object value) {
    checkMutable();
    int index = indexOfKey(key);
    if (index >= 0) {
      // Replace existing array entry.
      return ((TreeMapEntry) entries.get(index)).setValue(value);
    }
    checkMutable();

    // The first insert replaces the empty placeholder with a list sized for maxSize entries.
    if (entries.isEmpty() && !(entries instanceof ArrayList)) {
      entries = new ArrayList(maxSize);
    }

    // Decodes the result of indexOfKey: -4 becomes insertion point 3.
    int insertionPoint = -(index + 1);
    // This is reached only when the array is full and the key is above every array key. So the
    // rule holds that every array key is smaller than every overflow key.
    if (insertionPoint >= maxSize) {
      // put entry into overflow
      return ensureSortedOverflow().put(key, value);
    }
    // Insert new Entry in array.
    if (entries.size() == maxSize) {
      // Shift the last array entry to overflow.
      TreeMapEntry lastEntryInArray = (TreeMapEntry) entries.remove(maxSize - 1);
      // The evicted entry is the largest array key, so it still sorts below every overflow key.
      // Example with maxSize 2 and array [a, c]: putting b moves c to the overflow and leaves [a,
      // b].
      ensureSortedOverflow().put(lastEntryInArray.key, lastEntryInArray.value);
    }
    entries.add(insertionPoint, new TreeMapEntry(this, key, value));
    return null;
  }

  /**
   * Removes the array entry at the given index and moves the overflow's first entry to the end
   * of the array.
   */
  public Object removeArrayEntry(int index) {
    checkMutable();
    Object removed = ((TreeMapEntry) entries.remove(index)).value;
    // The overflow's first entry is its smallest key and is larger than every array key. Appending
    // it keeps the array sorted and refills it to maxSize.
    if (!overflow.isEmpty()) {
      Iterator iterator = ensureSortedOverflow().entrySet().iterator();
      Entry entry = (Entry) iterator.next();
      entries.add(new TreeMapEntry(this, (Comparable) entry.getKey(), entry.getValue()));
      iterator.remove();
    }
    return removed;
  }

  /** @return The array index of the given key if it is contained, otherwise (-(insertion point) - 1). */
  public int indexOfKey(Comparable key) {
    int entryListSize = entries.size();
    // Optimization:
    // It is usually the case that entries are being added to the map with key
    // in increasing order, so optimize for that case.
    int lastEntryListIndex = entryListSize - 1;
    // Fast path for ascending inserts: with 4 entries and a key above the last one, this returns
    // -5 with no binary search.
    if (lastEntryListIndex >= 0) {
      int comparison = key.compareTo(((TreeMapEntry) entries.get(lastEntryListIndex)).key);
      if (comparison > 0) {
        // The given key is greater than the last key in the entry list
        return -(entryListSize + 1);
      } else if (comparison == 0) {
        // The given key is equals to the last key in the entry list
        return lastEntryListIndex;
      }
    }

    int low = 0;
    int high = lastEntryListIndex;
    while (low <= high) {
      int mid = (low + high) / 2;
      int cmp = key.compareTo(((TreeMapEntry) entries.get(mid)).key);
      if (cmp < 0) {
        high = mid - 1;
      } else if (cmp > 0) {
        low = mid + 1;
      } else {
        return mid;
      }
    }
    // low is the insertion point here, so a key below all 3 entries yields -1.
    return -(low + 1);
  }

  /** Throws an {@link UnsupportedOperationException} if the map is immutable. */
  public void checkMutable() {
    if (immutable) {
      throw new UnsupportedOperationException();
    }
  }

  /** Returns the array entry at the given index. */
  @SuppressWarnings("unchecked")
  public Entry getArrayEntry(int index) {
    return (Entry) entries.get(index);
  }
}
