/*
 * Holds one shared MultiTypeHolder built from five short key strings.
 */
package unnamed;

public abstract class ParamKeys {
    public static final MultiTypeHolder KEYS = MultiTypeHolder.fromEscapedStrings("nm", "c", "o", "tr", "hd");
}
