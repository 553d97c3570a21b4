/*
 * A volatile released flag makes checkNotReleased throw IllegalStateException once any thread has
 * set it.
 */
package unnamed;

public final class ReleasableGuard {

    public volatile boolean released;

    public final void checkNotReleased() {
        if (released) {
            throw new IllegalStateException("Already released");
        }
    }
}
