/*
 * Static lock-free queue shared across the process; ConcurrentLinkedQueue allows concurrent offer
 * and poll without external locking.
 */
package unnamed;

import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class ObjectPool {
    public static final ConcurrentLinkedQueue pool = new ConcurrentLinkedQueue();
}
