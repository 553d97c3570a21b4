package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeFunctionWrapper implements Function0 {
    public final int variant;
    public final Function0 content;

    public ComposeFunctionWrapper(Function0 content, int variant) {
        this.variant = variant;
        this.content = content;
    }

    @Override
    public final Object invoke() {
        // R8's merged library variants are dropped; every variant runs the wrapped function.
        switch (variant) {
            default:
                // all other variants just run the wrapped function
                content.invoke();
                // Returned as the result of the wrapped no-argument function.
                return Unit.INSTANCE;
        }
    }
}
