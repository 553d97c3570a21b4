/*
 * Holds a zero constant; static initialization passes EmptyMarker3's class to
 * Reflection.createKClass.
 */
package unnamed;

public abstract class MarkerInterfaceRef {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Reflection.createKClass(EmptyMarker3.class).יּ();
    }
}
