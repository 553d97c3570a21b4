/*
 * Holds the two KeyConstants2 keys, primary first, as one default array.
 */
package unnamed;

public abstract class KeyPresets {
    public static final EncodedKey[] defaultCodecs = new EncodedKey[]{KeyConstants2.primaryKey, KeyConstants2.secondaryKey};
}
