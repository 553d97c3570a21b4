/*
 * Presents a slice of an EmptyCacheMap's elements array as a Set. The slice runs from start() up
 * to sizeHolder[index + 1]; with the index of -1 set by the constructor, that is [0,
 * sizeHolder[0]). contains binary-searches the slice, size subtracts its bounds, and iteration is
 * handed to SubsetIterator.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzfi;

import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;

public final class ArraySubsetView extends AbstractSet {
    public final EmptyCacheMap storage;
    public final int index;

    public ArraySubsetView(EmptyCacheMap emptyCacheMap) {
        this.storage = emptyCacheMap;
        this.index = -1;
    }

    @Override
    public final boolean contains(Object obj) {
        EmptyCacheMap emptyCacheMap = this.storage;
        Object[] elements = emptyCacheMap.elements;
        int start = start();
        int[] bounds = emptyCacheMap.sizeHolder;
        int index = this.index;
        // binarySearch is correct only if the slice is sorted under the chosen comparator; any
        // non-negative result means found. For example, sizeHolder[0] = 3 searches slots 0 to 2
        // only.
        return Arrays.binarySearch(elements, start, bounds[index + 1], obj, index == -1 ? EmptyCacheMap.CACHE_CONFIG : zzfi.zzb()) >= 0;
    }

    @Override
    public final Iterator iterator() {
        return new SubsetIterator(this);
    }

    @Override
    public final int size() {
        // With index -1 and sizeHolder[0] = 4, size is 4 - 0 = 4.
        return this.storage.sizeHolder[this.index + 1] - start();
    }

    public final int start() {
        int index = this.index;
        if (index == -1) {
            return 0;
        }
        return this.storage.sizeHolder[0];
    }
}
