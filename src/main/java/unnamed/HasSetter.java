package unnamed;

/**
 * Represents an element that has a setter function.
 */
public interface HasSetter extends PropertyDelegateFunction, ConstantDescriptor {
    /**
     * Implementations expose their setter alongside the delegate function and the descriptor.
     */
    public abstract PropertySetter getSetter();
}
