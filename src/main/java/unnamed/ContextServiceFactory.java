/*
 * Produces a new Context-based object on each get() call, with the kind chosen by the index fixed
 * at construction. Every case first fetches a Context from the ProviderGetter and casts it, so a
 * provider that returns anything else throws ClassCastException. Index 0 builds an
 * AppComponentProvider and 1 a DatasetRemoteViewsFactory. Indices 2 and 3 build a ContextHolder
 * with 0 or 1, and 4 builds a SynonymMatcher. Every other index, negatives included, falls to the
 * default and builds a ContextHolder with 2.
 */
package unnamed;

import android.content.Context;

public final class ContextServiceFactory implements Provider3 {
    public final int caseIndex;
    public final ProviderGetter provider;

    public ContextServiceFactory(ProviderGetter provider, int index) {
        this.caseIndex = index;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.caseIndex) {
            case 0: {
                Context context = (Context) this.provider.get();
                return new AppComponentProvider(context);
            }
            case 1: {
                Context context = (Context) this.provider.get();
                return new DatasetRemoteViewsFactory(context, 0);
            }
            case 2: {
                Context context = (Context) this.provider.get();
                return new ContextHolder(context, 0);
            }
            case 3: {
                Context context = (Context) this.provider.get();
                return new ContextHolder(context, 1);
            }
            case 4: {
                Context context = (Context) this.provider.get();
                return new SynonymMatcher(context);
            }
            default: {
                Context context = (Context) this.provider.get();
                return new ContextHolder(context, 2);
            }
        }
    }
}
