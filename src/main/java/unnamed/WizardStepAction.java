/*
 * Zero-argument action on the sign-up component; the step number given at construction picks the
 * branch, and every branch returns Unit. Steps 0 and 7 dispatch a dialog event, then report a
 * result through onFinish. Any step outside 0 to 7 reports SignedInWithLicense with no dialog
 * event. Steps 1 and 4 register and unregister the back handler, 2 and 3 enable and disable it,
 * and 5 and 6 dispatch dismissal events.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signup.component.DefaultMykSsoSignUpComponent;
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class WizardStepAction implements Function0 {
    public final int step;
    public final DefaultMykSsoSignUpComponent presenter;

    public WizardStepAction(DefaultMykSsoSignUpComponent component, int step) {
        this.step = step;
        this.presenter = component;
    }

    @Override
    public final Object invoke() {
        int step = this.step;
        DefaultMykSsoSignUpComponent component = this.presenter;
        switch (step) {
            case 0:
                component.dialogNavigation.dispatch(SignUpDialogEvent.signedIn, new DiffLambda(25));
                component.onFinish.invoke(new FinishWizard4(MykNavWizardResult.SignedIn));
                return Unit.INSTANCE;
            case 1: {
                NavigationContext context = component.componentContext;
                BackHandlerRegistry registry = context.getBackHandler();
                BackPressCallback callback = component.backHandler;
                // Registration is guarded by isRegistered, so running this step twice adds the
                // callback only once.
                if (!registry.isRegistered(callback)) {
                    context.getBackHandler().register(callback);
                }
                return Unit.INSTANCE;
            }
            case 2:
                // Changes only the enabled flag; whether the callback is registered stays as it
                // was.
                component.backHandler.setEnabled(true);
                return Unit.INSTANCE;
            case 3:
                component.backHandler.setEnabled(false);
                return Unit.INSTANCE;
            case 4: {
                NavigationContext context = component.componentContext;
                BackHandlerRegistry registry = context.getBackHandler();
                BackPressCallback callback = component.backHandler;
                // Unregistering is skipped when the callback is absent, so this step is harmless
                // without a prior step 1.
                if (registry.isRegistered(callback)) {
                    context.getBackHandler().unregister(callback);
                }
                return Unit.INSTANCE;
            }
            case 5:
                component.dialogNavigation.dispatch(SignUpDialogEvent.dismissed, new DiffLambda(27));
                return Unit.INSTANCE;
            case 6:
                int i = SsoSignUpComponentKeys.initialIndex;
                Logger2.log("onDismissRequested error dialog");
                component.dialogNavigation.dispatch(SignUpDialogEvent.errorDismissed, new DiffLambda(29));
                return Unit.INSTANCE;
            case 7:
                // Same shape as step 0, but with the no-licenses event and result.
                component.dialogNavigation.dispatch(SignUpDialogEvent.signedInNoLicenses, new NavigationStackObserver(0));
                component.onFinish.invoke(new FinishWizard4(MykNavWizardResult.SignedInNoLicenses));
                return Unit.INSTANCE;
            default:
                component.onFinish.invoke(new FinishWizard4(MykNavWizardResult.SignedInWithLicense));
                return Unit.INSTANCE;
        }
    }
}
