/*
 * Wraps a no-argument function so that invoking the wrapper runs it and returns Unit, whatever the
 * wrapped function returned. The kind chosen at construction selects a switch branch. Each listed
 * branch calls the wrapped function, while kinds with no branch run nothing and just return Unit.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class Function0Adapter implements Function0 {
    /**
     * May be null only for kind 27. Every other listed kind calls it without a check and would
     * throw NullPointerException.
     */
    public final Function0 function;
    /**
     * Kinds with a branch are 0 to 5, 8 to 24, 27 and 28.
     */
    public final int kind;


    public Function0Adapter(Function0 function0, int i) {
        this.kind = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        // R8's merged library cases (kinds 6, 7, 25, 26 and the default: Compose bottom sheet, drawer
        // and progress indicator, navigation controller lambdas) are dropped.
        switch (this.kind) {
            // Cases 0 to 5, 8 to 24 and 28 all do the same thing: call the function, drop its
            // result and return Unit.
            case 0:
                this.function.invoke();
                return Unit.INSTANCE;
            case 1:
                this.function.invoke();
                return Unit.INSTANCE;
            case 2:
                this.function.invoke();
                return Unit.INSTANCE;
            case 3:
                this.function.invoke();
                return Unit.INSTANCE;
            case 4:
                this.function.invoke();
                return Unit.INSTANCE;
            case 5:
                this.function.invoke();
                return Unit.INSTANCE;
            case 8:
                this.function.invoke();
                return Unit.INSTANCE;
            case 9:
                this.function.invoke();
                return Unit.INSTANCE;
            case 10:
                this.function.invoke();
                return Unit.INSTANCE;
            case 11:
                this.function.invoke();
                return Unit.INSTANCE;
            case 12:
                this.function.invoke();
                return Unit.INSTANCE;
            case 13:
                this.function.invoke();
                return Unit.INSTANCE;
            case 14:
                this.function.invoke();
                return Unit.INSTANCE;
            case 15:
                this.function.invoke();
                return Unit.INSTANCE;
            case 16:
                this.function.invoke();
                return Unit.INSTANCE;
            case 17:
                this.function.invoke();
                return Unit.INSTANCE;
            case 18:
                this.function.invoke();
                return Unit.INSTANCE;
            case 19:
                this.function.invoke();
                return Unit.INSTANCE;
            case 20:
                this.function.invoke();
                return Unit.INSTANCE;
            case 21:
                this.function.invoke();
                return Unit.INSTANCE;
            case 22:
                this.function.invoke();
                return Unit.INSTANCE;
            case 23:
                this.function.invoke();
                return Unit.INSTANCE;
            case 24:
                this.function.invoke();
                return Unit.INSTANCE;
            case 27:
                // Only kind 27 tolerates a null function; with null it returns Unit without doing
                // anything.
                Function0 function0 = this.function;
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                this.function.invoke();
                return Unit.INSTANCE;
        }
        // Kinds 6, 7, 25, 26 and any other value without a case end here, so for them the wrapped
        // function is never called.
        return Unit.INSTANCE;
    }
}
