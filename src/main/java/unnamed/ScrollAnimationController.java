/*
 * One mutable object reused for four jobs, chosen by which methods a caller uses: publishing a
 * value to listeners, editing a DiskLruCache entry, running a decelerating animation with an
 * OverScroller, and draining a queue through a Function1. In the listener and queue jobs, active
 * marks that a loop is already running; values are read or queued under a lock, while callbacks
 * run outside it.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.OverScroller;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Shared holder: each caller gives the untyped fields its own meaning.
public final class ScrollAnimationController {
    public Object target;
    public Object holder;
    public Object state;
    public boolean active;

    public ScrollAnimationController() {
    }

    /**
     * Snapshots the value and the listener map under the holder's lock, invokes each listener
     * mapped to true outside the lock, and repeats if state changed meanwhile. For example, if B
     * is set while A is being dispatched, a second pass sends B, and then active is cleared.
     */
    public static final void dispatchToListeners(ScrollAnimationController scrollAnimationController) {
        Object obj;
        Map listeners;
        while (true) {
            synchronized (((SplitClassLoaderInstaller) scrollAnimationController.holder)) {
                obj = scrollAnimationController.state;
                listeners = (Map) scrollAnimationController.target;
                Unit unit = Unit.INSTANCE;
            }
            Iterator it = listeners.entrySet().iterator();
            while (it.hasNext()) {
                Map.Entry entry = (Map.Entry) it.next();
                Function1 function1 = (Function1) entry.getKey();
                if (((Boolean) entry.getValue()).booleanValue()) {
                    function1.invoke(obj);
                }
            }
            synchronized (((SplitClassLoaderInstaller) scrollAnimationController.holder)) {
                if (obj == scrollAnimationController.state) {
                    scrollAnimationController.active = false;
                    return;
                }
                Unit unit2 = Unit.INSTANCE;
            }
        }
    }

    /**
     * Only the entry's current editor may call this, else IllegalStateException. For an entry not
     * yet readable it marks slot 0 written, in the array the constructor made for that case. It
     * creates the cache directory before returning dirtyFiles[0].
     */
    public final File getFile() {
        File file;
        synchronized (((DiskLruCache) this.target)) {
            if (((DiskLruEntry) this.holder).currentEditor != this) {
                throw new IllegalStateException();
            }
            if (!((DiskLruEntry) this.holder).readable) {
                ((boolean[]) this.state)[0] = true;
            }
            file = ((DiskLruEntry) this.holder).dirtyFiles[0];
            ((DiskLruCache) this.target).directory.mkdirs();
        }
        return file;
    }

    public final Object getValue() {
        Object value;
        synchronized (((SplitClassLoaderInstaller) this.holder)) {
            value = this.state;
        }
        return value;
    }

    public final void enqueue(Subscription subscription) {
        synchronized (((SaleScreenLauncher) this.state)) {
            ((ConcurrentQueue) this.target).addLast(subscription);
            // Only the call that flips active from false runs drain, on its own thread; later
            // calls just queue and return.
            if (!this.active) {
                this.active = true;
                Unit unit = Unit.INSTANCE;
            } else {
                return;
            }
        }
        drain();
    }

    public ScrollAnimationController(DiskLruCache cache, DiskLruEntry entry) {
        this.target = cache;
        this.holder = entry;
        // One written flag per cache value, or null when the entry is already readable.
        this.state = entry.readable ? null : new boolean[cache.valueCount];
    }

    public final void startZoomAnimation(float f, float f2, float f3, float f4) {
        // Stopping first leaves at most one animator running; f3 to f4 is the animated range, and
        // (f, f2) is the fixed point passed with each frame.
        stop();
        this.state = ValueAnimator.ofFloat(f3, f4);
        ((ValueAnimator) this.state).setInterpolator(new DecelerateInterpolator());
        PdfAnimationListener listener = new PdfAnimationListener(this, f, f2);
        ((ValueAnimator) this.state).addUpdateListener(listener);
        ((ValueAnimator) this.state).addListener(listener);
        ((ValueAnimator) this.state).setDuration(400L);
        ((ValueAnimator) this.state).start();
    }

    public final void stop() {
        // Cancelling also fires the listener's end callback; target must be an OverScroller for
        // the final call.
        if (((ValueAnimator) this.state) != null) {
            ((ValueAnimator) this.state).cancel();
            this.state = null;
        }
        this.active = false;
        ((OverScroller) this.target).forceFinished(true);
    }

    public final void abort() throws IOException {
        DiskLruCache.completeEdit((DiskLruCache) this.target, this, false);
    }

    public final void drain() {
        while (true) {
            Object value = null;
            // Takes one item per lock hold and runs the consumer outside it. An enqueue from
            // inside the consumer therefore sees active still true, and this same loop handles its
            // item.
            synchronized (((SaleScreenLauncher) this.state)) {
                if (((ConcurrentQueue) this.target).isEmpty()) {
                    this.active = false;
                    return;
                }
                value = ((ConcurrentQueue) this.target).removeFirst();
            }
            ((Function1) this.holder).invoke(value);
        }
    }
}
