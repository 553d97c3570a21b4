/*
 * Subclass of zzej built from a zzei, adding a mutable public count field.
 */
package unnamed;

import com.google.android.gms.internal.auth.zzei;
import com.google.android.gms.internal.auth.zzej;

public final class ExtendedCodecBuffer extends zzej {
    public int count;

    public ExtendedCodecBuffer(zzei source) {
        super(source);
    }
}
