/*
 * Shared, stateless entries for Google Play services calls, each holding only an int id. zza()
 * maps the id to one static lookup on the measurement classes. The value comes back boxed as an
 * Object so one type can serve every id. call() forwards a listener key, flag and
 * TaskCompletionSource to a location client and does the same for every id. The static ENTRY_
 * constants are the preset instances, one per id.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.internal.ads_identifier.zzh;
import com.google.android.gms.internal.common.zzd;
import com.google.android.gms.internal.fido.zzdy;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpf;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzqd;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.internal.measurement.zzrh;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class GmsServiceEntry implements LocationRequestCall3, GmsRemoteCall, zzdy, zzd, zzh {

    /**
     * Preset instances are shared; since id is final and there is no other state, they can be
     * reused from any thread.
     */
    public static final GmsServiceEntry ENTRY_0 = new GmsServiceEntry(0);

    public static final GmsServiceEntry ENTRY_1 = new GmsServiceEntry(1);

    public static final GmsServiceEntry ENTRY_2 = new GmsServiceEntry(2);

    public static final GmsServiceEntry ENTRY_3 = new GmsServiceEntry(3);

    public static final GmsServiceEntry ENTRY_4 = new GmsServiceEntry(4);

    public static final GmsServiceEntry ENTRY_5 = new GmsServiceEntry(5);

    public static final GmsServiceEntry ENTRY_6 = new GmsServiceEntry(6);

    public static final GmsServiceEntry ENTRY_7 = new GmsServiceEntry(7);

    public static final GmsServiceEntry ENTRY_8 = new GmsServiceEntry(8);

    public static final GmsServiceEntry ENTRY_9 = new GmsServiceEntry(9);

    public static final GmsServiceEntry ENTRY_10 = new GmsServiceEntry(10);

    public static final GmsServiceEntry ENTRY_11 = new GmsServiceEntry(11);

    /**
     * No presets exist for ids 12 and 14. An instance built with either id falls to the default
     * branch of zza().
     */
    public static final GmsServiceEntry ENTRY_13 = new GmsServiceEntry(13);

    public static final GmsServiceEntry ENTRY_15 = new GmsServiceEntry(15);

    public static final GmsServiceEntry ENTRY_16 = new GmsServiceEntry(16);

    public static final GmsServiceEntry ENTRY_17 = new GmsServiceEntry(17);

    public static final GmsServiceEntry ENTRY_18 = new GmsServiceEntry(18);

    public static final GmsServiceEntry ENTRY_19 = new GmsServiceEntry(19);

    public static final GmsServiceEntry ENTRY_20 = new GmsServiceEntry(20);

    public static final GmsServiceEntry ENTRY_21 = new GmsServiceEntry(21);

    public static final GmsServiceEntry ENTRY_22 = new GmsServiceEntry(22);

    public static final GmsServiceEntry ENTRY_23 = new GmsServiceEntry(23);

    public static final GmsServiceEntry ENTRY_24 = new GmsServiceEntry(24);

    public static final GmsServiceEntry ENTRY_25 = new GmsServiceEntry(25);

    public static final GmsServiceEntry ENTRY_26 = new GmsServiceEntry(26);

    /**
     * Read only by zza(); call() ignores it.
     */
    public final int id;

    public GmsServiceEntry(int i) {
        this.id = i;
    }

    @Override
    public void call(zzdz client, ListenerHolder.ListenerKey listenerKey, boolean flag, TaskCompletionSource taskCompletionSource)
            throws RemoteException {
        // The remote call goes straight to zzv on the client, and any RemoteException it throws
        // propagates to the caller.
        client.zzv(listenerKey, flag, taskCompletionSource);
    }

    @Override
    public Object zza() {
        // Each numbered case returns one static value. Primitive results are autoboxed because the
        // return type is Object.
        switch (this.id) {
            case 1:
                {
                    // Reading the static field zzfy.zza makes the JVM initialize zzfy before the
                    // lookup below. The same read appears in every numbered case.
                    zzfx flags = zzfy.zza;
                    return zzpc.zzU();
                }
            case 2:
                {
                    zzfx flags = zzfy.zza;
                    // The cast to int means the boxed result is an Integer. Ids 18 and 21 do the
                    // same.
                    return (int) zzpc.zzP();
                }
            case 3:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzS();
                }
            case 4:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzf();
                }
            case 5:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzE();
                }
            case 6:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzV();
                }
            case 7:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzh();
                }
            case 8:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzap();
                }
            case 9:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzG();
                }
            case 10:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzg();
                }
            case 11:
                {
                    zzfx flags = zzfy.zza;
                    // Id 11 reads from zzqm rather than zzpc.
                    return zzqm.zzc();
                }
            case 13:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzae();
                }
            case 15:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzaa();
                }
            case 16:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzaw();
                }
            case 17:
                {
                    zzfx flags = zzfy.zza;
                    return zzpc.zzZ();
                }
            case 18:
                {
                    zzfx flags = zzfy.zza;
                    return (int) zzpc.zzv();
                }
            case 19:
                {
                    zzfx flags = zzfy.zza;
                    // Ids 19 and 20 read from zzpu, id 22 from zzrh, ids 23 and 25 from zzqp, and
                    // id 24 from zzpl.
                    return zzpu.zzc();
                }
            case 20:
                {
                    zzfx flags = zzfy.zza;
                    return zzpu.zzd();
                }
            case 21:
                {
                    zzfx flags = zzfy.zza;
                    return (int) zzpf.zza();
                }
            case 22:
                {
                    zzfx flags = zzfy.zza;
                    return zzrh.zza();
                }
            case 23:
                {
                    zzfx flags = zzfy.zza;
                    return zzqp.zzi();
                }
            case 24:
                {
                    zzfx flags = zzfy.zza;
                    return zzpl.zzb();
                }
            case 25:
                {
                    zzfx flags = zzfy.zza;
                    return zzqp.zze();
                }
            // Reached by ids 0 and 26 and by any id without its own case, such as 12, 14 or a
            // negative id. It returns zzqd.zza() as a Boolean.
            default:
                {
                    boolean enabled = zzqd.zza();
                    return new Boolean(enabled);
                }
        }
    }
}
