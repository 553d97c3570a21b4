package unnamed;

import java.util.ArrayList;

/**
 * Parallel lists of int arrays and their names.
 */
public final class ArrayEntryStore {
    public final ArrayList arrays = new ArrayList();
    public final ArrayList names = new ArrayList();

    /**
     * Adds to both lists, so index i refers to one entry.
     */
    public final void addEntry(String name, int[] parcel) {
        this.arrays.add(parcel);
        this.names.add(name);
    }
}
