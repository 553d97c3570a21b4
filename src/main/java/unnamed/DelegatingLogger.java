/*
 * Passes each of the three zzev calls on to whichever zzev the atomic reference holds at that
 * moment, so the target can change without replacing this object. zzd runs the delegate's zzd and
 * then returns false.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdr;
import com.google.android.gms.internal.fido.zzev;
import com.google.android.gms.internal.fido.zzfi;

import java.util.concurrent.atomic.AtomicReference;
import java.util.logging.Level;

public final class DelegatingLogger extends zzev {
    /**
     * An AtomicReference makes a replacement set from another thread visible to later calls.
     */
    public final AtomicReference<zzev> delegate;
    public static final DelegatingLogger instance = new DelegatingLogger(zze());

    public DelegatingLogger(zzev initialDelegate) {
        AtomicReference<zzev> atomicReference = new AtomicReference();
        this.delegate = atomicReference;
        atomicReference.set(initialDelegate);
    }

    @Override
    public final zzdr zza() {
        return ((zzev) this.delegate.get()).zza();
    }

    @Override
    public final zzfi zzc() {
        return ((zzev) this.delegate.get()).zzc();
    }

    @Override
    public final boolean zzd(String str, Level level, boolean z) {
        ((zzev) this.delegate.get()).zzd(str, level, z);
        return false;
    }
}
