/*
 * Contract for an entry linked into a chain through getNext and into two doubly linked queues,
 * access and write, each with previous and next links and its own timestamp; it also exposes the
 * key, its hash and a replaceable value reference.
 */
package unnamed;

public interface CacheEntry {
    long getAccessTime();

    int getHash();

    Object getKey();

    CacheEntry getNext();

    CacheEntry getNextInAccessQueue();

    CacheEntry getNextInWriteQueue();

    CacheEntry getPreviousInAccessQueue();

    CacheEntry getPreviousInWriteQueue();

    CacheValueReference getValueReference();

    long getWriteTime();

    void setAccessTime(long time);

    void setNextInAccessQueue(CacheEntry cacheEntry);

    void setNextInWriteQueue(CacheEntry cacheEntry);

    void setPreviousInAccessQueue(CacheEntry cacheEntry);

    void setPreviousInWriteQueue(CacheEntry cacheEntry);

    void setValueReference(CacheValueReference valueReference);

    void setWriteTime(long time);
}
