/*
 * Runnable that carries a target object and a long argument and, when run, hands the argument to
 * one of four callback methods picked by kind. The two typed constructors fix kind at 2 for a
 * TimeoutCallback and 1 for a TimeoutListener. The general constructor accepts any kind, which
 * lets kind 0 reach Requestable.request and every other value reach zzd.zzf.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzd;

public final class DispatchRunnable7 implements Runnable {
   public final int kind;
   public final Object target;
   public final long argument;

   public DispatchRunnable7(long argument, TimeoutCallback callback) {
      this.kind = 2;
      this.argument = argument;
      this.target = callback;
   }

   public DispatchRunnable7(long argument, TimeoutListener listener) {
      this.kind = 1;
      this.argument = argument;
      this.target = listener;
   }

   public DispatchRunnable7(Object target, int kind, long argument) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
   }

   @Override
   public final void run() {
      // target must be of the type that matches kind, or the cast throws ClassCastException at run
      // time; only the typed constructors guarantee the match, for kinds 1 and 2.
      switch (this.kind) {
         case 0:
            ((Requestable)this.target).request(this.argument);
            break;
         case 1:
            ((TimeoutListener)this.target).onTimeout(this.argument);
            break;
         case 2:
            ((TimeoutCallback)this.target).onTimeout(this.argument);
            break;
         default:
            ((zzd)this.target).zzf(this.argument);
      }

   }
}
