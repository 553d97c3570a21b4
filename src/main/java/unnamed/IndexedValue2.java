/*
 * Immutable pair of an Item and its int index; the constructor takes the item first.
 */
package unnamed;

public final class IndexedValue2 {
    public final int index;
    public final Item value;

    public IndexedValue2(Item item, int i) {
        this.index = i;
        this.value = item;
    }
}
