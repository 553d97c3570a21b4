/*
 * Applies a Guava Function to another future's result through TransformFuture, then completes this
 * future with the returned value.
 */
package unnamed;

import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;

public final class FutureWrapper extends TransformFuture {
    public FutureWrapper(ListenableFuture listenableFuture, Object obj) {
        super(listenableFuture, obj);
    }

    @Override
    public final void setResult(Object obj) {
        set(obj);
    }

    @Override
    public final Object doTransform(Object obj, Object obj2) {
        // obj must be a Function and obj2 is its input.
        return ((Function) obj).apply(obj2);
    }
}
