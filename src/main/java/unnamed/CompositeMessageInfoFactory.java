/*
 * Registry that asks its inner registries in order and lets the first one that supports a class
 * answer.
 */
package unnamed;

public final class CompositeMessageInfoFactory implements TypeAdapterRegistry {
    public final TypeAdapterRegistry[] factories;

    public CompositeMessageInfoFactory(TypeAdapterRegistry... dataStoreArr) {
        this.factories = dataStoreArr;
    }

    @Override // unnamed.TypeAdapterRegistry
    public final boolean isSupported(Class cls) {
        // Only indexes 0 and 1 are read, so the array needs at least two entries and any later
        // ones are never asked.
        for (int i = 0; i < 2; i++) {
            if (this.factories[i].isSupported(cls)) {
                return true;
            }
        }
        return false;
    }

    @Override // unnamed.TypeAdapterRegistry
    public final MessageInfo getAdapter(Class cls) {
        for (int i = 0; i < 2; i++) {
            TypeAdapterRegistry factory = this.factories[i];
            if (factory.isSupported(cls)) {
                return factory.getAdapter(cls);
            }
        }
        // Reached when neither registry supports the class.
        throw new UnsupportedOperationException("No factory is available for message type: ".concat(cls.getName()));
    }
}
