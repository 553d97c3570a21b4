package unnamed;

import com.dorrarex.passwordmanager.bl.LicenseManager;
import com.dorrarex.passwordmanager.ucp.UcpClient;

/**
 * Builds NavAccountFragment's UcpLicenseSync view model from its three bindings, in the order of
 * its constructor; a new instance on every get(). The kind is the factory's id in the fragment's
 * graph and picks nothing here.
 */
public final class UcpLicenseSyncFactory implements Provider3 {
    public final Provider3 ucpClientProvider;
    public final Provider3 licenseManagerProvider;
    public final Provider3 billingCheckerProvider;
    public final int kind;

    public UcpLicenseSyncFactory(Provider3 ucpClientProvider, Provider3 licenseManagerProvider,
                                 Provider3 billingCheckerProvider, int kind) {
        this.ucpClientProvider = ucpClientProvider;
        this.licenseManagerProvider = licenseManagerProvider;
        this.billingCheckerProvider = billingCheckerProvider;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new UcpLicenseSync((UcpClient) ucpClientProvider.get(), (LicenseManager) licenseManagerProvider.get(),
                (BillingChecker) billingCheckerProvider.get());
    }
}
