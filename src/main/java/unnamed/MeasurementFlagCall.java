/*
 * A single class serving several callback interfaces, with each instance's kind fixing which value
 * zza produces. accept ignores kind and hands the TaskCompletionSource to the receiver's zzz, so
 * that remote call settles the task. zza switches on kind to read one flag accessor. It boxes
 * boolean results with Boolean and other results as Integer after an int cast. Kinds with no case
 * of their own share the default branch.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.fido.zzdz;
import com.google.android.gms.internal.measurement.zzpc;
import com.google.android.gms.internal.measurement.zzqm;
import com.google.android.gms.internal.measurement.zzqp;
import com.google.android.gms.internal.measurement.zzrb;
import com.google.android.gms.internal.measurement.zzre;
import com.google.android.gms.internal.measurement.zzrq;
import com.google.android.gms.internal.play_billing.zzcd;
import com.google.android.gms.measurement.internal.zzfx;
import com.google.android.gms.measurement.internal.zzfy;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class MeasurementFlagCall
        implements RemoteCall, ValueSupplier, zzdz, zzcd {

    /**
     * kind is fixed at construction, and only zza reads it.
     */
    public MeasurementFlagCall(int kind) { this.kind = kind; }

    public final int kind;

    /**
     * Shared instances for kinds 0 to 28 except 15 and 25, 27 constants in all; an instance holds
     * nothing but kind, so two with the same kind behave identically.
     */
    public static final MeasurementFlagCall KIND_0 = new MeasurementFlagCall(0);
    public static final MeasurementFlagCall KIND_1 = new MeasurementFlagCall(1);
    public static final MeasurementFlagCall KIND_2 = new MeasurementFlagCall(2);
    public static final MeasurementFlagCall KIND_3 = new MeasurementFlagCall(3);
    public static final MeasurementFlagCall KIND_4 = new MeasurementFlagCall(4);
    public static final MeasurementFlagCall KIND_5 = new MeasurementFlagCall(5);
    public static final MeasurementFlagCall KIND_6 = new MeasurementFlagCall(6);
    public static final MeasurementFlagCall KIND_7 = new MeasurementFlagCall(7);
    public static final MeasurementFlagCall KIND_8 = new MeasurementFlagCall(8);
    public static final MeasurementFlagCall KIND_9 = new MeasurementFlagCall(9);
    public static final MeasurementFlagCall KIND_10 = new MeasurementFlagCall(10);
    public static final MeasurementFlagCall KIND_11 = new MeasurementFlagCall(11);
    public static final MeasurementFlagCall KIND_12 = new MeasurementFlagCall(12);
    public static final MeasurementFlagCall KIND_13 = new MeasurementFlagCall(13);
    public static final MeasurementFlagCall KIND_14 = new MeasurementFlagCall(14);
    public static final MeasurementFlagCall KIND_16 = new MeasurementFlagCall(16);
    public static final MeasurementFlagCall KIND_17 = new MeasurementFlagCall(17);
    public static final MeasurementFlagCall KIND_18 = new MeasurementFlagCall(18);
    public static final MeasurementFlagCall KIND_19 = new MeasurementFlagCall(19);
    public static final MeasurementFlagCall KIND_20 = new MeasurementFlagCall(20);
    public static final MeasurementFlagCall KIND_21 = new MeasurementFlagCall(21);
    public static final MeasurementFlagCall KIND_22 = new MeasurementFlagCall(22);
    public static final MeasurementFlagCall KIND_23 = new MeasurementFlagCall(23);
    public static final MeasurementFlagCall KIND_24 = new MeasurementFlagCall(24);
    public static final MeasurementFlagCall KIND_26 = new MeasurementFlagCall(26);
    public static final MeasurementFlagCall KIND_27 = new MeasurementFlagCall(27);
    public static final MeasurementFlagCall KIND_28 = new MeasurementFlagCall(28);

    @Override
    public final void accept(Object receiver, Object completion) throws RemoteException {
        // A completion that is not a TaskCompletionSource fails this cast with ClassCastException
        // before any call is made. The receiver cast that follows is fully qualified because the
        // imported zzdz, which this class implements, is a different type.
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) completion;
        ((com.google.android.gms.internal.location.zzdz) receiver).zzz(taskCompletionSource);
    }

    @Override
    public final Object zza() {
        // Boolean results come from kinds 1, 4, 5, 6, 7, 10, 13, 16, 21 to 24 and 26; Integer
        // results come from kinds 2, 3, 8, 9, 11, 12, 14 and 17 to 20.
        int value = kind;
        // Reading zzfy.zza first makes sure the flag registry class is initialized.
        switch (value) {
            case 1: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zzA());
            }
            case 2: {
                zzfx flags = zzfy.zza;
                // The int cast narrows whatever the accessor returns, so a value outside the int
                // range does not come through unchanged. Kinds 3, 8, 9, 11, 12, 14 and 17 to 20
                // narrow the same way.
                return Integer.valueOf((int) zzpc.zzK());
            }
            case 3: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzO());
            }
            case 4: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zzI());
            }
            case 5: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zzah());
            }
            case 6: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zzy());
            }
            case 7: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zzag());
            }
            case 8: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzas());
            }
            case 9: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzt());
            }
            // Kinds 10 and 11 read from zzqm rather than zzpc: 10 is boxed as a Boolean and 11 as
            // an Integer.
            case 10: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzqm.zzf());
            }
            case 11: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzqm.zzd());
            }
            case 12: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzu());
            }
            case 13: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zzad());
            }
            case 14: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzp());
            }
            // There is no case 15, so an instance with kind 15 takes the default branch.
            case 16: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zzD());
            }
            case 17: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzar());
            }
            case 18: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzw());
            }
            case 19: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzB());
            }
            case 20: {
                zzfx flags = zzfy.zza;
                return Integer.valueOf((int) zzpc.zzai());
            }
            // Kinds 21 to 24 read from three other accessor classes, zzrq, zzrb and zzqp, and all
            // four return Boolean.
            case 21: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzrq.zza());
            }
            case 22: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzrb.zzb());
            }
            case 23: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzqp.zzb());
            }
            case 24: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzqp.zzf());
            }
            // Kind 26 is the only branch that uses zzpc.zza; kind 25 has no case and falls to the
            // default.
            case 26: {
                zzfx flags = zzfy.zza;
                return Boolean.valueOf(zzpc.zza());
            }
            // Kinds 27 and 28, plus 0, 15, 25 and any other unlisted kind, end here. They read
            // zzre.zza() and skip the zzfy.zza read done by every case above.
            case 27:
            case 28:
            default:
                // Unlike Boolean.valueOf in the cases above, the constructor allocates a new
                // object on every call, so this result should be compared with equals rather than
                // by identity.
                return new Boolean(zzre.zza());
        }
    }
}
