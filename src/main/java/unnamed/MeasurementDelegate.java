/*
 * Implements zzlk by forwarding each method to the wrapped zzfb in a single call, passing
 * arguments and return values through unchanged. The method names on the two sides differ (zza
 * goes to zzi, zzh goes to zzA, zzx goes to zzJ), and this pairing is the only logic in the class,
 * so each method must keep calling its own partner. The class keeps no state besides the delegate,
 * so any checks, threading or errors come from zzfb itself.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlk;

import java.util.List;
import java.util.Map;

public final class MeasurementDelegate implements zzlk {
    /**
     * Every method calls through this field without a null check, so it must be set to a non-null
     * value at construction.
     */
    public final zzfb delegate;

    public MeasurementDelegate(zzfb delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void zza(String origin, String name, Bundle params) {
        delegate.zzi(origin, name, params);
    }

    @Override
    public final void zzb(String origin, String name, Bundle params, long timestamp) {
        // Same forwarding as zza, with the extra timestamp passed through to zzj.
        delegate.zzj(origin, name, params, timestamp);
    }

    @Override
    public final Map zzd(String origin, String name, boolean includeInternalEvents) {
        // The returned map comes straight from the delegate and is not copied here.
        return delegate.zzC(origin, name, includeInternalEvents);
    }

    @Override
    public final void zze(zzjp listener) {
        delegate.zzd(listener);
    }

    @Override
    public final void zzf(zzjq event) {
        delegate.zzf(event);
    }

    @Override
    public final void zzg(zzjq event) {
        delegate.zzg(event);
    }

    @Override
    public final String zzh() {
        return delegate.zzA();
    }

    @Override
    public final String zzi() {
        return delegate.zzB();
    }

    @Override
    public final String zzj() {
        return delegate.zzy();
    }

    @Override
    public final String zzk() {
        return delegate.zzx();
    }

    @Override
    public final long zzl() {
        return delegate.zzz();
    }

    @Override
    public final void zzm(String eventName) {
        delegate.zzu(eventName);
    }

    @Override
    public final void zzn(String eventName) {
        delegate.zzv(eventName);
    }

    @Override
    public final void zzo(Bundle params) {
        delegate.zzl(params);
    }

    @Override
    public final void zzp(String origin, String name, Bundle params) {
        delegate.zzm(origin, name, params);
    }

    @Override
    public final List zzq(String origin, String name) {
        return delegate.zzn(origin, name);
    }

    @Override
    public final int zzr(String origin) {
        return delegate.zzF(origin);
    }

    @Override
    public final Object zzx(int key) {
        return delegate.zzJ(key);
    }
}
