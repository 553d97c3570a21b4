/*
 * ProxyBase built from an ActionContext, with no behavior of its own added.
 */
package unnamed;

public final class ProxyWrapper extends ProxyBase {

    public ProxyWrapper(ActionContext context) {
        super(context);
    }

}
