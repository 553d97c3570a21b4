/*
 * Walks a MapBuilder's slots and yields each as a MapBuilderEntry, keeping its position in the
 * fields inherited from ListBuilderIterator.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.collections.builders.MapBuilder;

public final class MapBuilderEntryIterator extends ListBuilderIterator implements Iterator, Iteration {
    @Override // java.util.Iterator
    public final Object next() {
        // checkForComodification runs before any state changes. Once index reaches map.length,
        // next throws NoSuchElementException. Example: with index 2 and length 5, it returns slot
        // 2 and sets index to 3 and lastReturnedIndex to 2.
        checkForComodification();
        int position = this.index;
        MapBuilder mapBuilder = this.map;
        if (position >= mapBuilder.length) {
            throw new NoSuchElementException();
        }
        int current = this.index;
        this.index = current + 1;
        this.lastReturnedIndex = current;
        MapBuilderEntry mapBuilderEntry = new MapBuilderEntry(mapBuilder, current);
        // The entry has already captured slot current, so whatever advanceNext does to index
        // cannot change the returned entry.
        advanceNext();
        return mapBuilderEntry;
    }

    public MapBuilderEntryIterator(MapBuilder mapBuilder) {
        super(mapBuilder);
    }
}
