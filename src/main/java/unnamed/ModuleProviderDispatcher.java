/*
 * A single Function1 class serves as the factory for the bindings of
 * ComponentsMykAuthDiConnectionModule, and the index fixed at construction decides which provider
 * method each instance calls. The argument passed to invoke is forwarded after a cast, so the
 * dependency container must pass the receiver type that the chosen case expects.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.di.ComponentsMykAuthDiConnectionModule;

import kotlin.jvm.functions.Function1;

import org.kodein.di.DirectDI;
import org.kodein.di.bindings.NoArgBindingDI;

public final class ModuleProviderDispatcher implements Function1 {
    /**
     * Fixed per instance; it selects the branch of invoke, so one instance always builds the same
     * dependency.
     */
    public final int index;
	
	/**
	 * No range check is made here; an index outside 0 to 28 is not rejected and falls to the
	 * default branch when invoked.
	 */
	public ModuleProviderDispatcher(int index) {
        this.index = index;
    }  

    @Override
    public final Object invoke(Object provider) {
        // Each case casts provider and calls one factory method, returning its result without
        // caching, so every call builds whatever that method returns. Cases 0 to 12, 14 to 24 and
        // 26 to 28 expect a DirectDI, and a different type raises ClassCastException at the cast.
        switch (this.index) {
            case 0:
                return ComponentsMykAuthDiConnectionModule.provideMykActivationService((DirectDI)provider);
            case 1:
                return ComponentsMykAuthDiConnectionModule.provideSsoSignIn((DirectDI)provider);
            case 2:
                return ComponentsMykAuthDiConnectionModule.provideRegionDependency((DirectDI)provider);
            case 3:
                return ComponentsMykAuthDiConnectionModule.provideQrCodeRepository((DirectDI)provider);
            case 4:
                return ComponentsMykAuthDiConnectionModule.provideQrCodeHandler((DirectDI)provider);
            case 5:
                return ComponentsMykAuthDiConnectionModule.provideAuthService((DirectDI)provider);
            case 6:
                return ComponentsMykAuthDiConnectionModule.provideSignUpService((DirectDI)provider);
            case 7:
                return ComponentsMykAuthDiConnectionModule.provideCaptchaDependency((DirectDI)provider);
            case 8:
                return ComponentsMykAuthDiConnectionModule.provideAccountBasedDependency((DirectDI)provider);
            case 9:
                return ComponentsMykAuthDiConnectionModule.provideAccountBasedDomain((DirectDI)provider);
            case 10:
                return ComponentsMykAuthDiConnectionModule.provideMykMainDependency((DirectDI)provider);
            case 11:
                return ComponentsMykAuthDiConnectionModule.provideCommonDomain((DirectDI)provider);
            case 12:
                return ComponentsMykAuthDiConnectionModule.provideMykMainGateway((DirectDI)provider);
            case 13:
                // Cases 13 and 25 alone cast to NoArgBindingDI, because their factory methods take
                // that receiver instead of a DirectDI.
                return ComponentsMykAuthDiConnectionModule.provideNoArgBinding((NoArgBindingDI)provider);
            case 14:
                return ComponentsMykAuthDiConnectionModule.provideMykMainHandler((DirectDI)provider);
            case 15:
                return ComponentsMykAuthDiConnectionModule.provideSecretCodeDependency((DirectDI)provider);
            case 16:
                return ComponentsMykAuthDiConnectionModule.provideSignInDependency((DirectDI)provider);
            case 17:
                return ComponentsMykAuthDiConnectionModule.provideConnectionService((DirectDI)provider);
            case 18:
                return ComponentsMykAuthDiConnectionModule.provideAgreementDependency((DirectDI)provider);
            case 19:
                return ComponentsMykAuthDiConnectionModule.provideConnectionDependency((DirectDI)provider);
            case 20:
                return ComponentsMykAuthDiConnectionModule.provideMykAgreementState((DirectDI)provider);
            case 21:
                return ComponentsMykAuthDiConnectionModule.provideCards((DirectDI)provider);
            case 22:
                return ComponentsMykAuthDiConnectionModule.provideMykActivation((DirectDI)provider);
            case 23:
                return ComponentsMykAuthDiConnectionModule.provideMykCardView((DirectDI)provider);
            case 24:
                return ComponentsMykAuthDiConnectionModule.provideCardsUi((DirectDI)provider);
            case 25:
                // Like case 13, this case needs the NoArgBindingDI receiver; passing a DirectDI
                // here fails at the cast.
                return ComponentsMykAuthDiConnectionModule.provideCardsDependency((NoArgBindingDI)provider);
            case 26:
                return ComponentsMykAuthDiConnectionModule.provideDialogsState((DirectDI)provider);
            case 27:
                return ComponentsMykAuthDiConnectionModule.provideDialogsController((DirectDI)provider);
            case 28:
                return ComponentsMykAuthDiConnectionModule.provideDialogsBinding((DirectDI)provider);
            // Default serves index 29 and also any other unmatched value, including negative
            // numbers, so a wrong index quietly builds the dialogs handler rather than failing.
            default:
                return ComponentsMykAuthDiConnectionModule.provideDialogsHandler((DirectDI)provider);
        }
    } 

}
