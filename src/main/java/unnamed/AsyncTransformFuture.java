/*
 * Applies an AsyncFunction to an input and makes the future it returns the source of this future's
 * outcome. The constructor hands the source future and function to the superclass. 難經本義 casts,
 * applies and null-checks the function's result and rethrows any failure unchanged. יִ then passes
 * a produced future to setFuture.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

public final class AsyncTransformFuture extends AbstractTransformFuture {
   public AsyncTransformFuture(ListenableFuture future, Object function) {
      super(future, function);
   }

   @Override
   public final Object 難經本義(Object function, Object input) {
      try {
         AsyncFunction asyncFunction = (AsyncFunction)function;
         ListenableFuture result = asyncFunction.apply(input);
         // A null result throws NullPointerException whose message includes the function's
         // toString, so returning no future is reported at once.
         Preconditions.checkNotNull(
            result,
            "AsyncFunction.apply returned null instead of a Future. Did you mean to return immediateFuture(null)? %s",
            asyncFunction
         );
         return result;
      } catch (Throwable thrown) {
         // Failures from the cast, from apply or from the null check leave as the same throwable,
         // not wrapped in another exception.
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public final void יִ(Object input) {
      // Input that is not a ListenableFuture fails here with ClassCastException.
      this.setFuture((ListenableFuture)input);
   }

   // Rethrows any throwable, including checked ones, without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so nothing is checked at runtime and the original throwable
      // itself is thrown.
      throw (T)thrown;
   }
}
