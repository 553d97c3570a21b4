/*
 * A collector that forwards each emitted value, with the continuation, to an EmitHandler. It
 * passes the coroutine suspension marker through unchanged and returns Unit for any other handler
 * result.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateFlowCollector implements ValueCollector {
    public final EmitHandler handler;

    public StateFlowCollector(EmitHandler handler) {
        this.handler = handler;
    }

    @Override
    public final Object emit(Object value, SuspendContinuation continuation) {
        Object result = handler.handle(continuation, value);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
