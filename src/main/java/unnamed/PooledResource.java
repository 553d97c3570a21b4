/*
 * Wraps a pooled resource so that recycling can be deferred. recycle while isLocked is set only
 * marks the wrapper, and unlock then performs the deferred recycle, which recycles the wrapped
 * resource, drops it and returns this wrapper to a shared pool.
 */
package unnamed;

public final class PooledResource implements Poolable, ResultSource {
    public static final ObjectPool pool = PoolFactory.create(20, new DialogUtils(0));
    public boolean isLocked;
    public boolean isRecycled;
    public final ReleasableGuard verifier = new ReleasableGuard();
    public Poolable wrapped;

    /**
     * Unlocking when not locked throws IllegalStateException; both methods first check that the
     * guard is not released.
     */
    public final synchronized void unlock() {
        this.verifier.checkNotReleased();
        if (this.isLocked) {
            this.isLocked = false;
            if (this.isRecycled) {
                recycle();
            }
        } else {
            throw new IllegalStateException("Already unlocked");
        }
    }

    @Override
    public final synchronized void recycle() {
        this.verifier.checkNotReleased();
        this.isRecycled = true;
        if (!this.isLocked) {
            this.wrapped.recycle();
            this.wrapped = null;
            // After this, getType, get and getSize throw NullPointerException until a new wrapped
            // value is set.
            pool.release(this);
        }
    }

    @Override
    public final Class getType() {
        return this.wrapped.getType();
    }

    @Override
    public final Object get() {
        return this.wrapped.get();
    }

    @Override
    public final int getSize() {
        return this.wrapped.getSize();
    }

    @Override
    public final ReleasableGuard getAcquired() {
        return this.verifier;
    }
}
