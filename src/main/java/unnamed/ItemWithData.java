/*
 * Abstract item that adds a list and a byte array to ExpandableItem, and compares and hashes both
 * together with the superclass state.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public abstract class ItemWithData extends ExpandableItem {
    public final ArrayList items;
    public final byte[] data3;

    public ItemWithData(AccountRef accountRef, ArrayList arrayList, byte[] bArr) {
        super(accountRef, 2131362966, true);
        this.items = arrayList;
        this.data3 = bArr;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ItemWithData) && super.equals(obj) && this.items.equals(((ItemWithData) obj).items) && Arrays.equals(this.data3, ((ItemWithData) obj).data3);
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the parts as (super*31 + items)*31 + array hash; for hashes 1, 2 and 3 that
        // gives 1026. Arrays.hashCode matches the content comparison that equals makes with
        // Arrays.equals.
        return Arrays.hashCode(this.data3) + ((this.items.hashCode() + (super.hashCode() * 31)) * 31);
    }
}
