/*
 * Keeps one Scheduler, the Android main-thread scheduler, which is looked up once when the class
 * initializes and then returned by getScheduler.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.internal.util.ExceptionHelper;

public abstract class SchedulerHolder {
   public static final Scheduler scheduler;

   public static Scheduler getScheduler() {
      Scheduler current = scheduler;
      if (current == null) {
         throw new NullPointerException("scheduler == null");
      } else {
         return current;
      }
   }

   static {
      Scheduler initial;
      try {
         initial = AndroidSchedulers.mainThread();
         if (initial == null) {
            throw new NullPointerException("Scheduler Callable returned null");
         }
      } catch (Throwable e) {
         // Any failure, including the null check above, goes through wrapOrThrow and is thrown, so
         // class initialization fails and the class cannot be used.
         throw ExceptionHelper.wrapOrThrow(e);
      }

      scheduler = initial;
   }
}
