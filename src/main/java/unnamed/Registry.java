/*
 * Holds a HashMap created empty by the constructor, next to one DEFAULT_FACTORY built with
 * argument 1 and shared by all instances.
 */
package unnamed;

import java.util.HashMap;

public final class Registry {
    public static final DataFetcherFactory DEFAULT_FACTORY = new DataFetcherFactory(1);
    public final HashMap map;

    public Registry(int i) {
        switch (i) {
            case 1: this.map = new HashMap(); break;
            default: this.map = new HashMap(); break;
        }
    }
}
