package unnamed;

/**
 * Mutable holder for one String, which starts as null.
 */
public final class TextHolder {
    public String text;
}
