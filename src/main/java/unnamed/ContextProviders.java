package unnamed;

import android.content.Context;

public final class ContextProviders
{
    public final ComponentRegistry providers;

    public ContextProviders(ComponentRegistry registry)
    {
        this.providers = registry;
    }

    /**
     * Each getter reads its provider on every call and passes the result to
     * AppUtils3.throwNullComponent before returning it.
     */
    public final AutofillProgressHelper getFirstComponent()
    {
        AutofillProgressHelper component = this.providers.firstProvider.get();
        AppUtils3.throwNullComponent(component);
        return component;
    }

    public final PackageVerifier getPackageVerifier()
    {
        PackageVerifier component = this.providers.verifierProvider.get();
        AppUtils3.throwNullComponent(component);
        return component;
    }

    public final Context getContext()
    {
        Context component = this.providers.contextProvider.get();
        AppUtils3.throwNullComponent(component);
        return component;
    }
}
