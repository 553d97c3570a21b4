/*
 * Script-callable getValue function: it reads a name from its first argument and looks that name
 * up in a value store. It returns the stored string, or the second argument when the store has
 * nothing under that name.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzas;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzn;
import com.google.android.gms.internal.measurement.zzo;

import java.util.List;

/**
 * getValue(key, default) function.
 */
public final class GetValueFunction extends zzai {
    public final zzo valueStore;

    public GetValueFunction(zzn configuration, zzo valueStore) {
        super("getValue");
        this.valueStore = valueStore;
    }

    @Override
    public final zzao zza(zzg environment, List arguments) {
        zzh.zza("getValue", 2, arguments);
        // Both arguments are evaluated through the environment before the lookup, so the fallback
        // is evaluated even when a stored value is found.
        zzao key = environment.zza((zzao) arguments.get(0));
        zzao fallback = environment.zza((zzao) arguments.get(1));
        String valueName = key.zzc();

        String value = this.valueStore.zza(valueName);

        if (value != null) {
            return new zzas(value);
        } else {
            return fallback;
        }
    }
}
