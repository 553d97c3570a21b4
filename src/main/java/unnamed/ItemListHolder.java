/*
 * Holder of one list; the constructor stores the given reference as is, without copying it.
 */
package unnamed;

import java.util.List;

public final class ItemListHolder {
    public final List items;

    public ItemListHolder(List list) {
        this.items = list;
    }
}
