package unnamed;

/**
 * Holds one wrapped value; subclasses set it in their constructor and cast it back on reads. The
 * type tag is fixed at construction (the fill item wrappers pass 5).
 */
public abstract class TypedValueHolder {
    public final int type;

    public Object value;

    public TypedValueHolder(int type) {
        this.type = type;
    }
}
