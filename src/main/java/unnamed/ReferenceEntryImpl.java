/*
 * Weak-keyed cache entry that keeps one time stamp and one pair of queue links itself, and uses
 * mode to choose which queue they serve. In mode 0 the access time and access-queue links live
 * here, while write-queue calls go to WeakCacheEntry; in mode 1 it is the reverse. Any other mode
 * value sends every getter and setter to the superclass. Since time, next and previous are shared,
 * one instance can hold links for only one queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;

public final class ReferenceEntryImpl extends WeakCacheEntry {
    /**
     * volatile, so a time set by one thread is visible to other threads that read it without a
     * lock.
     */
    public volatile long time;
    /**
     * Next link in whichever queue mode selects; null until a setter assigns it.
     */
    public CacheEntry next;
    public CacheEntry previous;
    // 0 keeps its own links and time for the access queue, 1 for the write queue
    public final int mode;

    /**
     * Passes i, cacheEntry, the key and the reference queue to WeakCacheEntry in that order; i2
     * becomes mode, which is final and never changes.
     */
    public ReferenceEntryImpl(ReferenceQueue referenceQueue, Object k, int i, CacheEntry cacheEntry, int i2) {
        super(i, cacheEntry, k, referenceQueue);
        this.mode = i2;
    }

    /**
     * Example: with mode 0, setAccessTime(5) then getAccessTime() returns 5 from time, while
     * getWriteTime() asks the superclass.
     */
    @Override
    public long getAccessTime() {
        switch (this.mode) {
            case 0:
                return this.time;
            default:
                return super.getAccessTime();
        }
    }

    @Override
    public CacheEntry getNextInAccessQueue() {
        switch (this.mode) {
            case 0:
                return this.next;
            default:
                return super.getNextInAccessQueue();
        }
    }

    /**
     * Mode 1 reads next for the write queue; in mode 0 the same field holds the access-queue link
     * instead.
     */
    @Override
    public CacheEntry getNextInWriteQueue() {
        switch (this.mode) {
            case 1:
                return this.next;
            default:
                return super.getNextInWriteQueue();
        }
    }

    @Override
    public CacheEntry getPreviousInAccessQueue() {
        switch (this.mode) {
            case 0:
                return this.previous;
            default:
                return super.getPreviousInAccessQueue();
        }
    }

    @Override
    public CacheEntry getPreviousInWriteQueue() {
        switch (this.mode) {
            case 1:
                return this.previous;
            default:
                return super.getPreviousInWriteQueue();
        }
    }

    @Override
    public long getWriteTime() {
        switch (this.mode) {
            case 1:
                return this.time;
            default:
                return super.getWriteTime();
        }
    }

    /**
     * Each setter mirrors its getter: a matching mode writes the local field, and any other mode
     * hands the value to the superclass.
     */
    @Override
    public void setAccessTime(long j) {
        switch (this.mode) {
            case 0:
                this.time = j;
                return;
            default:
                super.setAccessTime(j);
                return;
        }
    }

    @Override
    public void setNextInAccessQueue(CacheEntry cacheEntry) {
        switch (this.mode) {
            case 0:
                this.next = cacheEntry;
                return;
            default:
                super.setNextInAccessQueue(cacheEntry);
                return;
        }
    }

    @Override
    public void setNextInWriteQueue(CacheEntry cacheEntry) {
        switch (this.mode) {
            case 1:
                this.next = cacheEntry;
                return;
            default:
                super.setNextInWriteQueue(cacheEntry);
                return;
        }
    }

    @Override
    public void setPreviousInAccessQueue(CacheEntry cacheEntry) {
        switch (this.mode) {
            case 0:
                this.previous = cacheEntry;
                return;
            default:
                super.setPreviousInAccessQueue(cacheEntry);
                return;
        }
    }

    @Override
    public void setPreviousInWriteQueue(CacheEntry cacheEntry) {
        switch (this.mode) {
            case 1:
                this.previous = cacheEntry;
                return;
            default:
                super.setPreviousInWriteQueue(cacheEntry);
                return;
        }
    }

    @Override
    public void setWriteTime(long j) {
        switch (this.mode) {
            case 1:
                this.time = j;
                return;
            default:
                super.setWriteTime(j);
                return;
        }
    }
}
