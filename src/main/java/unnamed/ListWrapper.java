/*
 * BaseFrame subclass that keeps the given list in a field typed as Object.
 */
package unnamed;

import java.util.List;

public final class ListWrapper extends BaseFrame {

    public final Object items;

    public ListWrapper(List items) {
        this.items = items;
    }
}
