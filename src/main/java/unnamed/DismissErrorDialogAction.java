package unnamed;

import com.arkivanov.decompose.router.slot.SlotNavigatorExtKt;
import com.arkivanov.decompose.router.stack.StackNavigatorExtKt;
import com.dorrarex.platform.components.myk.auth.main.autologin.component.DefaultAutoLoginComponent;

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
        // Case 0 logs and dismisses the error dialog through dialogNavigation. Any other index
        // navigates the main stack instead. Both are Decompose's own navigations (its dismiss and
        // pop, R8 had inlined their transforms and callbacks): called as such.
        switch (index) {
            case 0: {
                Logger.INSTANCE.log("onDismissRequested error dialog");
                SlotNavigatorExtKt.dismiss(component.dialogNavigation, isSuccess -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                StackNavigatorExtKt.pop(component.navigation, isSuccess -> Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
