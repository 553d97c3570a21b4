/*
 * FallbackFuture variant whose recovery step is a synchronous Guava Function applied to the
 * failure, with that result set directly on this future.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class FunctionTransformFuture extends FallbackFuture {
    @Override
    public final Object applyFunction(Throwable obj, Object obj2) {
        return ((Function) obj2).apply(obj);
    }

    @Override
    public final void setResult(Object obj) {
        set(obj);
    }

    public FunctionTransformFuture(ListenableFuture listenableFuture, Class cls, Object obj) {
        super(listenableFuture, cls, obj);
    }
}
