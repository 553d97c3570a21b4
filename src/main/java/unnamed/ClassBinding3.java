/*
 * Pairs an ActionContext, returned by getHolder, with a target class; the no-argument form creates
 * a new ActionContext and targets DefaultProvider.
 */
package unnamed;

public final class ClassBinding3 implements SharedHolderProvider {

    public Class targetClass = null;

    public final ActionContext registry;

    @Override
    public final PdfObject getHolder() {
        return registry;
    }


    public ClassBinding3(ActionContext registry, Class targetClass) {
        this.registry = registry;
        this.targetClass = targetClass;
    }

    public ClassBinding3() {
        this.registry = new ActionContext();
        this.targetClass = DefaultProvider.class;
    }

}
