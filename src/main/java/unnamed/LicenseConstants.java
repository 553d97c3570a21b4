/*
 * Holds a zero default state constant; its static initializer also looks up this class's Kotlin
 * simple name and discards it.
 */
package unnamed;

public final class LicenseConstants implements LicenseSource {
    public static final int DEFAULT_STATE;

    static {
        DEFAULT_STATE = 0;
        kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(LicenseConstants.class).getSimpleName();
    }
}
