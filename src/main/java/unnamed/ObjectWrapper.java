/*
 * Wraps an ActionContext and hands equality and hashing to it, so two ObjectWrapper instances,
 * whatever their subclasses, are equal when their contexts are equal. The no-argument constructor
 * creates a new ActionContext.
 */
package unnamed;

public abstract class ObjectWrapper implements SharedHolderProvider {
    private final ActionContext wrapped;

    public ObjectWrapper() {
        wrapped = new ActionContext();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ObjectWrapper) {
            return this.wrapped.equals(((ObjectWrapper) obj).wrapped);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.wrapped.hashCode();
    }

    @Override // unnamed.SharedHolderProvider
    public ActionContext getHolder() {
        return this.wrapped;
    }

    public ObjectWrapper(ActionContext actionContext) {
        this.wrapped = actionContext;
    }
}
