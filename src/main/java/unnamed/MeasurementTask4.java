/*
 * Runnable that captures a target and up to three arguments and, when run, makes one call on the
 * target chosen by the variant. The four fields change roles from variant to variant, so each
 * constructor fills them in the layout that its case in run expects.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.measurement.internal.zzgh;
import com.google.android.gms.measurement.internal.zzjd;
import com.google.android.gms.measurement.internal.zznl;
import com.google.android.gms.measurement.internal.zzoo;
import com.google.android.gms.measurement.internal.zzpg;
import com.google.android.gms.measurement.internal.zzpp;
import com.google.android.gms.measurement.internal.zzr;

import java.io.Serializable;
import java.util.concurrent.atomic.AtomicReference;

public final class MeasurementTask4 implements Runnable {

    public final int variant;

    public final Object target;

    public final Parcelable parcelable;

    public final Serializable value;

    public final Object extra;

    /**
     * Fills the layout case 3 reads: value holds the AtomicReference, extra the zzr and parcelable
     * the zzoo.
     */
    public MeasurementTask4(zznl client, AtomicReference atomicReference, zzr config, zzoo parcel) {
        this.variant = 3;
        this.target = client;
        this.value = atomicReference;
        this.extra = config;
        this.parcelable = parcel;
    }

    @Override
    public final void run() {
        // Each case casts the fields to the types it expects, so a field of the wrong type throws
        // ClassCastException when the task runs, not when it is built.
        switch (this.variant) {
            case 0:
                ((zzjd) this.target).zzI((String) this.value, (zzoo) this.parcelable, (zzgh) this.extra);
                return;
            case 1:
                ((zzjd) this.target).zzK((Bundle) this.parcelable, (String) this.value, (zzr) this.extra);
                return;
            case 2:
                ((zznl) this.target).zzS((AtomicReference) this.value, (zzr) this.parcelable, (Bundle) this.extra);
                return;
            case 3:
                ((zznl) this.target).zzT((AtomicReference) this.value, (zzr) this.extra, (zzoo) this.parcelable);
                return;
            // Any variant outside 0 to 3 lands here and expects extra to be a TypedDispatcher
            // whose payload is a zzpg.
            default:
                zzpg manager = (zzpg) ((TypedDispatcher) this.extra).payload;
                zzpp utils = manager.zzt();
                long currentTimeMillis = manager.zzaZ().currentTimeMillis();
                String name = (String) this.value;
                // A null result from zzac makes Preconditions.checkNotNull throw, so zzD is then
                // never called.
                manager.zzD(Preconditions.checkNotNull(utils.zzac(name, (String) this.target, (Bundle) this.parcelable, "auto", currentTimeMillis, false, true)), name);
                return;
        }
    }

    public MeasurementTask4(zzjd service, Bundle bundle, String name, zzr config) {
        this.variant = 1;
        this.target = service;
        this.parcelable = bundle;
        this.value = name;
        this.extra = config;
    }

    /**
     * Only this constructor can build variants 0 and 2, whose cases read the fields in layouts the
     * typed constructors do not set.
     */
    public MeasurementTask4(Object target, Serializable serializable, AbstractSafeParcelable abstractSafeParcelable, Object extra, int variant) {
        this.variant = variant;
        this.target = target;
        this.value = serializable;
        this.parcelable = abstractSafeParcelable;
        this.extra = extra;
    }

    public MeasurementTask4(TypedDispatcher typedDispatcher, String name, String label, Bundle bundle) {
        this.variant = 4;
        this.value = name;
        this.target = label;
        this.parcelable = bundle;
        this.extra = typedDispatcher;
    }
}
