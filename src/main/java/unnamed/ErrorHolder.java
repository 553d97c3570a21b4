/*
 * Subclass of zzei, built from a name string, that also keeps the given zzdn and a key set taken
 * from zzeu.zzd() when constructed.
 */
package unnamed;

import com.google.android.gms.internal.fido.zzdn;
import com.google.android.gms.internal.fido.zzei;
import com.google.android.gms.internal.fido.zzeu;

import java.util.Set;
import java.util.logging.Level;

public final class ErrorHolder extends zzei {

    public final zzdn delegate;

    public final Set keys;

    public ErrorHolder(String str, zzdn delegate) {
        super(str);
        Level level = Level.ALL;
        Set keySet = zzeu.zzd();
        zzeu.zzb();
        this.delegate = delegate;
        this.keys = keySet;
    }
}
