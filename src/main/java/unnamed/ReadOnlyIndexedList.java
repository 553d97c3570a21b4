/*
 * Merges List with the keyed and indexed collection interfaces and adds no methods.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReadOnlyIndexedList
    extends List, Collection, KeyedCollection, IndexedCollection {
  // no additional methods
}
