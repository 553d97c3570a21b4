/*
 * Holds an int kind that picks which value zza returns. The static block creates one shared
 * instance for each kind from 0 to 27 except 16. Each listed zza case reads zzfy.zza and then
 * returns the result of one static getter from the measurement classes; the default case returns a
 * Boolean instead. The accept and then methods behave the same for every kind: accept hands a
 * TaskCompletionSource to a zzdz client, and then discards its task.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.fido.zzdy;
import com.google.android.gms.internal.location.zzdz;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzpl;
import com.google.android.gms.internal.measurement.zzpr;
import com.google.android.gms.internal.measurement.zzpu;
import com.google.android.gms.internal.measurement.zzqg;
import com.google.android.gms.internal.measurement.zzqj;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.internal.measurement.zzqv;
import com.google.android.gms.internal.stats.zze;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FlagSupplier implements RemoteCall, ValueSupplier, Continuation, zzdy, zze {
    /**
     * There is one shared instance per kind, and each is assigned the kind that matches its
     * suffix. The declarations are not in numeric order, and kind 16 has no instance.
     */
    public static final FlagSupplier FLAG_SUPPLIER_0;
    public static final FlagSupplier FLAG_SUPPLIER_1;
    public static final FlagSupplier FLAG_SUPPLIER_10;
    public static final FlagSupplier FLAG_SUPPLIER_11;
    public static final FlagSupplier FLAG_SUPPLIER_12;
    public static final FlagSupplier FLAG_SUPPLIER_13;
    public static final FlagSupplier FLAG_SUPPLIER_14;
    public static final FlagSupplier FLAG_SUPPLIER_15;
    public static final FlagSupplier FLAG_SUPPLIER_17;
    public static final FlagSupplier FLAG_SUPPLIER_19;
    public static final FlagSupplier FLAG_SUPPLIER_2;
    public static final FlagSupplier FLAG_SUPPLIER_20;
    public static final FlagSupplier FLAG_SUPPLIER_21;
    public static final FlagSupplier FLAG_SUPPLIER_22;
    public static final FlagSupplier FLAG_SUPPLIER_23;
    public static final FlagSupplier FLAG_SUPPLIER_24;
    public static final FlagSupplier FLAG_SUPPLIER_25;
    public static final FlagSupplier FLAG_SUPPLIER_26;
    public static final FlagSupplier FLAG_SUPPLIER_27;
    public static final FlagSupplier FLAG_SUPPLIER_3;
    public static final FlagSupplier FLAG_SUPPLIER_4;
    public static final FlagSupplier FLAG_SUPPLIER_5;
    public static final FlagSupplier FLAG_SUPPLIER_6;
    public static final FlagSupplier FLAG_SUPPLIER_7;
    public static final FlagSupplier FLAG_SUPPLIER_8;
    public static final FlagSupplier FLAG_SUPPLIER_9;
    public static final FlagSupplier FLAG_SUPPLIER_18;
    /**
     * Read only by zza; accept and then ignore it. Kinds 0, 3 and 27, and any value not listed in
     * the switch, fall to zza's default branch.
     */
    public final int kind;

    static {
        FLAG_SUPPLIER_0 = new FlagSupplier(0);
        FLAG_SUPPLIER_1 = new FlagSupplier(1);
        FLAG_SUPPLIER_2 = new FlagSupplier(2);
        FLAG_SUPPLIER_3 = new FlagSupplier(3);
        FLAG_SUPPLIER_4 = new FlagSupplier(4);
        FLAG_SUPPLIER_5 = new FlagSupplier(5);
        FLAG_SUPPLIER_6 = new FlagSupplier(6);
        FLAG_SUPPLIER_7 = new FlagSupplier(7);
        FLAG_SUPPLIER_8 = new FlagSupplier(8);
        FLAG_SUPPLIER_9 = new FlagSupplier(9);
        FLAG_SUPPLIER_10 = new FlagSupplier(10);
        FLAG_SUPPLIER_11 = new FlagSupplier(11);
        FLAG_SUPPLIER_12 = new FlagSupplier(12);
        FLAG_SUPPLIER_13 = new FlagSupplier(13);
        FLAG_SUPPLIER_14 = new FlagSupplier(14);
        FLAG_SUPPLIER_15 = new FlagSupplier(15);
        FLAG_SUPPLIER_17 = new FlagSupplier(17);
        FLAG_SUPPLIER_18 = new FlagSupplier(18);
        FLAG_SUPPLIER_19 = new FlagSupplier(19);
        FLAG_SUPPLIER_20 = new FlagSupplier(20);
        FLAG_SUPPLIER_21 = new FlagSupplier(21);
        FLAG_SUPPLIER_22 = new FlagSupplier(22);
        FLAG_SUPPLIER_23 = new FlagSupplier(23);
        FLAG_SUPPLIER_24 = new FlagSupplier(24);
        FLAG_SUPPLIER_25 = new FlagSupplier(25);
        FLAG_SUPPLIER_26 = new FlagSupplier(26);
        FLAG_SUPPLIER_27 = new FlagSupplier(27);
    }

    /**
     * The constructor is public, so further instances can be created with any int; kinds outside
     * the listed cases reach the default branch.
     */
    public FlagSupplier(int i) {
        this.kind = i;
    }

    /**
     * This is the same for every kind. The first argument must be a zzdz and the second a
     * TaskCompletionSource, or the casts throw ClassCastException; the source is then handed to
     * zzy.
     */
    @Override
    public void accept(Object obj, Object source) throws RemoteException {
        ((zzdz) obj).zzy((TaskCompletionSource) source);
    }

    /**
     * Ignores the task and returns null for every kind, so a task continued with this object
     * completes with a null result.
     */
    @Override
    public Object then(Task task) {
        return null;
    }

    /**
     * Each listed case first reads zzfy.zza, which makes the JVM initialize zzfy if it has not
     * been initialized yet. It then returns one static getter's result, boxed automatically if it
     * is a primitive.
     */
    @Override
    public Object zza() {
        switch (this.kind) {
            case 1: {
                zzfx flags = zzfy.zza;
                return zzpc.zzN();
            }
            case 2: {
                zzfx flags = zzfy.zza;
                return zzpc.zzJ();
            }
            case 4: {
                zzfx flags = zzfy.zza;
                return zzpc.zzR();
            }
            case 5: {
                zzfx flags = zzfy.zza;
                return zzpc.zzaf();
            }
            case 6: {
                zzfx flags = zzfy.zza;
                return zzpc.zzi();
            }
            case 7: {
                zzfx flags = zzfy.zza;
                return zzpc.zzF();
            }
            case 8: {
                zzfx flags = zzfy.zza;
                return zzpc.zzat();
            }
            case 9: {
                zzfx flags = zzfy.zza;
                return zzpc.zzm();
            }
            case 10: {
                zzfx flags = zzfy.zza;
                return zzpc.zzH();
            }
            // Cases 11 and 20 through 26 read from classes other than zzpc; every other listed
            // case uses a zzpc getter.
            case 11: {
                zzfx flags = zzfy.zza;
                return zzqm.zze();
            }
            case 12: {
                zzfx flags = zzfy.zza;
                // Cases 12, 13, 14 and 18 cast the getter's result to int, so the caller always
                // receives an Integer, narrowed if the original value is wider.
                return (int) zzpc.zzs();
            }
            case 13: {
                zzfx flags = zzfy.zza;
                return (int) zzpc.zzq();
            }
            case 14: {
                zzfx flags = zzfy.zza;
                return (int) zzpc.zzaj();
            }
            case 15: {
                zzfx flags = zzfy.zza;
                return zzpc.zzac();
            }
            case 17: {
                zzfx flags = zzfy.zza;
                return zzpc.zzk();
            }
            case 18: {
                zzfx flags = zzfy.zza;
                return (int) zzpc.zzW();
            }
            case 19: {
                zzfx flags = zzfy.zza;
                return zzpc.zzc();
            }
            case 20: {
                zzfx flags = zzfy.zza;
                return zzpu.zzb();
            }
            case 21: {
                zzfx flags = zzfy.zza;
                return zzqj.zza();
            }
            case 22: {
                zzfx flags = zzfy.zza;
                return zzpr.zzb();
            }
            case 23: {
                zzfx flags = zzfy.zza;
                // Cases 23 and 24 both read zzqp but through different getters, zzg and zzh.
                return zzqp.zzg();
            }
            case 24: {
                zzfx flags = zzfy.zza;
                return zzqp.zzh();
            }
            case 25: {
                zzfx flags = zzfy.zza;
                return zzpl.zza();
            }
            case 26: {
                zzfx flags = zzfy.zza;
                return zzqv.zza();
            }
            // Covers kinds 0, 3 and 27 and any unlisted value. Unlike the listed cases it does not
            // read zzfy.zza first, and it boxes its result explicitly with Boolean.valueOf.
            default:
                return Boolean.valueOf(zzqg.zza());
        }
    }
}
