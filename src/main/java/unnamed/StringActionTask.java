/*
 * Calls the stored Function1 with the stored string and returns Unit; both kind branches do the
 * same.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class StringActionTask implements Function0 {
    public final int kind;
    public final Function1 action;
    public final String path;

    /**
     * Argument order is kind, string, function, and the string is the value that action receives.
     */
    public StringActionTask(int kind, String str, Function1 function) {
        this.kind = kind;
        this.action = function;
        this.path = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke(this.path);
                return Unit.INSTANCE;
            default:
                this.action.invoke(this.path);
                return Unit.INSTANCE;
        }
    }
}
