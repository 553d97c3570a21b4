/*
 * Wraps a Kotlin Function0 together with an int index; invoking the wrapper runs the wrapped
 * function, discards its return value and hands back Unit instead.
 */
package unnamed;


import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Being a Function0 itself, an instance can be passed wherever a no-argument Kotlin function is
 * expected.
 */
public final class IndexedFunction0 implements Function0 {
    public final Function0 function;
    public final int index;

    /**
     * The function is stored as given; if it is null, invoke throws a NullPointerException
     * whatever the index.
     */
    public IndexedFunction0(Function0 function0, int i) {
        this.index = i;
        this.function = function0;
    }

    @Override
    public final Object invoke() {
        // Every index, including unknown ones, invokes the function once and returns Unit.
        switch (this.index) {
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
            case 6:
                this.function.invoke();
                return Unit.INSTANCE;
            case 7:
                this.function.invoke();
                return Unit.INSTANCE;
            case 8:
                this.function.invoke();
                return Unit.INSTANCE;
            case 9:
                this.function.invoke();
                return Unit.INSTANCE;
            default:
                this.function.invoke();
                return Unit.INSTANCE;
        }
    }
}
