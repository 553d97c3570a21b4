/*
 * Fans events out to a list of SerialExecutor instances. post hands each event to every executor
 * in the queue, and dispatchCallbacks then submits each executor to its own Executor. The
 * threadScheduled flag is read and written under the SerialExecutor's monitor, so an executor that
 * is already scheduled is not submitted again.
 */
package unnamed;

import com.google.common.base.Preconditions;

import java.util.Collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class EventBus4 {
    public static final Logger LOGGER = Logger.getLogger(EventBus4.class.getName());
    /**
     * Collections.synchronizedList locks each single call, while post locks the list itself so it
     * can iterate over it.
     */
    public final List queue = Collections.synchronizedList(new ArrayList());

    public final void dispatchCallbacks() {
        // The size is read on every pass, so executors added during the loop are visited too.
        for (int i = 0; i < this.queue.size(); i++) {
            SerialExecutor serialExecutor = (SerialExecutor) this.queue.get(i);
            boolean scheduled;
            synchronized (serialExecutor) {
                if (!serialExecutor.threadScheduled) {
                    scheduled = true;
                    serialExecutor.threadScheduled = true;
                } else {
                    scheduled = false;
                }
            }
            if (scheduled) {
                try {
                    serialExecutor.executor.execute(serialExecutor);
                } catch (RuntimeException e) {
                    synchronized (serialExecutor) {
                        serialExecutor.threadScheduled = false;
                    }
                    Logger logger = LOGGER;
                    Level level = Level.SEVERE;
                    String valueOf = String.valueOf(serialExecutor.target);
                    String valueOf2 = String.valueOf(serialExecutor.executor);
                    // The 42 is the length of the two fixed text pieces (38 plus 4), so the first
                    // argument is the exact message length. The exception is rethrown after the
                    // flag is reset, so later executors in the queue are not dispatched.
                    logger.log(level, PathBuilderHelpers2.concatFour(valueOf2.length() + valueOf.length() + 42, "Exception while running callbacks for ", valueOf, " on ", valueOf2), (Throwable) e);
                    throw e;
                }
            }
        }
    }

    public final void post(EventHandler2 eventHandler2) {
        // Both checks test the same argument, so a null event fails with the message "event".
        Preconditions.checkNotNull(eventHandler2, "event");
        Preconditions.checkNotNull(eventHandler2, "label");
        synchronized (this.queue) {
            Iterator it = this.queue.iterator();
            while (it.hasNext()) {
                SerialExecutor serialExecutor = (SerialExecutor) it.next();
                serialExecutor.enqueue(eventHandler2, eventHandler2);
            }
        }
    }
}
