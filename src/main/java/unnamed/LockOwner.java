package unnamed;

/**
 * Exposes a lock graph node and whether the current thread holds the lock.
 */
public interface LockOwner {
    com.google.common.util.concurrent.u14bb getLockGraphNode();

    boolean isAcquiredByCurrentThread();
}
