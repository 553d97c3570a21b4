/*
 * Gives each thread its own EventLoop. On a thread's first call it creates a ThreadHolder bound to
 * that thread and caches it in the thread-local, so later calls on the same thread return that
 * same instance.
 */
package unnamed;

public abstract class CurrentThreadHolder {
    public static final ThreadLocal threadLocal = new ThreadLocal();

    public static EventLoop current() {
        ThreadLocal local = threadLocal;
        EventLoop eventLoop = (EventLoop) local.get();

        if (eventLoop == null) {
            Thread thread = Thread.currentThread();
            eventLoop = new ThreadHolder(thread);
            local.set(eventLoop);
        }

        return eventLoop;
    }
}
