/*
 * Holds one ConstantsFactory shared by all callers, built once at class initialisation.
 */
package unnamed;

public abstract class ConstantsHolder3 {
    public static final ConstantsFactory instance = new ConstantsFactory();
}
