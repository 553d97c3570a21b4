/*
 * Wraps a reentrant read-write lock so each readLock or writeLock call returns a new LockWrapper
 * around the matching underlying lock, holding a reference back to this object.
 */
package unnamed;

import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SyncReadWriteLock implements ReadWriteLock {

    public final ReentrantReadWriteLock lock;

    public SyncReadWriteLock() {
        super();
        this.lock = new ReentrantReadWriteLock();
    }

    @Override
    public final Lock readLock() {
        // Two calls yield distinct wrapper objects over the same underlying read lock.
        return new LockWrapper(((ReadWriteLock) this.lock).readLock(), this);
    }

    @Override
    public final Lock writeLock() {
        return new LockWrapper(((ReadWriteLock) this.lock).writeLock(), this);
    }
}
