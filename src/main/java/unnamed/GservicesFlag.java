/*
 * A Gservices-backed setting whose key and default value go to GservicesValue. The type field,
 * fixed at construction, decides which boxed type zza reads the inherited zzb field as.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesFlag extends GservicesValue {
    public final int type;

    public GservicesFlag(int type, String key, Object defaultValue) {
        super(key, defaultValue);
        this.type = type;
    }

    @Override
    public Object zza(String str) {
        // Types 0 to 3 select Boolean, Long, Integer and Float in that order, and any other type
        // is handled as String.
        switch (type) {
            case 0: {
                Preconditions.checkNotNull(null);
                Boolean bool = (Boolean) zzb;
                throw null;
            }
            case 1: {
                Preconditions.checkNotNull(null);
                Long l = (Long) zzb;
                throw null;
            }
            case 2: {
                Preconditions.checkNotNull(null);
                Integer i = (Integer) zzb;
                throw null;
            }
            case 3: {
                Preconditions.checkNotNull(null);
                Float f = (Float) zzb;
                throw null;
            }
            default: {
                Preconditions.checkNotNull(null);
                String s = (String) zzb;
                throw null;
            }
        }
    }
}
