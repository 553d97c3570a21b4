/*
 * Iterates a SmallSortedMap without allowing removal, reading both its entries list and its
 * descendingOverflow map. The overflow iterator is created on first use and cached. index starts
 * at the list size and counts down.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

// Yields the overflow map's entries first, then the list entries from last to first.
public final class CombinedMapIterator implements Iterator {
  public final SmallSortedMap wrapped;
  public Iterator iterator;
  public int index;

  public CombinedMapIterator(SmallSortedMap wrapped) {
    this.wrapped = wrapped;
    this.index = wrapped.entries.size();
  }

  @Override
  public final boolean hasNext() {
    int currentIndex = this.index;
    // index must lie in 1..size. If the list has shrunk below index, only the overflow iterator
    // decides.
    if (currentIndex > 0 && currentIndex <= this.wrapped.entries.size()) return true;
    return this.entryIterator().hasNext();
  }

  @Override
  public final Object next() {
    if (this.entryIterator().hasNext()) {
      return (Map.Entry) this.entryIterator().next();
    }
    // Decrements before reading. With 3 list entries, index moves 3 to 2, 1, 0, so positions 2, 1
    // and 0 are returned in that order.
    Object element = this.wrapped.entries.get(--this.index);
    Map.Entry entry = (Map.Entry) element;
    return entry;
  }

  @Override
  public final void remove() {
    // Every remove call throws, so the wrapped map cannot change through this iterator.
    throw new UnsupportedOperationException();
  }

  public final Iterator entryIterator() {
    if (this.iterator == null) {
      this.iterator = this.wrapped.descendingOverflow.entrySet().iterator();
    }
    return this.iterator;
  }
}
