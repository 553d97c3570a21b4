/*
 * Forwards each EventParams operation to the measurement object or to the helper it yields, so
 * callers reach these features through one abstract type. Most methods hand their arguments
 * straight to one helper method. A few also add the current elapsed time, return a fixed value,
 * pick a typed getter by a mode number, or turn a list into a map.
 */
package unnamed;

import android.os.Bundle;

import androidx.collection.ArrayMap;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzjq;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzpl;

import java.util.List;
import java.util.Map;

/**
 * An implementation of {@link EventParams} that delegates to a
 * {@link com.google.android.gms.measurement.internal.zzic} and its
 * {@link com.google.android.gms.measurement.internal.zzlj}.
 */
public final class MeasurementEventParams extends EventParams {
    public final zzic measurement;
    public final zzlj measurementHelper;

    /**
     * Fails on a null measurement before anything else is read, then fetches the helper once so
     * later calls reuse it.
     */
    public MeasurementEventParams(zzic measurement) {
        Preconditions.checkNotNull(measurement);
        this.measurement = measurement;
        this.measurementHelper = measurement.zzj();
    }

    @Override
    public final void zza(String tag, String key, Bundle result) {
        measurementHelper.zzB(tag, key, result);
    }

    @Override
    public final void zzb(String tag, String key, Bundle result, long timestamp) {
        // Passes the two boolean flags as true and false, with the caller's timestamp last.
        measurementHelper.zzC(tag, key, result, true, false, timestamp);
    }

    @Override
    public final Map zzd(String tag, String key, boolean extra) {
        return measurementHelper.zzP(tag, key, extra);
    }

    @Override
    public final void zze(zzjp handler) {
        measurementHelper.zzV(handler);
    }

    @Override
    public final void zzf(zzjq listener) {
        measurementHelper.zzW(listener);
    }

    @Override
    public final void zzg(zzjq listener) {
        measurementHelper.zzX(listener);
    }

    @Override
    public final String zzh() {
        return measurementHelper.zzad();
    }

    @Override
    public final String zzi() {
        return measurementHelper.zzae();
    }

    @Override
    public final String zzj() {
        return measurementHelper.zzQ();
    }

    @Override
    public final String zzk() {
        return measurementHelper.zzaf();
    }

    @Override
    public final long zzl() {
        // Reads the value from the object zzk() returns, not from the helper.
        return measurement.zzk().zzd();
    }

    @Override
    public final void zzm(String tag) {
        zzic measurement = this.measurement;
        // Pairs the tag with the current elapsedRealtime reading from zzaZ(); zzn does the same
        // through zzb.
        measurement.zzw().zza(tag, measurement.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zzn(String tag) {
        zzic measurement = this.measurement;
        measurement.zzw().zzb(tag, measurement.zzaZ().elapsedRealtime());
    }

    @Override
    public final void zzo(Bundle bundle) {
        measurementHelper.zzZ(bundle);
    }

    @Override
    public final void zzp(String origin, String name, Bundle params) {
        // Fetches the helper from measurement again here rather than using the stored field.
        measurement.zzj().zzab(origin, name, params);
    }

    @Override
    public final List zzq(String arg1, String arg2) {
        return measurementHelper.zzac(arg1, arg2);
    }

    @Override
    public final int zzr(String tag) {
        measurementHelper.zzY(tag);
        // Returns 25 whatever the tag, after zzY has run.
        return 25;
    }

    @Override
    public final Object zzx(int mode) {
        // Modes 0 to 3 give the same values as the String, Long, Double and Integer getters below;
        // any other mode, for example 7, falls through to the Boolean one.
        switch (mode) {
            case 0: {
                return this.measurementHelper.zzj();
            }
            case 1: {
                return this.measurementHelper.zzk();
            }
            case 2: {
                return this.measurementHelper.zzm();
            }
            case 3: {
                return this.measurementHelper.zzl();
            }
        }
        return this.measurementHelper.zzi();
    }

    @Override
    public final String getStringValue() {
        return measurementHelper.zzj();
    }

    @Override
    public final Long getLongValue() {
        return measurementHelper.zzk();
    }

    @Override
    public final Double getDoubleValue() {
        return measurementHelper.zzm();
    }

    @Override
    public final Map getMapValue(boolean tag) {
        List list = measurementHelper.zzO(tag);
        // Sized to the list's length; entries whose zza() is null are skipped, and a repeated zzb
        // key keeps the later value.
        Map map = new ArrayMap<>(list.size());
        for (zzpl field : (List<zzpl>) list) {
            Object obj = field.zza();
            if (obj != null) {
                map.put(field.zzb, obj);
            }
        }
        return map;
    }

    @Override
    public final Boolean getBooleanValue() {
        return measurementHelper.zzi();
    }

    @Override
    public final Integer getIntegerValue() {
        return measurementHelper.zzl();
    }
}
