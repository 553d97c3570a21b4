package unnamed;

import com.google.android.gms.internal.measurement.zzot;

/**
 * Immutable holder of two zzot values, exposed as first and second.
 */
public final class OtConfigPair {
    public final zzot first;
    public final zzot second;

    public OtConfigPair(zzot first, zzot second) {
        this.first = first;
        this.second = second;
    }
}
