/*
 * Stack-change callback used with MykRootComponent. It checks that the new and old stacks are
 * non-null lists, then passes the stored wizard result to the navigator's resultConsumer, with the
 * same steps for every kind.
 */
package unnamed;

import com.dorrarex.passwordmanager.platform.myk.component.MykRootComponent;
import com.dorrarex.platform.components.myk.auth.models.MykNavWizardResult;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class StackChangeListener implements Function2 {
    public final int kind;
    public final MykRootComponent navigator;
    public final MykNavWizardResult result;

    public StackChangeListener(MykRootComponent navigator, MykNavWizardResult result, int i) {
        this.kind = i;
        this.navigator = navigator;
        this.result = result;
    }

    @Override
    public final Object invoke(Object newStack, Object oldStack) {
        switch (this.kind) {
            case 0: {
                List list = (List) newStack;
                // The null check runs first, so a null stack throws and no result is delivered.
                PathBuilderUtils.checkNonNullLists(list, "newStack", (List) oldStack, "oldStack");
                this.navigator.resultConsumer.invoke(this.result);
                // Function2 needs an Object result, so Unit is returned.
                return Unit.INSTANCE;
            }
            default: {
                List list2 = (List) newStack;
                PathBuilderUtils.checkNonNullLists(list2, "newStack", (List) oldStack, "oldStack");
                this.navigator.resultConsumer.invoke(this.result);
                return Unit.INSTANCE;
            }
        }
    }
}
