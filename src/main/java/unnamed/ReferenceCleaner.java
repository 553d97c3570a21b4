package unnamed;

import com.dorrarex.platform.wrappers.instrumental.network.NativeContext2;

/**
 * Runs as an infinite loop on a separate thread and takes each
 * {@link NativeContextReference} from the queue of {@link NativeContext2}.
 * The native counterpart of a reference is destroyed unless it has
 * been released already; errors are ignored and the loop goes on.
 */
public final class ReferenceCleaner extends Thread {

    public ReferenceCleaner(String name) {
        super(name);
    }

    @Override
    public void run() {
        while (true) {
            try {
                // remove() blocks until the garbage collector enqueues a reference, so the loop
                // waits rather than spins.
                final NativeContextReference reference = (NativeContextReference) NativeContext2.getCleanerReferenceQueue().remove();
                // compareAndSet destroys the native context at most once, even if something else
                // also sets released.
                if (reference.released.compareAndSet(false, true)) {
                    NativeContext2.destroyNativeContext(reference.nativeHandle);
                }
                reference.clear();
                NativeContext2.getPhantomReferences().remove(reference);
            } catch (final Throwable ignored) {
            }
        }
    }
}
