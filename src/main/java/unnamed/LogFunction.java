/*
 * Implements a function named log for the measurement scripting runtime. It evaluates its
 * arguments in the given scope and passes a level, a message and up to three extra strings to the
 * logger. Both boolean flags are handed through unchanged on every call, and every path returns
 * the same zzao.zzf value.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzao;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class LogFunction extends zzai {
    public final zzt logger;
    public final boolean verbose;
    public final boolean debug;

    public LogFunction(zzt logger, boolean z, boolean z2) {
        super("log");
        this.logger = logger;
        this.verbose = z;
        this.debug = z2;
    }

    @Override // com.google.android.gms.internal.measurement.zzai
    public final zzao zza(zzg scope, List<zzao> list) {
        int i;
        zzh.zzb("log", 1, list);
        // A single argument is logged as its string at level 3.
        if (list.size() == 1) {
            this.logger.zzb().zza(3, scope.zza(list.get(0)).zzc(), Collections.EMPTY_LIST, this.verbose, this.debug);
            return zzao.zzf;
        }
        int level = zzh.zzg(scope.zza(list.get(0)).zzd());
        if (level == 2) {
            i = 4;
        } else if (level != 3) {
            // 2 becomes 4, 3 becomes 1, 5 stays 5, 6 becomes 2, and any other value becomes 3.
            i = level != 5 ? level != 6 ? 3 : 2 : 5;
        } else {
            i = 1;
        }
        String message = scope.zza(list.get(1)).zzc();
        if (list.size() == 2) {
            this.logger.zzb().zza(i, message, Collections.EMPTY_LIST, this.verbose, this.debug);
            return zzao.zzf;
        }
        ArrayList arrayList = new ArrayList();
        // Only indices 2 to 4 are read, so with seven arguments the last two are ignored.
        for (int i3 = 2; i3 < Math.min(list.size(), 5); i3++) {
            arrayList.add(scope.zza(list.get(i3)).zzc());
        }
        this.logger.zzb().zza(i, message, arrayList, this.verbose, this.debug);
        return zzao.zzf;
    }
}
