/*
 * Holds one shared MultiTypeHolder built from the names "nm", "hd" and "it".
 */
package unnamed;

public abstract class FieldNames {
    public static final MultiTypeHolder names = MultiTypeHolder.of("nm", "hd", "it");
}
