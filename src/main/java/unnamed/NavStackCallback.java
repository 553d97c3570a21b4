/*
 * Kotlin two-argument callback over the new and old navigation stacks. Every kind does the same
 * thing: both lists are checked for null and the component's wizardResultCallback receives
 * NotSignedIn.
 */
package unnamed;

import com.dorrarex.passwordmanager.platform.myk.component.MykRootComponent;
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class NavStackCallback implements Function2 {
    public final int kind;
    public final MykRootComponent component;

    public NavStackCallback(MykRootComponent mykRootComponent, int i) {
        this.kind = i;
        this.component = mykRootComponent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // Both arguments must be Lists. A null list fails here, before the callback runs.
                PathBuilderUtils.checkNonNullLists((List) obj, "newStack", (List) obj2, "oldStack");
                this.component.wizardResultCallback.invoke(MykNavWizardResult.NotSignedIn);
                // The return value carries no data; Unit is returned to satisfy Function2.
                return Unit.INSTANCE;
            default:
                PathBuilderUtils.checkNonNullLists((List) obj, "newStack", (List) obj2, "oldStack");
                this.component.wizardResultCallback.invoke(MykNavWizardResult.NotSignedIn);
                return Unit.INSTANCE;
        }
    }
}
