/*
 * An Executor whose behaviour depends on a mode number fixed at construction. The static fields
 * give shared instances for mode 0 and modes 4 to 9.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.util.Util;

import java.util.concurrent.Executor;

/**
 * Mode 1 posts to Glide's main-thread handler and mode 3 posts to the main looper; every other mode,
 * including all the shared instances, runs inline.
 */
public final class ThreadExecutor implements Executor {
    public static final ThreadExecutor DIRECT = new ThreadExecutor(0);
    public static final ThreadExecutor DIRECT_4;
    public static final ThreadExecutor DIRECT_5;
    public static final ThreadExecutor DIRECT_6;
    public static final ThreadExecutor DIRECT_7;
    public static final ThreadExecutor DIRECT_8;
    public static final ThreadExecutor DIRECT_9;
    /**
     * Chooses the branch in execute. Modes 1 and 3 are reached only through the public
     * constructor, since no shared instance uses them.
     */
    public final int mode;

    static {
        DIRECT_4 = new ThreadExecutor(4);
        DIRECT_5 = new ThreadExecutor(5);
        DIRECT_6 = new ThreadExecutor(6);
        DIRECT_7 = new ThreadExecutor(7);
        DIRECT_8 = new ThreadExecutor(8);
        DIRECT_9 = new ThreadExecutor(9);
    }

    public ThreadExecutor(int n2) {
        this.mode = n2;
    }

    @Override
    public final void execute(Runnable object) {
        switch (this.mode) {
            case 1: {
                Util.postOnUiThread(object);
                return;
            }
            case 3: {
                // A new main-looper Handler is made for each call. The runnable runs later on the
                // main thread, never inside execute, even when execute is called on that thread.
                new Handler(Looper.getMainLooper()).post(object);
                return;
            }
            default: {
                // Runs on the calling thread before execute returns, so any exception from the
                // runnable reaches the caller.
                object.run();
            }
        }
    }
}
