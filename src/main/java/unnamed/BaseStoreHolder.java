/*
 * Holds one ActionContext, either a new one or the one passed in, and returns it through
 * getHolder.
 */
package unnamed;

public abstract class BaseStoreHolder implements SharedHolderProvider {
    public final ActionContext store;

    public BaseStoreHolder() {
        this.store = new ActionContext();
    }

    @Override
    public final PdfObject getHolder() {
        return this.store;
    }

    public BaseStoreHolder(ActionContext actionContext) {
        this.store = actionContext;
    }
}
