/*
 * A shared Emitter that discards every emitted value and immediately returns Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;

public final class EmptyCollector implements Emitter {
    public static final EmptyCollector INSTANCE = new EmptyCollector();

    @Override // unnamed.Emitter
    public final Object emit(Object obj, Continuation2 continuation2) {
        return Unit.INSTANCE;
    }
}
