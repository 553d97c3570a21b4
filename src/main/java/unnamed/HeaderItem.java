/*
 * A list item marking a header: it passes a fixed int to AbstractIntBase, and every HeaderItem
 * equals every other and hashes to one constant.
 */
package unnamed;

public final class HeaderItem extends AbstractIntBase {
    public static final HeaderItem HEADER = new HeaderItem(2131558730);

    public HeaderItem(int i) {
        super(i);
    }

    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof HeaderItem);
    }

    public final int hashCode() {
        return -426991435;
    }

    public final String toString() {
        return "Header";
    }
}
