/*
 * Flag whose zza keeps a value only when it is a String; any other value, null included, becomes
 * null.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzkg;
import com.google.android.gms.internal.measurement.zzkm;

public final class StringFlag extends zzkm {
    public StringFlag(zzkg zzkg, String str, Object obj, boolean z, byte[] bArr) {
        super(zzkg, str, obj, z, bArr);
    }

    @Override
    public final Object zza(Object obj) {
        if (obj instanceof String) {
            return (String) obj;
        }
        return null;
    }
}
