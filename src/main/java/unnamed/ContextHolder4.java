/*
 * Builds an AppConfigs from a provider of ContextHandle objects for the given Context.
 */
package unnamed;

import android.content.Context;

public final class ContextHolder4 {
    public final AppConfigs provider;

    public ContextHolder4(Context context) {
        ContextFactory2 factory = new ContextFactory2(context);
        // Uses the factory directly when it is an ActionCallback3, otherwise wraps it in
        // SwitchProvider with 11.
        ActionCallback3 p = ((Object) factory instanceof ActionCallback3) ? (ActionCallback3) (Object) factory : new SwitchProvider(factory, 11);
        this.provider = (AppConfigs) AppConfigs.create(p);
    }
}
