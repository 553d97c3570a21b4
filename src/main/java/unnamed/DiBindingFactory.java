/*
 * One Function1 class stands in for many dependency-injection provider lambdas. Each instance
 * carries an index, and invoke forwards the DI context it receives to the matching provide method
 * of a connection module. Indices 0 to 5 go to the auth module, 9 and 10 to the decoder module,
 * and the remaining cases to the general module. The index is fixed per instance, so each binding
 * needs its own instance.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.clipboard.di.ComponentsMykClipboardDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.decoder.di.ComponentsMykDecoderDiConnectionModule;
import com.dorrarex.platform.components.myk.auth.di.ComponentsMykAuthDiConnectionModule;
import com.dorrarex.platform.components.myk.di.ComponentsMykDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DirectDI;
import org.kodein.di.bindings.NoArgBindingDI;

public final class DiBindingFactory implements Function1 {

    /**
     * Selects which provide method invoke calls; it never changes after construction.
     */
    public final int index;

    public DiBindingFactory(int i) {
        this.index = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The argument type depends on the case: cases 0 to 5 and 12 cast it to DirectDI, every
        // other case casts it to NoArgBindingDI, and passing the wrong kind throws
        // ClassCastException.
        switch (index) {
            case 0:
                return ComponentsMykAuthDiConnectionModule.provideDialogsService((DirectDI) obj);
            case 1:
                return ComponentsMykAuthDiConnectionModule.provideAuthDependencies((DirectDI) obj);
            case 2:
                return ComponentsMykAuthDiConnectionModule.provideDialogsRouter((DirectDI) obj);
            case 3:
                return ComponentsMykAuthDiConnectionModule.provideMykActivationController((DirectDI) obj);
            case 4:
                return ComponentsMykAuthDiConnectionModule.provideDialogsComponent((DirectDI) obj);
            case 5:
                return ComponentsMykAuthDiConnectionModule.provideAutoLoginDependency((DirectDI) obj);
            // Indices 6, 7 and 8 have no case of their own and go to the default provider.
            case 9:
                return ComponentsMykDecoderDiConnectionModule.provideDecoder((NoArgBindingDI) obj);
            case 10:
                return ComponentsMykDecoderDiConnectionModule.provideDecoderService((NoArgBindingDI) obj);
            case 11:
                return ComponentsMykDiConnectionModule.provideMobileInfoProvider((NoArgBindingDI) obj);
            case 12:
                return ComponentsMykDiConnectionModule.provideSupportDomainService((DirectDI) obj);
            case 13:
                return ComponentsMykDiConnectionModule.provideAuthLicenseSource((NoArgBindingDI) obj);
            case 14:
                return ComponentsMykDiConnectionModule.provideLicenseInteropDomainService((NoArgBindingDI) obj);
            case 15:
                return ComponentsMykDiConnectionModule.provideMykService((NoArgBindingDI) obj);
            case 16:
                return ComponentsMykDiConnectionModule.provideMykRepository((NoArgBindingDI) obj);
            case 17:
                return ComponentsMykDiConnectionModule.provideLocaleDomainService((NoArgBindingDI) obj);
            case 18:
                return ComponentsMykDiConnectionModule.provideSettingsRepository((NoArgBindingDI) obj);
            case 19:
                return ComponentsMykDiConnectionModule.provideRegionRepository((NoArgBindingDI) obj);
            case 20:
                return ComponentsMykDiConnectionModule.provideSessionRepository((NoArgBindingDI) obj);
            case 21:
                return ComponentsMykDiConnectionModule.provideAccountInfoRepository((NoArgBindingDI) obj);
            case 22:
                return ComponentsMykDiConnectionModule.provideConnectRepository((NoArgBindingDI) obj);
            case 23:
                return ComponentsMykDiConnectionModule.provideDisTokenRepository((NoArgBindingDI) obj);
            case 24:
                return ComponentsMykDiConnectionModule.provideXmppRepository((NoArgBindingDI) obj);
            case 25:
                return ComponentsMykDiConnectionModule.providePortalAuthTokenRepository((NoArgBindingDI) obj);
            case 26:
                return ComponentsMykDiConnectionModule.provideLicenseRepository((NoArgBindingDI) obj);
            case 27:
                return ComponentsMykDiConnectionModule.provideLicenseDomainService((NoArgBindingDI) obj);
            case 28:
                return ComponentsMykDiConnectionModule.provideAuthDomainService((NoArgBindingDI) obj);
            // Every index without a case ends here, including 6 to 8, 29 and above, and negatives,
            // so such an index still returns an account-info domain service instead of throwing.
            default:
                return ComponentsMykDiConnectionModule.provideAccountInfoDomainService((NoArgBindingDI) obj);
        }
    }
}
