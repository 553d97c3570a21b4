/*
 * Builds a new BannersRepository each time get() is called, using eleven injected ActionCallback3
 * providers. The constructor only stores the providers and fetches nothing. Each repository
 * therefore gets whatever the providers return at the moment get() runs.
 */
package unnamed;

import com.dorrarex.passwordmanager.security.data.InsecureDataRepositoryImpl;
import com.dorrarex.passwordmanager.ucp.UcpClient;

public final class BannersRepositoryProvider implements ActionCallback3 {
    /**
     * The cast in get() fixes what each field must supply, whatever the field is called. For
     * example, recordsProvider must yield a FeatureFlagManager and preferencesProvider a
     * FingerprintAvailability.
     */
    public final ActionCallback3 visibilityControllerProvider;
    public final ActionCallback3 bannerSourceProvider;
    public final ActionCallback3 bannerPolicyProvider;
    public final ActionCallback3 scheduleProvider;
    public final ActionCallback3 eventTrackerProvider;
    public final ActionCallback3 historyProvider;
    public final ActionCallback3 preferencesProvider;
    public final ActionCallback3 insecureDataProvider;
    public final ActionCallback3 accessibilityProvider;
    public final ActionCallback3 recordsProvider;
    public final ActionCallback3 ucpClientProvider;

    /**
     * Argument order differs from field order: the second goes to records, the fifth to the UCP
     * client and the ninth to preferences. Since every parameter is only an ActionCallback3, a swap
     * shows up only as a ClassCastException in get().
     */
    public BannersRepositoryProvider(ActionCallback3 actionCallback3, ActionCallback3 actionCallback32, ActionCallback3 actionCallback33, ActionCallback3 actionCallback34, ActionCallback3 ucpClientProvider, ActionCallback3 actionCallback36, ActionCallback3 sharedProvider, ActionCallback3 delegateProvider, ActionCallback3 sharedProvider2, ActionCallback3 actionCallback310, ActionCallback3 actionCallback311) {
        this.bannerSourceProvider = actionCallback3;
        this.recordsProvider = actionCallback32;
        this.insecureDataProvider = actionCallback33;
        this.bannerPolicyProvider = actionCallback34;
        this.ucpClientProvider = ucpClientProvider;
        this.visibilityControllerProvider = actionCallback36;
        this.scheduleProvider = sharedProvider;
        this.historyProvider = delegateProvider;
        this.preferencesProvider = sharedProvider2;
        this.accessibilityProvider = actionCallback310;
        this.eventTrackerProvider = actionCallback311;
    }

    @Override
    public final Object get() {
        // Every call creates a separate repository and calls each provider's get() exactly once.
        // Java evaluates the arguments left to right in constructor-argument order, so a provider
        // that throws stops construction before the later providers are called.
        return new BannersRepository((FcmChoiceController) this.bannerSourceProvider.get(), (FeatureFlagManager) this.recordsProvider.get(), (InsecureDataRepositoryImpl) this.insecureDataProvider.get(), (DataUpdatesProvider) this.bannerPolicyProvider.get(), (UcpClient) this.ucpClientProvider.get(), (BannerVisibilityController) this.visibilityControllerProvider.get(), (AutoStartPromptHolder) this.scheduleProvider.get(), (BannerSyncInitializer) this.historyProvider.get(), (FingerprintAvailability) this.preferencesProvider.get(), (AccessibilityStateObserver) this.accessibilityProvider.get(), (ActionsStateHolder) this.eventTrackerProvider.get());
    }
}
