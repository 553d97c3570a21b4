/*
 * Zero-argument callbacks for a DefaultSecretCodeComponent, each returning Unit. Indexes 0 and 6
 * navigate the dialog stack and then finish the wizard as SignedIn. Index 5 only navigates the
 * dialogs, and any index above 6 finishes as SignedInWithLicense. Indexes 1 to 4 manage the
 * component's binder: they register it with the back handler, enable or disable it, or report a
 * step change for it.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.secretcode.component.DefaultSecretCodeComponent;
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Callbacks of the secret code component; the index selects the action.
public final class SecretCodeAction implements Function0 {
    public final int index;
    public final DefaultSecretCodeComponent component;

    public SecretCodeAction(DefaultSecretCodeComponent component, int i) {
        this.index = i;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        WizardStepCallback backHandler;
        switch (index) {
            case 0:
                // Navigation is issued before finishCallback, so the dialog change precedes
                // delivery of the wizard result.
                component.dialogNavigation.navigate(DispatchFunction2.variant15, new NavigationStackObserver(13));
                component.finishCallback.invoke(new FinishWizard(MykNavWizardResult.SignedIn));
                return Unit.INSTANCE;
            case 1: {
                ComponentContext componentContext = component.componentContext;
                backHandler = componentContext.getBackHandler();
                StepBinder binderTmp = component.binder;

                // Adding only when the binder is absent keeps it registered at most once, however
                // often index 1 runs.
                if (!backHandler.contains(binderTmp)) {
                    componentContext.getBackHandler().add(binderTmp);
                }
                return Unit.INSTANCE;
            }
            case 2:
                component.binder.setEnabled(true);
                return Unit.INSTANCE;
            case 3:
                component.binder.setEnabled(false);
                return Unit.INSTANCE;
            case 4: {
                ComponentContext componentContext2 = component.componentContext;
                backHandler = componentContext2.getBackHandler();
                StepBinder binderTmp = component.binder;

                // A step change is reported only for a binder that is already registered;
                // otherwise nothing happens.
                if (backHandler.contains(binderTmp)) {
                    componentContext2.getBackHandler().onStepChanged(binderTmp);
                }
                return Unit.INSTANCE;
            }
            case 5:
                int stableValue = DefaultSecretCodeComponent.stable;
                Logger2.log("onDismissRequested error dialog");
                // Unlike indexes 0 and 6, index 5 does not call finishCallback, so the wizard
                // keeps running.
                component.dialogNavigation.navigate(DispatchFunction2.variant17, new NavigationStackObserver(15));
                return Unit.INSTANCE;
            case 6:
                component.dialogNavigation.navigate(DispatchFunction2.variant18, new NavigationStackObserver(16));
                component.finishCallback.invoke(new FinishWizard(MykNavWizardResult.SignedIn));
                return Unit.INSTANCE;
            default:
                // Any index above 6 finishes with SignedInWithLicense instead of SignedIn.
                component.finishCallback.invoke(new FinishWizard(MykNavWizardResult.SignedInWithLicense));
                return Unit.INSTANCE;
        }
    }
}
