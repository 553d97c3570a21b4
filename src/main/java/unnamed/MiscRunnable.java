package unnamed;

import com.google.android.gms.internal.measurement.zzkm;

import java.util.ArrayList;
import java.util.concurrent.ScheduledThreadPoolExecutor;

/**
 * Runs one of several small actions, picked by id. Ids 0 to 2 do nothing. Id 3 tidies the
 * scheduler registry, and id 4 sets a flag.
 */
public final class MiscRunnable implements Runnable {

    public MiscRunnable(int id) {
        this.id = id;
    }

    private final void doNothing() {}

    private final void ignore() {}

    private final void skip() {}

    @Override
    public final void run() {
        switch(id) {
            case 0:
                // Empty
                break;
            case 1:
                // Empty
                break;
            case 2:
                // Empty
                break;
            case 3:
                // iterate over a copy so entries can be removed from the registry
                for (ScheduledThreadPoolExecutor schedulerExecutor : new ArrayList<ScheduledThreadPoolExecutor>(SchedulerRegistry.executors.keySet())) {

                    // Shut-down executors are removed from the registry. Live ones purge cancelled
                    // tasks from their work queues.
                    if (schedulerExecutor.isShutdown()) {
                        SchedulerRegistry.executors.remove(schedulerExecutor);
                    } else {
                        schedulerExecutor.purge();
                    }
                }
                break;
            case 4:
                ClickDispatcher4.canClick = true;
                return;
            case 5:
                zzkm.zzc();
                return;
            case 6:
                zzkm.zzc();
                return;
            default:
                zzkm.zzc();
                return;
        }
    }

    /**
     * Ids 5, 6, 7 and any higher id all run the same call. These are still separate instances.
     */
    public static final MiscRunnable PRIMARY_TASK = new MiscRunnable(5);
    public static final MiscRunnable SECONDARY_TASK = new MiscRunnable(6);
    public static final MiscRunnable TERTIARY_TASK = new MiscRunnable(7);
    public final int id;

    @Override
    public String toString() {
        // Only id 0 has its own name. Other ids use the default Object text.
        switch(this.id) {
            case 0:
                return "EmptyRunnable";
            default:
                return super.toString();
        }
    }

}
