/*
 * Provider2 that builds a fresh ContextHandle around the stored Context on every get, without
 * caching.
 */
package unnamed;

import android.content.Context;

public final class ContextFactory2 implements Provider2 {
    public final Context context;

    public ContextFactory2(Context context) {
        this.context = context;
    }

    @Override
    public final Object get() {
        return new ContextHandle(context);
    }
}
