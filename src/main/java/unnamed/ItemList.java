package unnamed;

import java.util.ArrayList;

public final class ItemList {

    /**
     * Public mutable list; callers add and read items directly.
     */
    public final ArrayList items = new ArrayList<>();
}
