/*
 * Holds a list, a marker char, a weight, a name and a label, but hashes only the marker, label and
 * name, so the list and weight never affect hashCode.
 */
package unnamed;

import java.util.ArrayList;

public final class CompositeKey {
    public final double weight;
    public final String name;
    public final char marker;
    public final ArrayList items;
    public final String label;

    public CompositeKey(ArrayList arrayList, char c, double d, String str, String str2) {
        this.items = arrayList;
        this.marker = c;
        this.weight = d;
        this.name = str;
        this.label = str2;
    }

    /**
     * Seeds the hash with c*31, folds str in through ShapePathUtils.combineHash, then adds
     * str2.hashCode(), so a null str2 throws NullPointerException.
     */
    public static int hashOf(char c, String str, String str2) {
        int i = ShapePathUtils.combineHash(c * 31, 31, str);
        return i + str2.hashCode();
    }

    @Override
    public final int hashCode() {
        // The label goes in as str and the name as str2.
        String str = this.label;
        String str2 = this.name;
        return hashOf(this.marker, str, str2);
    }
}
