/*
 * A no-argument callback bound to an auto-login component, with caseIndex choosing its action:
 * case 0 logs and dismisses the component's error dialog, and every other index pops the
 * component's navigation stack. Both paths return Unit.
 */
package unnamed;

import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent;

import com.arkivanov.decompose.router.stack.StackNavigatorExtKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DismissErrorDialogAction implements Function0<Unit> {
    public final int caseIndex;
    public final DefaultAutoLoginComponent component;

    public DismissErrorDialogAction(DefaultAutoLoginComponent component, int caseIndex) {
        this.caseIndex = caseIndex;
        this.component = component;
    }

    @Override
    public Unit invoke() {
        int index = caseIndex;
        DefaultAutoLoginComponent component = this.component;
        // Only 0 has its own case, so every other index, not just 1, takes the pop branch.
        switch (index) {
            case 0: {
                Logger.INSTANCE.debug("onDismissRequested error dialog");
                component.dismissErrorDialog();
                return Unit.INSTANCE;
            }
            default: {
                // Back from the stack child: the stack pops (Decompose's pop with no result
                // callback).
                StackNavigatorExtKt.pop(component.getNavigation(), result -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
