/*
 * Kotlin callback with no arguments whose kind picks one action on a sign-in component. The
 * actions are: report an event and emit a wizard result; add or remove the dismiss controller as a
 * back-handler step; switch dismissability on or off; track a screen event; or build the
 * component's store from its initial state. Every branch returns Unit except the default, which
 * returns the new store.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.sso.signin.component.DefaultMykSsoSignInComponent;
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SignInCallback implements Function0 {
    public final int kind;
    public final DefaultMykSsoSignInComponent component;

    @Override
    public final Object invoke() {
        // kind is fixed at construction, so each instance always does the same action.
        switch (kind) {
            case 0:
                // The event is reported before the SignedIn result is sent out.
                component.eventReporter.report(SignInEvent.SIGNED_IN, new EventParamsBuilder(10));
                component.dispatchOutput(new WizardOutput(MykNavWizardResult.SignedIn));
                return Unit.INSTANCE;
            case 1:
                // Checking first keeps the controller registered as a back-handler step at most
                // once.
                if (!component.componentContext.getBackHandler().hasStep(component.dismissController)) {
                    component.componentContext.getBackHandler().addStep(component.dismissController);
                }
                return Unit.INSTANCE;
            case 2:
                component.dismissController.setDismissable(true);
                return Unit.INSTANCE;
            case 3:
                component.dismissController.setDismissable(false);
                return Unit.INSTANCE;
            case 4:
                // Removes the step only if present, so calling this twice is harmless.
                if (component.componentContext.getBackHandler().hasStep(component.dismissController)) {
                    component.componentContext.getBackHandler().removeStep(component.dismissController);
                }
                return Unit.INSTANCE;
            case 5:
                component.screenTracker.track(SignInScreenEvent.SCREEN_SHOWN, new EventParamsBuilder(15));
                return Unit.INSTANCE;
            case 6:
                int logLevel = SignInLogger.logLevel;
                AppLog.d("onDismissRequested error dialog");
                component.eventReporter.report(SignInEvent.ERROR_DISMISSED, new EventParamsBuilder(12));
                return Unit.INSTANCE;
            case 7:
                component.eventReporter.report(SignInEvent.ERROR_ACTION, new EventParamsBuilder(13));
                return Unit.INSTANCE;
            case 8:
                // Same outcome as kind 0, but the event reported is SignInScreenEvent.SIGNED_IN.
                component.eventReporter.report(SignInScreenEvent.SIGNED_IN, new EventParamsBuilder(14));
                component.dispatchOutput(new WizardOutput(MykNavWizardResult.SignedIn));
                return Unit.INSTANCE;
            case 9:
                // Sends SignedInWithLicense without reporting any event.
                component.dispatchOutput(new WizardOutput(MykNavWizardResult.SignedInWithLicense));
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 to 9 lands here. It creates a store from the initial
                // state, casts it to RemoteBinder, and returns it instead of Unit.
                RemoteBinder store = (RemoteBinder) component.storeFactory.invoke(component.initialState);
                return store;
        }
    }

    public SignInCallback(DefaultMykSsoSignInComponent component, int k) {
        this.kind = k;
        this.component = component;
    }
}
