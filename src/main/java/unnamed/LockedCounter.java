/*
 * An int count paired with a ReentrantLock; the class itself never takes the lock.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;

public final class LockedCounter {
    public final ReentrantLock lock = new ReentrantLock();

    public int count;
}
