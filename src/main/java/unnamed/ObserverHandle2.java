/*
 * Declares disposal, read access to a Disposable delegate and a Function0 dispose action, and
 * setting a LambdaObserver.
 */
package unnamed;

import io.reactivex.internal.observers.LambdaObserver;

import kotlin.jvm.functions.Function0;

public interface ObserverHandle2 {
   void dispose();

   Disposable getDelegate();

   Function0 getOnDispose();

   void setObserver(LambdaObserver observer);
}
