package unnamed;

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
        // navigates the main stack instead.
        switch (index) {
            case 0: {
                int tag = DefaultAutoLoginComponent.TAG;
                Logger2.log("onDismissRequested error dialog");
                component.dialogNavigation.dispatch(NavigationTransforms.dialogTransform, new NavigationCallback(11));
                return Unit.INSTANCE;
            }
            default: {
                component.navigation.navigate(NavigationTransforms.stackTransform, new NavigationCallback(12));
                return Unit.INSTANCE;
            }
        }
    }
}
