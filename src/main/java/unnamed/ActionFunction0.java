/*
 * Kotlin no-argument callback that acts on a StorageCapacityExceededEvent: type 0 runs the event's
 * seenAction, while any other type sets the event's seenFlag to true. Either way it returns Unit,
 * as a Function0 called from Kotlin expects.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction0 implements Function0 {

    /**
     * The function action type identifier.
     */
    public final int actionType;
    public final StorageCapacityExceededEvent holder;

    public ActionFunction0(final StorageCapacityExceededEvent holder,
                           final int actionType) {
        this.actionType = actionType;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (actionType) {
            case 0:
                holder.seenAction.invoke();
                break;
            default:
                ((AtomicBoolean) holder.seenFlag).set(true);
                break;
        }
        return Unit.INSTANCE;
    }
}
