/*
 * Provider whose get result is chosen by kind from the ContextProviders owner. Kinds 0 and 1 read
 * owner getters, and any value outside 0–3 returns the owner's context. Kinds 2 and 3 fetch
 * dependencies from the owner's nested providers and reject null through
 * Preconditions.checkNotNull.
 */
package unnamed;

import dagger.internal.Preconditions;

public final class ProviderGetter implements Provider3{
    public final int kind;
    public final ContextProviders owner;

    public ProviderGetter(ContextProviders providers, int i) {
        this.kind = i;
        this.owner = providers;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.owner.getFirstComponent();
            case 1:
                return this.owner.getPackageVerifier();
            case 2:
                // The nested provider is queried on every get call; nothing is cached in this
                // class.
                AutofillDaoHolder primaryDependency = (AutofillDaoHolder) this.owner.providers.primaryProvider.get();
                Preconditions.checkNotNull(primaryDependency);
                return primaryDependency;
            case 3:
                AutofillLogProvider secondaryDependency = (AutofillLogProvider) this.owner.providers.secondaryProvider.get();
                // checkNotNull throws NullPointerException on null, so get never returns null for
                // kinds 2 and 3.
                Preconditions.checkNotNull(secondaryDependency);
                return secondaryDependency;
            default:
                return this.owner.getContext();
        }
    }
}
