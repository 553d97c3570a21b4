/*
 * Decides once, at class load, whether the code runs on a real Android runtime rather than under
 * Robolectric.
 */
package unnamed;

public abstract class AndroidRuntimeCheck {
    public static final Class memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class robolectricClass = null;
        Class clsLoadClass = null;
        try {
            // Any Throwable from loading leaves the class reference null instead of failing static
            // initialization.
            clsLoadClass = Class.forName("libcore.io.Memory");
        } catch (Throwable unused) {
        }
        memoryClass = clsLoadClass;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable unused2) {
        }
        robolectricPresent = robolectricClass != null;
    }

    public static boolean isAndroidRuntime() {
        return memoryClass != null && !robolectricPresent;
    }
}
