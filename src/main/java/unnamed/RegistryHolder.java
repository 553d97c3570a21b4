/*
 * Holds the constant id 0, and loading the class runs one static call with a handler class.
 */
package unnamed;

public abstract class RegistryHolder {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        ko4.難經本義(YandexSsoHandler.class).יּ();
    }
}
