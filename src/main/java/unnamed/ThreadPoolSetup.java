package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

/** Makes a pool's threads daemons, so idle pools never keep the process alive. */
public final class ThreadPoolSetup {
    private ThreadPoolSetup() {
    }

    public static void configure(ThreadPoolExecutor executor) {
        executor.setThreadFactory(runnable -> {
            Thread thread = new Thread(runnable);
            thread.setDaemon(true);
            return thread;
        });
    }
}
