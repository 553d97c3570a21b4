/*
 * A phantom reference to a NativeContext2, registered on its cleaner queue, that keeps the native
 * handle since a phantom reference cannot return its referent.
 */
package unnamed;

import com.dorrarex.platform.wrappers.instrumental.network.NativeContext2;

import java.lang.ref.PhantomReference;
import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeContextReference extends PhantomReference {
    public final AtomicBoolean released = new AtomicBoolean(false);
    public final long nativeHandle;

    public NativeContextReference(NativeContext2 nativeContext, long j) {
        super(nativeContext, NativeContext2.getCleanerReferenceQueue());
        System.identityHashCode(nativeContext);
        this.nativeHandle = j;
    }
}
