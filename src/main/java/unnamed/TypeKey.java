package unnamed;

/**
 * Adds no behavior to ObjectHolder beyond being its own distinct type.
 */
public final class TypeKey extends ObjectHolder {
    public TypeKey(Object obj) {
        super(obj);
    }
}
