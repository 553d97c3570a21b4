/*
 * Provider that assembles a PromoViewModel from ten injected providers plus helper objects it
 * creates itself. The constructor takes concrete provider types but stores seven of them as
 * ActionCallback3, while the last three keep their concrete types. Nothing is cached: each get()
 * queries nine providers again and passes the tenth, appContext, on without reading it.
 */
package unnamed;

import com.dorrarex.passwordmanager.promo.usecase.importdoc.FilesWhatsNewUseCase;

public final class ImportDocInteractorProvider implements ActionCallback3 {
    public final ActionCallback3 storageProvider;
    public final ActionCallback3 accountSessionProvider;
    public final ActionCallback3 stateProvider;
    /**
     * Declared as ActionCallback3, but the constructor accepts only a ServiceProvider2, so only
     * ServiceProvider2 instances ever reach AppConfigs.lazyOf.
     */
    public final ActionCallback3 appContext;
    public final ActionCallback3 vaultProvider;
    public final ActionCallback3 sessionProvider;
    public final ActionCallback3 resourceProvider;
    public final SwitchingProvider2 schedulerProvider;
    public final ProviderFactory5 notifierProvider;
    public final SwitchingProvider3 licenseProvider;

    /**
     * No argument is null-checked, so a null provider shows up only when get() runs, as a
     * NullPointerException for the nine that are queried.
     */
    public ImportDocInteractorProvider(SwitchingProvider2 storageProvider, SwitchingProvider3 accountSessionProvider,
        ActionCallback3 stateProvider, ServiceProvider2 appContext, ActionCallback3 vaultProvider,
        ActionCallback3 sessionProvider, ActionCallback3 resourceProvider, SwitchingProvider2 schedulerProvider,
        ProviderFactory5 notifierProvider, SwitchingProvider3 licenseProvider) {
        this.storageProvider = storageProvider;
        this.accountSessionProvider = accountSessionProvider;
        this.stateProvider = stateProvider;
        this.appContext = appContext;
        this.vaultProvider = vaultProvider;
        this.sessionProvider = sessionProvider;
        this.resourceProvider = resourceProvider;
        this.schedulerProvider = schedulerProvider;
        this.notifierProvider = notifierProvider;
        this.licenseProvider = licenseProvider;
    }

    @Override
    public Object get() {
        // Each call builds a new PromoViewModel, and the arguments are positional. The casts, not
        // the field names, show what each provider must return, for example AccessibilityTutorialChecker from
        // storageProvider. A mismatch throws ClassCastException. Providers are queried left to
        // right. appContext is wrapped through AppConfigs.lazyOf instead of being read with
        // get().
        PromoViewModel result = new PromoViewModel(new FingerprintPromoUseCase(), (AccessibilityTutorialChecker)this.storageProvider.get(),
            new DispatchingHelper(9), SaleScreenLauncher.INSTANCE, new SplitClassLoaderInstaller(4),
            (FilesWhatsNewUseCase)this.accountSessionProvider.get(), this.stateProvider.get(),
            AppConfigs.lazyOf(this.appContext), (AccessibilityStateTracker)this.vaultProvider.get(),
            (DrawOverlaysFacadeHolder)this.sessionProvider.get(), (PermissionsHolder)this.resourceProvider.get(),
            (TaskCallbackAdapter)this.schedulerProvider.get(), (ManagersHolder)this.notifierProvider.get(),
            new SplitClassLoaderInstaller(9), (BillingTutorialController)this.licenseProvider.get(),
            new SplitClassLoaderInstaller(6));

        // Besides the injected values, each call creates a fresh FingerprintPromoUseCase, a
        // DispatchingHelper(9) and three SplitClassLoaderInstaller objects (4, 9 and 6), while
        // SaleScreenLauncher.INSTANCE is the one object shared between calls.
        return result;
    }
}
