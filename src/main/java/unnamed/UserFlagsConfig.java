/*
 * Keeps three boolean flags (Marked, Suspects, UserProperties) in an ActionContext under named
 * attribute keys. Setters store BooleanValue.TRUE or FALSE, and getters read the same key back
 * with getBoolean. getHolder returns the very same context, so writes made through it are visible
 * to these getters.
 */
package unnamed;

public class UserFlagsConfig implements SharedHolderProvider {
    private final ActionContext flags;

    public UserFlagsConfig() {
        this.flags = new ActionContext();
    }

    public void setMarked(boolean marked) {
        ActionContext actionContext = this.flags;
        // getClass() throws NullPointerException here if the second constructor was given a null
        // context.
        actionContext.getClass();
        actionContext.put(AttributeKeys.named("Marked"), marked ? BooleanValue.TRUE : BooleanValue.FALSE);
    }

    public void setSuspects(boolean suspects) {
        ActionContext actionContext = this.flags;
        actionContext.getClass();
        actionContext.put(AttributeKeys.named("Suspects"), suspects ? BooleanValue.TRUE : BooleanValue.FALSE);
    }

    public void setUserProperties(boolean userProperties) {
        ActionContext actionContext = this.flags;
        actionContext.getClass();
        actionContext.put(AttributeKeys.named("UserProperties"), userProperties ? BooleanValue.TRUE : BooleanValue.FALSE);
    }

    public boolean hasUserProperties() {
        ActionContext actionContext = this.flags;
        actionContext.getClass();
        return actionContext.getBoolean(AttributeKeys.named("UserProperties"));
    }

    @Override
    public ActionContext getHolder() {
        return this.flags;
    }

    public boolean isMarked() {
        ActionContext actionContext = this.flags;
        actionContext.getClass();
        return actionContext.getBoolean(AttributeKeys.named("Marked"));
    }

    public boolean isSuspects() {
        ActionContext actionContext = this.flags;
        actionContext.getClass();
        return actionContext.getBoolean(AttributeKeys.named("Suspects"));
    }

    /**
     * Stores the caller's context itself, so the caller and this object see each other's flag
     * changes.
     */
    public UserFlagsConfig(ActionContext actionContext) {
        this.flags = actionContext;
    }
}
