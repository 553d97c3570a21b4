/*
 * Creates each thread through a delegate factory, then applies every option that is not null: a
 * name from the format and counter, the daemon flag, the priority and the uncaught-exception
 * handler. A null option keeps whatever the delegate set. The AtomicLong counter gives concurrent
 * callers distinct numbers.
 */
package unnamed;

import com.google.common.util.concurrent.ThreadFactoryBuilder;

import java.util.Objects;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

public final class ConfiguredThreadFactory implements ThreadFactory {

    public final ThreadFactory delegate;
    public final Boolean daemon;
    public final AtomicLong counter;
    public final String nameFormat;
    public final Integer priority;
    public final Thread.UncaughtExceptionHandler uncaughtHandler;

    public ConfiguredThreadFactory(
            ThreadFactory delegate,
            String nameFormat,
            AtomicLong counter,
            Boolean daemon,
            Integer priority,
            Thread.UncaughtExceptionHandler uncaughtHandler) {
        this.delegate = delegate;
        this.nameFormat = nameFormat;
        this.counter = counter;
        this.daemon = daemon;
        this.priority = priority;
        this.uncaughtHandler = uncaughtHandler;
    }

    @Override // java.util.concurrent.ThreadFactory
    public final Thread newThread(Runnable runnable) {
        Thread newThread = delegate.newThread(runnable);
        String str = nameFormat;
        if (str != null) {
            // A counter is required only when a name format is set; getAndIncrement hands out its
            // current value, so with a format such as "pool-%d" and a counter at 0 the first
            // thread is named pool-0 and the counter moves to 1.
            Objects.requireNonNull(counter);
            newThread.setName(ThreadFactoryBuilder.format(str, counter.getAndIncrement()));
        }
        Boolean bool = this.daemon;
        if (bool != null) {
            newThread.setDaemon(bool);
        }
        Integer num = priority;
        if (num != null) {
            newThread.setPriority(num.intValue());
        }
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = uncaughtHandler;
        if (uncaughtExceptionHandler != null) {
            newThread.setUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
        return newThread;
    }
}
