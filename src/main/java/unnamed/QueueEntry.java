package unnamed;

/**
 * Entry that keeps the time and the queue links of either the access queue
 * ({@code queueType == 0}) or the write queue ({@code queueType == 1}).
 */
public final class QueueEntry extends AbstractCacheNode {
	/**
	 * Access time or write time, depending on the queue type.
	 */
	public volatile long time;
	/**
	 * Next entry in the access or write queue, depending on the queue type.
	 */
	public CacheEntry next;
	/**
	 * Previous entry in the access or write queue, depending on the queue type.
	 */
	public CacheEntry previous;

	// 0: access queue, 1: write queue
	public final int queueType;

	/**
	 * queueType is fixed at construction, so an entry serves one queue only; every accessor for
	 * the other queue falls through to the superclass.
	 */
	public QueueEntry(Object key, int hash, CacheEntry next, int queueType) {
		super(key, hash, next);
		this.queueType = queueType;
	}

	@Override
	public long getAccessTime() {
		// Only an access-queue entry (type 0) keeps its time here; a write-queue entry defers to
		// the superclass.
		return queueType == 0
				? time : super.getAccessTime();
	}

	@Override
	public CacheEntry getNextInAccessQueue() {
		// next and previous are shared by both queue types, so a type-1 entry never links into the
		// access queue through these fields.
		return queueType == 0 ? next : super.getNextInAccessQueue();
	}

	@Override
	public CacheEntry getNextInWriteQueue() {
		return queueType == 1 ? next : super.getNextInWriteQueue();
	}

	@Override
	public CacheEntry getPreviousInAccessQueue() {
		return queueType == 0
				? previous : super.getPreviousInAccessQueue();
	}

	@Override
	public CacheEntry getPreviousInWriteQueue() {
		return queueType == 1
				? previous : super.getPreviousInWriteQueue();
	}

	@Override
	public long getWriteTime() {
		return queueType == 1
				? time : super.getWriteTime();
	}

	@Override
	public void setAccessTime(long time) {
		if (queueType == 0) {
			// time is volatile, so a value written here is visible to readers on other threads.
			this.time = time;
		} else {
			super.setAccessTime(time);
		}
	}

	@Override
	public void setNextInAccessQueue(CacheEntry next) {
		if (queueType == 0) {
			this.next = next;
		} else {
			super.setNextInAccessQueue(next);
		}
	}

	@Override
	public void setNextInWriteQueue(CacheEntry next) {
		if (queueType == 1) {
			this.next = next;
		} else {
			super.setNextInWriteQueue(next);
		}
	}

	@Override
	public void setPreviousInAccessQueue(CacheEntry previous) {
		if (queueType == 0) {
			this.previous = previous;
		} else {
			super.setPreviousInAccessQueue(previous);
		}
	}

	@Override
	public void setPreviousInWriteQueue(CacheEntry previous) {
		if (queueType == 1) {
			this.previous = previous;
		} else {
			super.setPreviousInWriteQueue(previous);
		}
	}

	@Override
	public void setWriteTime(long time) {
		if (queueType == 1) {
			this.time = time;
		} else {
			super.setWriteTime(time);
		}
	}
}
