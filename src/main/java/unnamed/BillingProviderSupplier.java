/*
 * Supplies one of two values for a BillingCheckerImpl, picked by kind: kind 0 returns the services
 * provider and any other kind returns the billing provider. The billing branch reads the owner's
 * servicesProvider value, so its result follows whatever that value holds when invoke runs.
 */
package unnamed;

import com.dorrarex.components.region.CountryCodeUtils;
import com.dorrarex.passwordmanager.billing.BillingCheckerImpl;
import com.dorrarex.passwordmanager.billing.BillingProvider;
import com.dorrarex.passwordmanager.domain.device.models.ServicesProvider;

import kotlin.jvm.functions.Function0;

public final class BillingProviderSupplier implements Function0 {
    public final int kind;
    public final BillingCheckerImpl owner;

    public BillingProviderSupplier(BillingCheckerImpl billingCheckerImpl, int i) {
        this.kind = i;
        this.owner = billingCheckerImpl;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                BillingCheckerImpl billingCheckerImpl = this.owner;
                // With detection off in the app config the resolver is never asked and GOOGLE is
                // assumed.
                if (!billingCheckerImpl.propertiesAppConfig.servicesProviderDetectionEnabled) {
                    return ServicesProvider.GOOGLE;
                }
                return ((ServicesProviderResolver) billingCheckerImpl.servicesProviderInteractor).resolveServicesProvider();
            default:
                BillingCheckerImpl billingCheckerImpl2 = this.owner;
                BillingProvider billingProvider;
                // This global flag wins over everything; the services provider is not read at all
                // then.
                if (AppUtils2.useKasperskyBilling) {
                    billingProvider = BillingProvider.Kaspersky;
                } else {
                    switch ((ServicesProvider) billingCheckerImpl2.servicesProvider.getValue()) {
                        case GOOGLE:
                            // GOOGLE devices are split by region: a country that CountryCodeUtils
                            // flags gets the same provider as the fallback branch, and all others
                            // get GooglePlay.
                            billingProvider = CountryCodeUtils.INSTANCE.isNexwayRegion(billingCheckerImpl2.context)
                                    ? BillingProvider.Nexway : BillingProvider.GooglePlay;
                            break;
                        case HUAWEI:
                            billingProvider = BillingProvider.AppGallery;
                            break;
                        default:
                            billingProvider = BillingProvider.Nexway;
                            break;
                    }
                }
                return billingProvider;
        }
    }
}
