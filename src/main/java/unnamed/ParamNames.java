/*
 * Holds one shared MultiTypeHolder built from three short key strings.
 */
package unnamed;

public abstract class ParamNames {
    public static final MultiTypeHolder keys = MultiTypeHolder.fromEscapedStrings("nm", "r", "hd");
}
