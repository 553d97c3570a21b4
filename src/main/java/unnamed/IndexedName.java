/*
 * Immutable pair of an int code and a name, both fixed at construction.
 */
package unnamed;

public final class IndexedName {
    public final int code;
    public final String name;

    public IndexedName(int id, String name) {
        this.code = id;
        this.name = name;
    }
}
