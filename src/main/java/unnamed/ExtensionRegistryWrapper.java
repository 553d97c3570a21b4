package unnamed;

import com.google.android.gms.internal.measurement.zzlr;
import com.google.protobuf.ExtensionRegistryLite;

/**
 * Holds either a {@link zzlr} or an {@link ExtensionRegistryLite} instance together with
 * some mutable state.
 */
public final class ExtensionRegistryWrapper {
    public final Object registry;
    public int index;
    public int count;
    public long offset;
    public Object pending;

    /**
     * Creates a new instance wrapping a {@link zzlr}.
     */
    public ExtensionRegistryWrapper(zzlr extensionRegistry) {
        // getClass() throws NullPointerException on null before anything is stored.
        extensionRegistry.getClass(); // null check
        this.registry = extensionRegistry;
    }

    /**
     * Output order is string, value, buffer, capacity. For example, (5, 12, 3, "a", "b") gives
     * "a12b5".
     */
    public static String concatWithValues(
            int capacity, int value, byte length, String string, String buffer) {
        // This is only a size hint. A negative total makes the StringBuilder constructor throw.
        StringBuilder b = new StringBuilder(String.valueOf(value).length()
                + length
                + String.valueOf(capacity).length());

        b.append(string).append(value).append(buffer).append(capacity);
        return b.toString();
    }

    /**
     * Creates a new instance wrapping a {@code ExtensionRegistryLite}.
     */
    public ExtensionRegistryWrapper(ExtensionRegistryLite extensionRegistryLite) {
        extensionRegistryLite.getClass(); // null check
        this.registry = extensionRegistryLite;
    }
}
