/*
 * Static helper returning the zzmo that zzd gives for an index of a zzmi.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzmi;
import com.google.android.gms.internal.measurement.zzmo;

public abstract class ProtoUtils {

    public static zzmo getEntry(zzmi list, int index) {
        return list.zzd(index);
    }
}
