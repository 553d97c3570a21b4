/*
 * Holds an int index that is fixed at construction, on top of a kotlinx coroutines internal base
 * type.
 */
package unnamed;

public final class IndexedHolder extends kotlinx.coroutines.internal.u96e3u7d93u672cu7fa9 {
    public final int index;

    public IndexedHolder(int i) {
        this.index = i;
    }
}
