/*
 * Hands out three objects from a shared ComponentRegistry: an AutofillProgressHelper, a
 * PackageVerifier and the Context, each taken from the matching provider on request.
 */
package unnamed;

import android.content.Context;

import dagger.internal.Preconditions;

public final class ContextProviders
{
    /**
     * Each getter reads its provider field from this registry at call time rather than caching the
     * result here.
     */
    public final ComponentRegistry providers;

    public ContextProviders(ComponentRegistry registry)
    {
        this.providers = registry;
    }

    /**
     * Each getter reads its provider on every call and passes the result to
     * Dagger's Preconditions.checkNotNullFromComponent before returning it.
     */
    public final AutofillProgressHelper getFirstComponent()
    {
        AutofillProgressHelper component = this.providers.firstProvider.get();
        Preconditions.checkNotNullFromComponent(component);
        return component;
    }

    public final PackageVerifier getPackageVerifier()
    {
        PackageVerifier component = this.providers.verifierProvider.get();
        Preconditions.checkNotNullFromComponent(component);
        return component;
    }

    public final Context getContext()
    {
        Context component = this.providers.contextProvider.get();
        Preconditions.checkNotNullFromComponent(component);
        return component;
    }
}
