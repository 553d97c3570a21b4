/*
 * Lock-free queue built as a chain of QueueSegment objects. The current segment sits in a volatile
 * field changed only through a field updater. Each operation tries the current segment. When that
 * segment reports it can't serve the call, the operation moves the field to old.next() and tries
 * again.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public class LockFreeQueue {
  /**
   * Bound to _cur$volatile by name, so renaming that field breaks the class at load time.
   */
  public static final AtomicReferenceFieldUpdater stateUpdater = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue.class, Object.class, "_cur$volatile");

  /**
   * First segment with capacity 8.
   */
  private volatile Object _cur$volatile = (new QueueSegment(8, false));
  
  public final Object removeFirst() {
    while (true) {
      QueueSegment old = (QueueSegment)stateUpdater.get(this);
      Object removedFirst = old.tryRemoveFirst();
      // QueueSegment.EMPTY is a sentinel, so a real element that is null still returns.
      if (removedFirst != QueueSegment.EMPTY)
        return removedFirst; 
      QueueSegment newSeg = old.next();
      // Spins until this thread's CAS succeeds or another thread has already replaced old. Either
      // way the loop reloads the new segment.
      while (!stateUpdater.compareAndSet(this, old, newSeg) && stateUpdater.get(this) == old) {}
    } 
  }
  
  public final boolean addLast(Runnable element) {
    while (true) {
      QueueSegment old = (QueueSegment)stateUpdater.get(this);
      int addResult = old.tryAddLast(element);
      // Result 0 means stored, 2 means rejected and false is returned, and 1 means the segment is
      // full or frozen, so the queue advances.
      if (addResult == 0)
        return true; 
      if (addResult == 2)
        return false; 
      if (addResult == 1) {
        QueueSegment newSeg = old.next();
        while (!stateUpdater.compareAndSet(this, old, newSeg) && stateUpdater.get(this) == old) {}
        continue;
      } 
    } 
  }

  public final void close() {
    while (true) {
      QueueSegment old = (QueueSegment)stateUpdater.get(this);
      // Only returns once some segment's close() reports true.
      if (old.close())
        break; 
      QueueSegment newSeg = old.next();
      while (!stateUpdater.compareAndSet(this, old, newSeg) && stateUpdater.get(this) == old) {}
    } 
  }
  
  public final int size() {
    QueueSegment cur = (QueueSegment)stateUpdater.get(this);
    long state = QueueSegment.stateUpdater.get(cur);
    // The state packs two 30-bit counters, one in the low 30 bits and one in bits 30 to 59. Their
    // difference is masked to 30 bits, so wraparound still gives the count. For example, low
    // 0x3FFFFFFE and high 1 give 3.
    return (int)((state & 0xFFFFFFFC0000000L) >> 30) 
      - (int)(0x3FFFFFFFL & state) 
      & 0x3FFFFFFF;
  }
}
