/*
 * A Runnable whose mode chooses the job. Mode 0 asks the target drawable's callback to redraw it.
 * Any other mode sets a new progress value on the target's composition layer and may then post a
 * mode-0 instance to the main thread. That Handler and mode-0 instance are created once and stored
 * on the target for reuse.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Semaphore;

public final class DrawableInvalidator implements Runnable {

    public DrawableInvalidator(final com.airbnb.lottie.ufb1d target, final int mode) {
        this.mode = mode;
        this.target = target;
    }

    public final com.airbnb.lottie.ufb1d target;
    public final int mode;

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                final Drawable target = this.target;
                final Drawable.Callback callback = target.getCallback();
                if (callback != null) {
                    callback.invalidateDrawable(target);
                }
                return;
            }
            default: {
                final com.airbnb.lottie.ufb1d drawable = this.target;
                final Semaphore semaphore = drawable.ˁ;
                final CompositionLayer layer = drawable.ʲ;
                // With no layer there is nothing to update, so it returns before acquiring the
                // semaphore.
                if (layer == null) {
                    return;
                }
                try {
                    // Waits for a permit from the semaphore read from the target before touching
                    // the layer, so the update is bounded by that semaphore's permits.
                    semaphore.acquire();
                    layer.setProgress(drawable.ᐡ.ᐟ());
                    if (com.airbnb.lottie.ufb1d.ᐢ && drawable.ʸ) {
                        if (drawable.ˢ == null) {
                            // Posting through a main-looper Handler makes the redraw callback run
                            // on the main thread rather than on this one.
                            drawable.ˢ = new Handler(Looper.getMainLooper());
                            drawable.ˤ = new DrawableInvalidator(drawable, 0);
                        }
                        drawable.ˢ.post(drawable.ˤ);
                    }
                    return;
                }
                catch (InterruptedException ex) {
                    return;
                }
                finally {
                    semaphore.release();
                }
            }
        }
    }
}
