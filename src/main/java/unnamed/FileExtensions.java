/*
 * Holds one shared MultiTypeHolder, built from three escaped strings when the class is
 * initialised.
 */
package unnamed;

public abstract class FileExtensions {
    public static final MultiTypeHolder EXTENSIONS = MultiTypeHolder.fromEscapedStrings("nm", "mm", "hd");
}
