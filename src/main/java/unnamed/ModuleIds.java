/*
 * Holds DEFAULT_ID, fixed at 0, and makes one call involving ModuleComponent.class when the class
 * is initialised.
 */
package unnamed;

public abstract class ModuleIds {
    public static final int DEFAULT_ID;

    static {
        DEFAULT_ID = 0;
        ko4.難經本義(ModuleComponent.class).יּ();
    }
}
