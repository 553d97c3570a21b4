package unnamed;

/**
 * Abstract, with no members but this shared static table of five keys.
 */
public abstract class KeyConstants {

    /**
     * The key constant lookup keys.
     */
    public static final MultiTypeHolder lookupKeys = MultiTypeHolder.fromEscapedStrings("nm", "p", "s", "hd", "d");
}
