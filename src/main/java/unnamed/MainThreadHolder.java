/*
 * Holds one shared Scheduler2, created when the class loads, around a Handler on the main Looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final Scheduler2 mainExecutor = new Scheduler2(new Handler(Looper.getMainLooper()));
}
