/*
 * ValueHolder subclass that only forwards its ComposeContent initializer to the superclass.
 */
package unnamed;

public final class ScopedInitializer extends ValueHolder {
    public ScopedInitializer(ComposeContent initializer) {
        super(initializer);
    }
}
