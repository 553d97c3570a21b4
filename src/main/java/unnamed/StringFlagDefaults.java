/*
 * Holds one shared entry constant, built once at class load and tagged string-to-string.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zznf;
import com.google.android.gms.internal.measurement.zzot;

public abstract class StringFlagDefaults {

    public static final zznf EMPTY_STRING_ENTRY = zznf.zza(zzot.STRING, "", zzot.STRING, "");
}
