package unnamed;

/**
 * Holds the protobuf ExtensionRegistry class, or null when it is not available.
 */
public abstract class ExtensionRegistryHolder {
    public static final Class EXTENSION_REGISTRY_CLASS;

    static {
        Class c;
        try {
            // Resolved once at class load. Null means the class is not on the classpath.
            c = Class.forName("com.google.protobuf.ExtensionRegistry");
        } catch (ClassNotFoundException e) {
            c = null;
        }
        EXTENSION_REGISTRY_CLASS = c;
    }
}
