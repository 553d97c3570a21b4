/*
 * Callable that, on call, passes the held DefaultHeartBeatController to one of two static
 * DefaultHeartBeatController methods and returns its result; kind 0 selects the first, any other
 * value the second.
 */
package unnamed;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.util.concurrent.Callable;

public final class HeartBeatCallable implements Callable {
   public final int kind;
   public final DefaultHeartBeatController controller;

   public HeartBeatCallable(DefaultHeartBeatController controller, int kind) {
      this.kind = kind;
      this.controller = controller;
   }

   @Override
   public final Object call() {
      switch (this.kind) {
         case 0:
            return DefaultHeartBeatController.難經本義(this.controller);
         default:
            return DefaultHeartBeatController.ᐟ(this.controller);
      }
   }
}
