/*
 * Builds one shared GmsServiceEntry with argument 28 when the class initializes.
 */
package unnamed;

public abstract class ConstantsHolder {

    public static final GmsServiceEntry DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new GmsServiceEntry(28);
        ServiceDefaults defaults = ServiceDefaults.INSTANCE;
    }
}
