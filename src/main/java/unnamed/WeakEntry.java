/*
 * Hash-chain cache entry that holds its key weakly. The key is the referent, enqueued on the given
 * queue once collected, after which getKey returns null. The entry keeps the key's hash, the next
 * entry in its bucket chain and a value reference that can be swapped. Every access-time,
 * write-time and queue-link method throws UnsupportedOperationException, so this class works only
 * where those features are unused or a subclass overrides them.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakEntry extends WeakReference implements CacheEntry {
    /**
     * The hash is stored because the key may already be collected, when it could no longer be
     * recomputed.
     */
    public final int hash;
    /**
     * Final, so the chain after this entry is fixed at construction; changing it means creating
     * new entries rather than editing this one.
     */
    public final CacheEntry next;
    /**
     * Starts at a shared default reference from com.google.common.cache. It is volatile so a value
     * set on one thread is seen by readers on other threads without locking.
     */
    public volatile ValueReference valueReference = com.google.common.cache.u1d38.ᒡ;

    public WeakEntry(int i, CacheEntry cacheEntry, Object obj, ReferenceQueue referenceQueue) {
        super(obj, referenceQueue);
        this.hash = i;
        this.next = cacheEntry;
    }

    @Override // unnamed.CacheEntry
    public long getAccessTime() {
        // Throws because this class stores no access time; a subclass that tracks access must
        // override this and the matching setter.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public final int getHash() {
        return this.hash;
    }

    @Override // unnamed.CacheEntry
    public final Object getKey() {
        // Returns null once the weakly held key has been garbage collected.
        return get();
    }

    @Override // unnamed.CacheEntry
    public final CacheEntry getNext() {
        return this.next;
    }

    @Override // unnamed.CacheEntry
    public CacheEntry getNextInAccessQueue() {
        // Queue links are not stored here, so each of these accessors throws unless a subclass
        // overrides it.
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public CacheEntry getNextInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public CacheEntry getPreviousInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public CacheEntry getPreviousInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public final ValueReference getValueReference() {
        return this.valueReference;
    }

    @Override // unnamed.CacheEntry
    public long getWriteTime() {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public void setAccessTime(long j) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public void setNextInAccessQueue(CacheEntry cacheEntry) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public void setNextInWriteQueue(CacheEntry cacheEntry) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public void setPreviousInAccessQueue(CacheEntry cacheEntry) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public void setPreviousInWriteQueue(CacheEntry cacheEntry) {
        throw new UnsupportedOperationException();
    }

    @Override // unnamed.CacheEntry
    public final void setValueReference(ValueReference valueReference) {
        this.valueReference = valueReference;
    }

    @Override // unnamed.CacheEntry
    public void setWriteTime(long j) {
        throw new UnsupportedOperationException();
    }
}
